package otp

/** The PIN screens' code-complete listener, under the name PinCodeVerificationActivity imports. */
typealias OtpCompletedHandler = handlers.ClickHandler
