package app.login

import my.com.calmetor.entity.Device
import my.com.calmetor.entity.Register

/**
 * The sign-up form as SignUpActivity fills it in, under the form's own names: personName holds
 * the phone country code the prefix popup shows, userName the preferred name, likePassword the
 * salutation, emergencyNumber the state and ic the city.
 */
class RegistrationModel {
    var personName: String? = null
    var userName: String? = null
    var mobileNumber: String? = null
    var emailAddress: String? = null
    var emergencyNumber: String? = null
    var password: String? = null
    var likePassword: String? = null
    var ic: String? = null
    var deviceToken: String? = null

    /** The registration sent to POST v1/accounts/registration; the email is the account's user name. */
    fun toRegister(deviceId: String?): Register = Register().apply {
        salutation = likePassword
        preferredName = this@RegistrationModel.userName
        phoneNumber = mobileNumber
        userName = emailAddress
        state = emergencyNumber
        password = this@RegistrationModel.password
        phoneCountryCode = personName
        city = ic
        device = Device(deviceId, deviceToken)
    }
}
