package observer

/** The forgot-PIN OTP screen's result observer, under the name the OTP completion dispatcher imports. */
typealias OtpObserver = app.otp.listeners.OtpVerifyObserver
