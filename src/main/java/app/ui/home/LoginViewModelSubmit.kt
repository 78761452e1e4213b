package app.ui.home

import app.login.LoginViewModel
import my.com.calmetor.entity.Login

/** The password login of EnterPasswordBiometricActivity, under the name ActionHandler kind 0 calls. */
fun LoginViewModel.login(login: Login) = submitLogin(login)
