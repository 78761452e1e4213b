/*
 * Pairs a numeric id with a title, and parses JSON arrays into lists of Filter.
 */
package my.com.calmetor.entity

import com.google.gson.reflect.TypeToken

data class Filter(
    var id: Int? = 0,
    var title :String ?=""
){
    companion object {
        /**
         * The anonymous TypeToken subclass keeps the generic List<Filter> type so that
         * AppConstants.appLogger.fromJson can build each element as a Filter.
         */
        fun toList(json: String): List<Filter> {
            val type = object : TypeToken<List<Filter>>() {}.type
            return app.cache.AppConstants.appLogger.fromJson(json, type)
        }
    }

}
