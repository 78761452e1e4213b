/*
 * Reacts to site progress resources for SiteProgressPhotosActivity, where type chooses between the
 * month list and the photo list. Both paths hide the loading view first, then branch on the
 * resource status. For months, a non-empty list labels the month control from its first entry and
 * wires it to a picker over the whole list. That first entry is then published as the selected
 * progress, while an empty list shows a no-content placeholder. For photos, each entry becomes an
 * Attachment that is stored on the activity and appended to the item list.
 */
package app.myproperty.ui

import android.view.View
import androidx.lifecycle.Observer
import retrofit2.Response
import app.ui.item.AttachmentItem
import app.ui.items.ClickHandler
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.AvailableSiteProgress
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.myproperty.SiteProgressPhotosActivity
import java.util.Locale
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField

class SiteProgressObserver(
    private val activity: SiteProgressPhotosActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val response = data as Resource<*>?
        // type 0 loads the available months, any other type loads the photos
        if (type == 0) {
            activity.mBinding.loadingView.hide()
            // status ordinal 0 is success, 1 is error
            when (response!!.status.ordinal) {
                0 -> {
                    // The Retrofit body is read as a list of AvailableSiteProgress; a null
                    // response or body leaves the screen unchanged apart from the hidden loading
                    // view.
                    val apiResponse =
                        (response.data as Response<*>?)?.body() as List<AvailableSiteProgress>?
                    apiResponse?.let {
                        if (it.isNotEmpty()) {
                            // The first entry is the default month: month 11 with year 2022 shows
                            // "Nov 2022".
                            val month = Month.of(it.first().month)
                            val formatter = DateTimeFormatterBuilder()
                            formatter.appendText(ChronoField.MONTH_OF_YEAR, TextStyle.SHORT)
                            activity.mBinding.handler.monthText.text =
                                "${formatter.toFormatter(Locale.ENGLISH).format(month)} ${it.first().year}"
                            // ClickHandler type 2 is passed the full list, not just the first
                            // entry.
                            activity.mBinding.handler.monthText.setOnClickListener(
                                ClickHandler(
                                    2,
                                    activity,
                                    it
                                )
                            )
                            activity.mBinding.handler.monthText.visibility = View.VISIBLE
                            // This is the same stamping and publishing step
                            // MonthYearItemClickListener performs for a picked month.
                            it.first().propertyId = activity.property.propertyId
                            activity.mViewModel.selectedProgress.value = it.first()
                            activity.items.removePlaceholder()
                        } else {
                            // With no months, the month control is hidden and the no-content text
                            // becomes the list placeholder.
                            activity.mBinding.handler.monthText.visibility = View.GONE
                            activity.loadingItem.setText(
                                activity.getString(R.string.no_content))
                            activity.items.setPlaceholder(activity.loadingItem)
                        }
                    }
                }
                1 -> {
                    // Errors surface as a snackbar with the resource message, which must be
                    // non-null here.
                    ViewUtils.showSnackbar(activity.mBinding.root, response.message!!)
                    activity.mBinding.handler.monthText.visibility = View.GONE
                }
            }
        } else {
            activity.mBinding.loadingView.hide()
            when (response!!.status.ordinal) {
                0 -> {
                    val apiResponse =
                        (response.data as Response<*>?)?.body() as List<AvailableSiteProgress>?
                    apiResponse?.let {
                        // The photo URL fills two positions, and the second argument is fixed at
                        // 0L.
                        val photos = ArrayList<Attachment>()
                        for (item in it) photos.add(
                            Attachment(
                                item.id,
                                0L,
                                item.caption,
                                item.photoUrl,
                                item.photoUrl
                            )
                        )
                        // The stored list and the item list share order, since each AttachmentItem
                        // gets its index in photos.
                        activity.photos = photos
                        for ((index, item) in photos.withIndex()) {
                            // Items are appended, not replaced; MonthYearItemClickListener clears
                            // them before a new month is selected.
                            activity.items.add(AttachmentItem(item, index))
                        }
                    }
                }
                // A photo error only shows a snackbar, and items already shown stay.
                1 -> ViewUtils.showSnackbar(activity.mBinding.root, response.message!!)
            }
        }
    }


}
