/*
 * Carries paging fields that Gson maps through the SerializedName names, which match the property
 * names.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

/**
 * Declared open so subclasses inherit these paging fields; each defaults to zero and accepts null.
 */
open class BaseList(
    @SerializedName("pageIndex")
    var pageIndex: Int? = 0,
    @SerializedName("perPage")
    var perPage: Int? = 0,
    @SerializedName("skip")
    var skip: Int? = 0,
    @SerializedName("take")
    var take: Int? = 0,
    @SerializedName("totalCount")
    var totalCount: Int? = 0,
    @SerializedName("totalPages")
    var totalPages: Int? = 0
)
