/*
 * Represents a state by id, code and name, decoded from JSON through AppConstants.appLogger.
 */
package my.com.calmetor.entity

import app.cache.AppConstants
import com.google.gson.reflect.TypeToken

data class State(
    var id: Int = 0,
    var stateCode: String = "",
    var stateName: String = ""
) {
    /**
     * Returns only the name, so any text built from a State shows the name.
     */
    override fun toString(): String {
        return stateName
    }

    companion object {
        fun fromJson(json: String): State {
            return AppConstants.appLogger.fromJson(json, State::class.java) as State
        }

        fun toList(json: String): List<State> {
            // The anonymous TypeToken subclass keeps List<State> at runtime despite erasure.
            return AppConstants.appLogger.fromJson(json, object : TypeToken<List<State>>() {}.type) as List<State>
        }
    }
}
