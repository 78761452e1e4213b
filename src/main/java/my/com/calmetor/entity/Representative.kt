/*
 * Holds four contact strings for one person, each mapped by Gson to the capitalized JSON key in
 * its annotation.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class Representative(
		@SerializedName("Name")
		var name: String,
		@SerializedName("IdentityNo")
		var identityNo: String,
		@SerializedName("Email")
		var email: String,
		@SerializedName("MobileNo")
		var mobileNo: String
)
