package app.login

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.databinding2.FormBindingBase
import com.google.android.material.textfield.TextInputEditText

// The sign-up form's views under the names SignUpActivity and its observers and popups use: the
// four popup fields are the layout's text views, the five typed fields its inputs.

/** The success dialog after registering. */
typealias SignUpSuccessfulDialog = LoadingDialogFragment

/** The screen told when the terms are accepted. */
typealias FormSubmitListener = PdpaDialogListener

val FormBindingBase.salutationSpinner: TextView get() = label
val FormBindingBase.prefixSpinner: TextView get() = text1
val FormBindingBase.stateSpinner: TextView get() = text2
val FormBindingBase.localitySpinner: TextView get() = text3
val FormBindingBase.optionText: TextView get() = salutationSpinner
val FormBindingBase.countryCodeText: TextView get() = prefixSpinner
val FormBindingBase.stateText: TextView get() = stateSpinner
val FormBindingBase.cityText: TextView get() = localitySpinner

val FormBindingBase.usernameInput: TextInputEditText get() = input1
val FormBindingBase.mobileNoInput: TextInputEditText get() = input2
val FormBindingBase.emailInput: TextInputEditText get() = input3
val FormBindingBase.passwordInput: TextInputEditText get() = input4
val FormBindingBase.rePasswordInput: TextInputEditText get() = input5

val FormBindingBase.signUpButton: AppCompatButton get() = submitButton
val FormBindingBase.anchorView: View get() = submitButton
val FormBindingBase.progress: FrameLayout get() = frame

/** Hides the soft keyboard shown for this view. */
fun View.hideKeyboard() = app.util3.hideKeyboard(this)
