package my.com.calmetor.entity

import json.JsonFieldName

/**
 * Property names differ from the JSON keys given in JsonFieldName.
 */
class DefectReportWrapper (@JsonFieldName("enableSubmitDefect") val enableDefect: Boolean,
                           @JsonFieldName("submitDefectErrorMsg") val message: String,
                           @JsonFieldName("data") val list: List<DefectReport>)
