package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Property names differ from the JSON keys given in JsonFieldName.
 */
class DefectReportWrapper (@JsonFieldName("enableSubmitDefect") val enableDefect: Boolean,
                           @JsonFieldName("submitDefectErrorMsg") val message: String,
                           @JsonFieldName("data") val list: List<DefectReport>)
