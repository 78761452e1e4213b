/*
 * Handles the selection dialog's clicks by an integer kind fixed at construction. Confirming hands
 * only the selected entries to the fragment's listener and leaves the dialog open. The last branch
 * copies the master box's state onto every child box and every entry.
 */
package app.myproperty.ui

import android.view.View
import androidx.core.view.children
import com.google.android.material.checkbox.MaterialCheckBox

// type 0: confirm selection, 1 and 2: close, otherwise: apply "select all" to every entry
class SelectionDialogClickListener(
    val dialogFragment: PropertySelectionDialogFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // If no listener is attached, nothing happens.
                dialogFragment.listener?.value(dialogFragment.selections.filter { it.isSelected })
            }

            1, 2 -> {
                dialogFragment.dismiss()
            }

            else -> {
                with(dialogFragment) {
                    mBinding.llCheckboxes.children.filterIsInstance<MaterialCheckBox>()
                        .forEach { view ->
                            view.isChecked = mBinding.checkBox.isChecked
                        }
                    selections.forEach {
                        it.isSelected = mBinding.checkBox.isChecked
                    }
                }
            }
        }
    }

}
