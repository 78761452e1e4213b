/*
 * Builds a dialog with three buttons from the dialog_biometric_option layout, styled with the
 * AlertDialogCustom theme. onCreateDialog inflates the binding, gives each button its own
 * ClickHandler2 with this fragment and an index, and returns the AlertDialog. onCreateView then
 * clears the window background and returns null, so the content comes from setView.
 */
package app.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ThreeLabelBinding
import biometric.DialogPresenter
import my.com.calmetor.R

class ChoiceDialogFragment: DialogFragment() {

    /**
     * Assigned only in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ThreeLabelBinding
    var presenter: DialogPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates the dialog before calling onCreateView, so the window can
        // normally be reached here.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val wrapper = ContextThemeWrapper(context, R.style.AlertDialogCustom)
        // Inflated from the plain context, not the wrapper, so only the frame built below uses
        // AlertDialogCustom.
        val inflater = LayoutInflater.from( context )
        mBinding = DataBindingUtil.inflate( inflater, R.layout.dialog_biometric_option, null, false )

        // -------------------------------------------
        // handle the button
        mBinding.positiveButton.setOnClickListener(ClickHandler2(this, 0))
        mBinding.negativeButton.setOnClickListener(ClickHandler2(this, 1))
        mBinding.neutralButton.setOnClickListener(ClickHandler2(this, 2))

        // -------------------------------------------
        // set the view
        return AlertDialog.Builder(wrapper).setView( mBinding.root ).create()
    }


}
