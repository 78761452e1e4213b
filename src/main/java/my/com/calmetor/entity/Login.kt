/*
 * Holds nullable login credentials and a Device, all defaulting to null.
 */
package my.com.calmetor.entity

class Login (
    var userName: String? = null,
    var password: String? = null,
    var device: Device? = null,
)
