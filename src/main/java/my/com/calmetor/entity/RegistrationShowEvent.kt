package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

data class RegistrationShowEvent(
		@JsonFieldName("ShowId")
		var showId: String,
		@JsonFieldName("Venue")
		var venue: String,
		@JsonFieldName("ShowTimeId")
		var showTimeId: String,
		@JsonFieldName("NoPaxAdult")
		var noPaxAdult: Int,
		@JsonFieldName("NoPaxChild")
		var noPaxChild: Int,
		@JsonFieldName("VegeterianCount")
		var vegeterianCount: Int
)
