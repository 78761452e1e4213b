/*
 * Pairs show, venue and show-time id strings with three integer counts; Gson maps each field to
 * the capitalized key in its annotation.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class RegistrationShowEvent(
		@SerializedName("ShowId")
		var showId: String,
		@SerializedName("Venue")
		var venue: String,
		@SerializedName("ShowTimeId")
		var showTimeId: String,
		@SerializedName("NoPaxAdult")
		var noPaxAdult: Int,
		@SerializedName("NoPaxChild")
		var noPaxChild: Int,
		@SerializedName("VegeterianCount")
		var vegeterianCount: Int
)
