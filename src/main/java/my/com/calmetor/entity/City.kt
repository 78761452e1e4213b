/*
 * City is a city record that is parsed from JSON through the shared parser in AppConstants, and
 * whose toString gives the name.
 */
package my.com.calmetor.entity

import com.google.gson.reflect.TypeToken
import app.cache.AppConstants

data class City(
    var cityCode: String = "",
    var cityName: String = "",
    var id: Int = 0,
    var stateId: Int = 0
) {

    override fun toString(): String {
        return cityName
    }

    companion object {

        fun fromJson(json: String): City {
            return AppConstants.jsonParser.fromJson(json, City::class.java) as City
        }

        fun toList(json: String): List<City> {
            // The anonymous TypeToken subclass keeps the List<City> element type, which erasure
            // would drop from a plain class literal.
            return AppConstants.jsonParser.fromJson(json,object : TypeToken<List<City>>() {}.type) as List<City>
        }
    }
}
