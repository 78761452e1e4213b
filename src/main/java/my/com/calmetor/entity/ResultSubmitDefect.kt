package my.com.calmetor.entity

import annotations.JsonFieldName

/**
 * Maps only the JSON "message" field; unlike its siblings, not Parcelable.
 */
data class ResultSubmitDefect(@JsonFieldName("message") var message: String?= null)
