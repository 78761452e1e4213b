package app.ui.home

import android.widget.EditText
import app.databinding2.SearchInputBinding
import com.google.android.material.button.MaterialButton
import my.com.calmetor.entity.constants.IdentityType
import my.com.calmetor.ui.myproperty.binding.SubmitMyDetailsViewBinding

// The property verification form's input as the verification result handler (ActionHandler kind 2)
// reads it.

/** The identity type chosen on the form. */
val SearchInputBinding.detailsView: SubmitMyDetailsViewBinding?
    get() = (mViewModel?.value as? IdentityType)?.let { SubmitMyDetailsViewBinding(it) }

/** The identity number typed. */
val SearchInputBinding.inputNumber: EditText get() = searchInput

/** The form's submit button takes taps again once the answer is in. */
fun MaterialButton.stopLoading() {
    isEnabled = true
}
