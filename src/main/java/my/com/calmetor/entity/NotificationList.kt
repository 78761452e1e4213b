/*
 * Holds one page of Notification items together with the paging counts that describe it.
 */
package my.com.calmetor.entity

data class NotificationList(
    var data: MutableList<Notification?>? = mutableListOf(),
    var pageIndex: Int? = 0,
    var perPage: Int? = 0,
    var skip: Int? = 0,
    var totalCount: Int? = 0,
    var totalPages: Int? = 0
)
