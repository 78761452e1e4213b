package my.com.calmetor.entity

/**
 * Answer of getUpdatePropertyAddressInfo: the properties whose address may follow the profile's,
 * and the message shown above them.
 */
data class UpdatePropertyAddressInfo(
    var message: String? = null,
    var propertySelection: List<PropertySelection>? = null
)
