package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Open for subclassing; every paging field defaults to zero yet accepts null.
 */
open class BaseList(
    @b_2("pageIndex")
    var pageIndex: Int? = 0,
    @b_2("perPage")
    var perPage: Int? = 0,
    @b_2("skip")
    var skip: Int? = 0,
    @b_2("take")
    var take: Int? = 0,
    @b_2("totalCount")
    var totalCount: Int? = 0,
    @b_2("totalPages")
    var totalPages: Int? = 0
)
