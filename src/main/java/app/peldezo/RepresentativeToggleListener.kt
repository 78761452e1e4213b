/*
 * Shows firstRow when secondRadio is checked and hides it when firstRadio is checked; any other
 * id, including -1 from a cleared group, leaves it unchanged.
 */
package app.peldezo

import android.widget.RadioGroup
import app.util3.hide
import app.util3.show

class RepresentativeToggleListener(private val fragment: PeldeZoDialogFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == fragment.binding.firstRadio.id) {
            fragment.binding.firstRow.hide()
        } else if (checkedId == fragment.binding.secondRadio.id) {
            fragment.binding.firstRow.show()
        }
    }
}
