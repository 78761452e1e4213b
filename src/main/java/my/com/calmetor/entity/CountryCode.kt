/*
 * Country code and name pair parsed through the shared Gson instance in AppConstants.json, either
 * as one object or as a JSON array; toString returns only the code.
 */
package my.com.calmetor.entity

import app.cache.AppConstants

import com.google.gson.reflect.TypeToken

data class CountryCode(var countryCode: String = "", var countryName: String = "") {
    companion object {
        fun fromJson(json: String): CountryCode {
            return AppConstants.json.fromJson(json, CountryCode::class.java) as CountryCode
        }

        /**
         * Can return null, and the type token allows null elements.
         */
        fun toList(json: String): List<CountryCode>? {
            return AppConstants.json.fromJson(
                json,
                object : TypeToken<List<CountryCode?>?>() {}.getType()
            ) as List<CountryCode>?
        }
    }

    override fun toString(): String {
        return countryCode
    }
}
