/*
 * Holds nullable token and user id strings, each defaulting to empty.
 */
package my.com.calmetor.entity

data class ResponseData(
		var token: String? = "",
		var userId: String? = ""
)
