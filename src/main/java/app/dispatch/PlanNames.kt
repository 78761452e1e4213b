package app.dispatch

import app.property.detail.AttachmentItem
import app.property.detail.PlanImageItem
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.PropertyData

/** The plan header's property, and a plan image's list, as the detail screen's click (kind 26) reads them. */
val PlanImageItem.propertyData: PropertyData get() = detail
val AttachmentItem.images: ArrayList<Attachment> get() = attachments
