/*
 * Wraps a string list; toList parses a JSON array through the shared Gson, and the TypeToken keeps
 * its String element type.
 */
package my.com.calmetor.entity

import app.cache.AppConstants
import com.google.gson.reflect.TypeToken

data class ResultArray(var result: List<String>? = ArrayList()) {

	companion object {
		fun toList(json: String) =
				AppConstants.gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
	}
}
