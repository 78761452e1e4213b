package my.com.calmetor.ui.home

import androidx.lifecycle.viewModelScope
import app.profile.callbacks.FetchUserSuspend
import kotlinx.coroutines.launch

/** The home shell's name for the view model that keeps the stored user up to date. */
typealias ProfileViewModel = app.profile.callbacks.ProfileViewModel

/** Fetches the signed-in user again; a successful answer replaces the stored user. */
fun ProfileViewModel.loadProfile() {
    viewModelScope.launch { FetchUserSuspend(this@loadProfile).run() }
}
