package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All four fields are non-null Strings with no defaults, so every value must be supplied.
 */
data class Representative(
		@JsonFieldName("Name")
		var name: String,
		@JsonFieldName("IdentityNo")
		var identityNo: String,
		@JsonFieldName("Email")
		var email: String,
		@JsonFieldName("MobileNo")
		var mobileNo: String
)
