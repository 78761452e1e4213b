/*
 * Builds a non-cancelable dialog with two buttons from a data-binding layout. onCreateDialog
 * inflates the binding, gives each button its own ClickDispatcher and wraps the root view in an
 * AlertDialog. onCreateView then only adjusts that dialog and returns null.
 */
package app.defect

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.databinding2.ButtonPairBindingBase
import app.login.ViewModelDialog

class AddEventDialog : DialogFragment() {

    /**
     * Set to the details activity by EventDetailsClickListener before show() is called.
     */
    var callback: ViewModelDialog? = null
    /**
     * Assigned in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ButtonPairBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because the fragment builds it in onCreateDialog before
        // asking for a view. Returning null keeps the AlertDialog's own content.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themedContext = ContextThemeWrapper(requireContext(), 2132017164)
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent and not attached, because the builder takes the root view
        // itself. The first button's dispatcher gets index 0 and the second's gets 1.
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, 2131558508, null, false
        )
        (inflated as ButtonPairBindingBase).also { mBinding = it }
        ({ this@AddEventDialog.mBinding.firstButton })().setOnClickListener(
            ClickDispatcher(
                this@AddEventDialog,
                0
            )
        )
        ({ this@AddEventDialog.mBinding.secondButton })().setOnClickListener(
            ClickDispatcher(
                this@AddEventDialog,
                1
            )
        )
        val builder = AlertDialog.Builder(themedContext)
        builder.setView(mBinding.root)
        return builder.create()
    }
}
