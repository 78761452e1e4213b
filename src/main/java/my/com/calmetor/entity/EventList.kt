/*
 * Maps a JSON "data" array of events into list, extending BaseList.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class EventList(
    @SerializedName("data")
    var list: List<Event>? = arrayListOf()
) : BaseList()
