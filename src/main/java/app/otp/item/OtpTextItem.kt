package app.otp.item

/** The OTP option row, under the name the option screen's click listener imports. */
typealias OtpTextItem = my.com.calmetor.ui.otp.item.OtpTextItem
