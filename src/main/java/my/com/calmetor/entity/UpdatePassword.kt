package my.com.calmetor.entity

/**
 * Body of changePassword: the password in use and the one replacing it.
 */
data class UpdatePassword(
    var currentPassword: String? = "",
    var newPassword: String? = ""
)
