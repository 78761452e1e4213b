/*
 * Bundles search text, skip and take counts, location and property-type filters, and an optional
 * price range.
 */
package my.com.calmetor.entity

data class Search(
        var search: String? = "",
        var skip: Int? = 0,
        var take: Int? = 0,
        var locations: MutableList<String>? = mutableListOf(),
        var propertyTypes: MutableList<String>? = mutableListOf(),
        var minPrice: Float? = null,
        var maxPrice: Float? = null
)
