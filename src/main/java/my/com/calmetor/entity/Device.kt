/*
 * Holds device ids; the body fields stay outside data-class equality.
 */
package my.com.calmetor.entity

data class Device (var DeviceId: String? = null, var RegistrationId: String? = null) {

    var GuiVersion = "1.0.32"

    var DeviceType = 2
}
