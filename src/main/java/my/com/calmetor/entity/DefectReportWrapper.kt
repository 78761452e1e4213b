package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys given in SerializedName.
 */
class DefectReportWrapper (@SerializedName("enableSubmitDefect") val enableDefect: Boolean,
                           @SerializedName("submitDefectErrorMsg") val message: String,
                           @SerializedName("data") val list: List<DefectReport>)
