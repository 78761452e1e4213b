package my.com.calmetor.entity

import F7.d_2
import F7.p_2
import F7.q_2

import H7.b_2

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
     * Date text in dd MMM yyyy form using the device locale; empty when date is null or empty.
     */
    val createDate: String
        get() {
            // TextUtils.isEmpty treats null as empty, so date!! below cannot throw.
            if (TextUtils.isEmpty(date)) return ""
            val createDate = d_2.S(date!!)
            var result: String? = null
            try {
                result = b_2.b("dd MMM yyyy", Locale.getDefault())
                    .f(p_2.p())
                    .a(createDate)
            } catch (e: Exception) {
                // Fall back to the fixed zone when the system zone cannot be used
                result = b_2.b("dd MMM yyyy", Locale.getDefault())
                    .f(q_2.f)
                    .a(createDate)
            }

            return if (result == null) {
                ""
            } else {
                result
            }
        }

    /**
     * Relative span such as "3 hours ago", measured from now.
     */
    val timeElapsed: CharSequence
        get() {
            if (TextUtils.isEmpty(date)) return ""
            val createDate = d_2.S(date!!)
            return DateUtils.getRelativeTimeSpanString(createDate.W())

        }

    /**
     * GONE for a null or empty tag, so it takes no layout space.
     */
    val isTagVisibility: Int?
        get() = if ((TextUtils.isEmpty(tag))) View.GONE else View.VISIBLE

    fun toJson(): String {
        return AppConstants.jsonMapper.g(this@News)
    }

    companion object {

        fun fromJson(json: String): News {
            return AppConstants.jsonMapper.b(News::class.java, json) as News
        }
    }
}
