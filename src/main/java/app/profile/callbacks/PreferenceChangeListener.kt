package app.profile.callbacks

import android.view.View

/** Told when the preference form is to be checked and sent (its save button). */
interface PreferenceChangeListener {
    fun onChangeClick(view: View?)
}
