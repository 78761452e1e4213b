package my.com.calmetor.entity

import annotations.JsonFieldName

/**
 * The JSON "data" array maps to list, which starts empty rather than null.
 */
data class ShowList(@JsonFieldName("data") var list: MutableList<Show>? = mutableListOf()) : BaseList()
