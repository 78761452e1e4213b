/*
 * Mutable registration record; text fields default to empty strings, while device, roles and
 * address start as null.
 */
package my.com.calmetor.entity

/**
 * Because roles is an Array, the generated equals and hashCode compare it by identity, not by
 * contents.
 */
data class Register (
    var salutation: String? = "",
    var preferredName: String? = "",
    var phoneNumber: String? = "",
    var userName: String? = "",
    var state: String? = "",
    var password: String? = "",
    var phoneCountryCode: String? = "",
    var city: String? = "",
    var birthday: String? = "",
    var device: Device? = null,
    var roles: Array<String>? = null,
    var address: Device? = null
)
