/*
 * Listens for changes coming back from views of a DefectAttachmentBinding and writes them into
 * that binding's view model. The mode fixed at construction chooses which value is updated.
 */
package app.databinding2

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

class ViewUpdater(
    @JvmField val owner: DefectAttachmentBinding,
    @JvmField val mode: Int
) : InverseBindingListener {

    // mode 0 copies the input text into the view model; any other mode resets the observable value to 0
    override fun onChange() {
        when (mode) {
            0 -> {
                val text = TextViewBindingAdapter.getTextString(owner.inputField)
                // With no view model the text is dropped.
                val vm = owner.viewModel
                if (vm != null) {
                    vm.text = text
                }
            }
            else -> {
                val vm = owner.viewModel
                if (vm != null) {
                    val obs = vm.observable
                    if (obs != null) {
                        // Skipping when the value is already 0 avoids a redundant set and
                        // notifyChange on repeated callbacks.
                        if (obs.get() != 0) {
                            obs.set(0)
                            obs.notifyChange()
                        }
                    }
                }
            }
        }
    }
}
