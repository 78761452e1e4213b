/*
 * Holds property filters: locations, a price range and property types. It converts them to and
 * from JSON through AppConstants.appLogger. getFilterProperty and setFilterProperty load and save
 * that JSON under the same fixed key in the preferences returned by UserPrefs.getPrefs, so a saved
 * filter reads back as an equal object.
 */
package my.com.calmetor.entity

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import app.cache.AppConstants

import session.UserHolder
import session.UserPrefs

data class FilterProperty(
    var locations: List<String>? = emptyList(),
    var maxPrice: Int? = 0,
    var minPrice: Int? = 0,
    var propertyTypes: List<PropertyType>? = emptyList()
) {

    fun toJson(): String {
        return AppConstants.appLogger.toJson(this)
    }

    companion object {

        fun fromJson(json: String): FilterProperty {
            return app.cache.AppConstants.appLogger.fromJson(json, FilterProperty::class.java)
        }

        /**
         * Returns null when the key is absent or holds an empty string, so fromJson only ever
         * receives a non-empty value.
         */
        fun getFilterProperty(context: Context): FilterProperty? {
            UserHolder.getUser()
            val prefs: SharedPreferences = UserPrefs.getPrefs(context)
            val key = "filter_property"
            val json = prefs.getString(key, "")
            if (TextUtils.isEmpty(json)) return null
            return fromJson(json!!)
        }

        /**
         * Passing null puts a null string, which SharedPreferences treats as removing the key, so
         * a later getFilterProperty returns null.
         */
        fun setFilterProperty(context: Context, filter: FilterProperty?) {
            UserHolder.getUser()
            val prefs: SharedPreferences = UserPrefs.getPrefs(context)
            val key = "filter_property"
            val json = filter?.toJson()
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            prefs.edit().putString(key, json).apply()
        }

    }

}
