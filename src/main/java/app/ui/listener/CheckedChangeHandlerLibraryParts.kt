package app.ui.listener

// The library role R8 merged into CheckedChangeHandler: kind 0 is a material Chip forwarding its
// checked state to its ChipGroup and to its own listener (the served Chip does that itself, and
// nothing in the app builds the handler with kind 0). It stays out of the build; kinds 1 and 2
// stay in CheckedChangeHandler.kt.

import android.view.KeyEvent
import android.widget.CompoundButton
import app.model.PropertyItem
import com.google.android.material.chip.Chip

class CheckedChangeHandler(
    val target: KeyEvent.Callback,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Forward the new state to the chip's group first, then to the chip's own listener
                val chip = target as Chip
                // When chip.j is null the group step is skipped, but the chip's own listener below
                // still runs.
                val internalListener = chip.j
                if (internalListener != null) {
                    val group = (internalListener as PropertyItem).data as V2.a_2
                    // group.e() runs only when the call chosen by isChecked returns true.
                    if (if (isChecked) group.a(chip) else group.f(chip, group.c)) {
                        group.e()
                    }
                }
                chip.i?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
