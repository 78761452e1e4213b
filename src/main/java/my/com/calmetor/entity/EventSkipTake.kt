/*
 * Bundles order type, search text, event types and skip and take counts.
 */
package my.com.calmetor.entity

data class EventSkipTake(
    var OrderType :Int? = 1,
    var search: String? = "",
    var eventType: List<String> ?=arrayListOf(),
    var skip: Int? = 0,
    var take: Int? = 0
)
