/*
 * Wraps Banner entries with result, count and message fields; Count is not derived from the size
 * of Data.
 */
package my.com.calmetor.entity

data class BannerList(
    var Result: String? = "",
    var Count: Int? = 0,
    var Data: List<Banner>? = arrayListOf(),
    var Message: String? = ""
)
