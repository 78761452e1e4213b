package app.listener

import android.view.View
import app.profile.callbacks.PreferenceChangeListener

/**
 * A click handed on to a screen's change listener; [kind] 3 is the preference form's save button
 * (PropertyPreferenceActivity).
 */
class GroupClickListener(val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as PreferenceChangeListener).onChangeClick(view)
    }
}
