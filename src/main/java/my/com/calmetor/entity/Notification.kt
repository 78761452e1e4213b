/*
 * Models one push notification and derives its data-binding display values: a relative time label,
 * an unread-marker visibility, a folder icon and read-dependent colours. JSON conversion goes
 * through AppConstants.logger, and Parcel conversion is written by hand. writeToParcel and
 * createFromParcel must keep the same field order, with an int flag (0 for null, 1 for present)
 * before each nullable number.
 */
package my.com.calmetor.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import app.cache.AppConstants
import androidx.databinding.BaseObservable
import org.threeten.bp.Instant
import my.com.calmetor.R

data class Notification (
    var pushNotificationId: Long? = 0L,
    var notificationType: String? = "",
    var title: String? = "",
    var message: String? = "",
    var deepLinkInfo: String? = "",
    var isRead: Boolean? = true,
    var pnFolderType: Int? = 0,
    var createdDate: String? = ""): BaseObservable(), Parcelable {

    /**
     * Empty text when createdDate is null or empty; otherwise createdDate must be an ISO-8601
     * instant string, which is parsed to epoch milliseconds and formatted relative to the current
     * time, such as "3 hours ago".
     */
    val createDate: CharSequence
        get() {
            return if (createdDate.isNullOrEmpty()) {
                ""
            } else {
                DateUtils.getRelativeTimeSpanString(Instant.parse(createdDate!!).toEpochMilli())
            }
        }

    val isVisible: Int
        get() = if (isRead!!) View.GONE else View.VISIBLE

    fun notificationTypeIcon(context: Context): Drawable? {
        // Only folder type 1 gets the star icon; null, 0, 2 or any other value falls back to the
        // info icon.
        return if (pnFolderType == null || pnFolderType != 1)
            context.getDrawable(R.drawable.ic_info_24dp)
        else
            context.getDrawable(R.drawable.ic_baseline_star_24)
    }

    fun titleColor(context: Context): Int {
        // Unread titles use the article colour and read ones grey; timeColor follows the same
        // rule.
        return context.getColor(if (!isRead!!) R.color.color_article_title else R.color.colorGrey)
    }

    fun timeColor(context: Context): Int {
        return context.getColor(if (!isRead!!) R.color.color_article_time else R.color.colorGrey)
    }

    fun toJson(): String? {
        return AppConstants.logger.toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = object : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification {
                // Reads back in writeToParcel's order; for isRead, a present flag is followed by 1
                // for true, and any other int means false.
                return Notification(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }

        fun fromJson(json: String): Notification {
            return AppConstants.logger.fromJson(json, Notification::class.java) as Notification
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pushNotificationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pushNotificationId!!)
        }
        dest.writeString(notificationType)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(deepLinkInfo)
        if (isRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRead!!) 1 else 0)
        }
        if (pnFolderType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pnFolderType!!)
        }
        dest.writeString(createdDate)
    }

    override fun describeContents(): Int {
        return 0
    }

}
