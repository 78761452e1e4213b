/*
 * Holds the text Gson maps from the JSON key "message".
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class ResultSubmitDefect(@SerializedName("message") var message: String?= null)
