package app.login

import app.databinding2.ActivityLoginBinding
import app.databinding2.ProfileFormBinding2
import com.google.android.material.textfield.TextInputEditText
import my.com.calmetor.entity.Resource

// The login forms' fields under the names the login code reads them by.

/** A result of any kind, as the login view model's sources hold them. */
typealias AnyResource = Resource<*>

/** The login form's email and password fields under the names the login code reads them by. */
val ActivityLoginBinding.emailEditText: TextInputEditText get() = emailInput
val ActivityLoginBinding.etEmail: TextInputEditText get() = emailInput
val ActivityLoginBinding.etPassword: TextInputEditText get() = passwordInput

/** The forgot-password form's email field, as the forgot-password click handler reads it. */
val ProfileFormBinding2.etEmail: TextInputEditText get() = editText
