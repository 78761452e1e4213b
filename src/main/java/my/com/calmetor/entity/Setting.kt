/*
 * Holds one link setting; toJson and fromJson round-trip it as JSON through
 * AppConstants.appLogger, casting the parsed result to Setting.
 */
package my.com.calmetor.entity

import app.cache.AppConstants

data class Setting(val internationalPropertyViewMoreLink: String? = null) {
    fun toJson(): String {
        return AppConstants.appLogger.toJson(this)
    }

    companion object
    {
        fun fromJson(json: String): Setting {
            return AppConstants.appLogger.fromJson(json, Setting::class.java) as Setting
        }
    }
}
