/*
 * Holds a property type name with normal and grey image URLs, all defaulting to empty.
 */
package my.com.calmetor.entity

data class PropertyType(
    var imageUrl: String = "",
    var imageUrl_grey: String = "",
    var typeName: String = ""
)
