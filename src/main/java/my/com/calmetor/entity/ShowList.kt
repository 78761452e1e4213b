package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON "data" array maps to list, which starts empty rather than null.
 */
data class ShowList(@JsonFieldName("data") var list: MutableList<Show>? = mutableListOf()) : BaseList()
