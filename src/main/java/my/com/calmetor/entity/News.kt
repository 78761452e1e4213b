/*
 * Models one news item read from JSON through the shared AppConstants mapper, and adds display
 * helpers. The ISO-8601 date string is parsed as an Instant to give a formatted day and a relative
 * elapsed time; the tag gives a View visibility.
 */
package my.com.calmetor.entity

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View

import app.cache.AppConstants

import java.util.Locale

data class News(
    var id: Long? = 0,
    var tag: String? = "",
    var headline: String? = "",
    var mobilePDFUrl: String? = "",
    var isDeleted: Boolean? = false,
    var text: String? = "",
    var date: String? = "",
    var createdDateTime: String? = "",
    var modifiedDateTime: String? = "",
    var imageThumbnail: String? = ""
) {

    /**
     * Empty for a null or empty date. Otherwise "2020-03-05T10:00:00Z" formats as "05 Mar 2020" in
     * the device zone and locale, so the day shown depends on that zone.
     */
    val createDate: String
        get() {
            if (TextUtils.isEmpty(date)) return ""
            // Instant.parse accepts only an ISO-8601 instant such as one ending in Z; any other
            // text throws here, before the try.
            val createDate = Instant.parse(date!!)
            var result: String? = null
            try {
                result = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneId.systemDefault())
                    .format(createDate)
            } catch (e: Exception) {
                // Fall back to the fixed zone when the system zone cannot be used
                result = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneOffset.UTC)
                    .format(createDate)
            }

            return if (result == null) {
                ""
            } else {
                result
            }
        }

    val timeElapsed: CharSequence
        get() {
            if (TextUtils.isEmpty(date)) return ""
            val createDate = Instant.parse(date!!)
            // The span is measured against the current time, giving text such as "3 hours ago".
            return DateUtils.getRelativeTimeSpanString(createDate.toEpochMilli())

        }

    /**
     * GONE for a null or empty tag, else VISIBLE, for direct binding to a view.
     */
    val isTagVisibility: Int?
        get() = if ((TextUtils.isEmpty(tag))) View.GONE else View.VISIBLE

    fun toJson(): String {
        return AppConstants.jsonMapper.toJson(this@News)
    }

    companion object {

        fun fromJson(json: String): News {
            return AppConstants.jsonMapper.fromJson(json, News::class.java) as News
        }
    }
}
