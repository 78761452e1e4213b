/*
 * Holder of an optional id, title and detail, defaulting to zero or empty.
 */
package my.com.calmetor.entity

data class Data(
    var id: Long? = 0L,
    var title: String? = "",
    var detail: String? = ""
)
