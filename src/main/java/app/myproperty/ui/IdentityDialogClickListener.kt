/*
 * Handles clicks in the identity number section of a property verification fragment, sharing one
 * Ref.ObjectRef whose element is the InputLayoutBinding. The picker branch hands that same
 * reference to an IdentityTypeDialogFragment through a RefHolder. The submit branch sends guests
 * to login. Otherwise it publishes the entered text to the view model's idLiveData behind a
 * loading view, or shows a toast naming the selected identity type.
 */
package app.myproperty.ui

import android.view.View
import android.widget.Toast
import app.databinding2.InputLayoutBinding
import app.databinding.inputNumber
import app.util3.hideKeyboard
import kotlin.jvm.internal.Ref
import my.com.calmetor.R
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.myproperty.binding.SubmitMyDetailsViewBinding
import my.com.calmetor.entity.constants.IdentityType
import session.UserHolder
import session.UserPrefs

class IdentityDialogClickListener(
    private val fragment: VerificationMyPropertyFragment,
    private val binding: Ref.ObjectRef<*>,
    private val  type: Int
): View.OnClickListener{
    override fun onClick(p0: View?) {
        // type 0 opens the identity type picker, any other type submits the entered number
        if (type == 0){
            val manager = fragment.activity?.supportFragmentManager!!
            val holder = RefHolder(binding)
            val idDialog = IdentityTypeDialogFragment()
            val ft = manager.beginTransaction()
            // Any dialog already shown under the same tag is removed first, so repeated taps do
            // not stack two pickers.
            val prev = manager.findFragmentByTag("IdentityDialog")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.commit()
            // The dialog receives the same reference the fragment's input section uses.
            idDialog.refHolder = holder
            idDialog.show(manager,"IdentityDialog")
        } else {
            val user = UserHolder.user
            // Guests are sent to login before any input check.
            if(UserPrefs.isGuest(fragment.requireContext())){
                LoginActivity.restart(fragment.requireContext())
            } else if ((binding.element as InputLayoutBinding).inputNumber.text?.toString()?.isNotBlank() == true){
                fragment.mBinding.loadingView.visibility = View.VISIBLE
                val textField = fragment.mBinding.inputSection.inputNumber
                hideKeyboard(textField)
                // The raw, untrimmed text becomes the id; blank-only input never reaches this
                // branch.
                fragment.mViewModel.idLiveData.value =
                    (binding.element as InputLayoutBinding).inputNumber.text.toString()
            } else {
                Toast.makeText(
                    fragment.context,
                    fragment.getString(
                        R.string.please_enter_f1,
                        fragment.getString(SubmitMyDetailsViewBinding((binding.element as InputLayoutBinding).listener?.value as IdentityType).type.stringRes)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

}
