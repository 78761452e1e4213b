package update

/** The splash screen's update check, under the name its completion step uses. */
typealias UpdateChecker = config.FirebaseConfig
