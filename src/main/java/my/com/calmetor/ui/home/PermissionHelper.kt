package my.com.calmetor.ui.home

/** The home shell's name for the runtime permission request helper. */
typealias PermissionHelper = app.permission.ActivityCompatHelper
