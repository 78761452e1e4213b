/*
 * Holds the Show items Gson reads from the JSON key "data".
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class ShowList(@SerializedName("data") var list: MutableList<Show>? = mutableListOf()) : BaseList()
