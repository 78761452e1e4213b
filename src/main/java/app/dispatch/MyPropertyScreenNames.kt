package app.dispatch

import android.widget.EditText
import app.databinding2.OtpScreenBaseBinding
import my.com.calmetor.widget.LoadingView

// The property verification code screen's views under the names its completion listener (kind 17)
// uses.

/** The code entry. */
val OtpScreenBaseBinding.code: EditText get() = otpView

/** The loading overlay. */
val OtpScreenBaseBinding.progressView: LoadingView get() = loadingView
