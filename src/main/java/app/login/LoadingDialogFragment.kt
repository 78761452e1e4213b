/*
 * Shows a themed alert dialog from a data-bound layout whose button forwards clicks to a
 * MultiClickListener given selector 11 and this fragment. onCreateDialog inflates the binding and
 * builds the AlertDialog. onCreateView only disables cancel-on-outside-touch and clears the window
 * background, and it returns null so the dialog keeps the builder's content. listener and
 * onBackListener read and write one field, so callers may use either name.
 */
package app.login

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ButtonBaseBinding
import app.peldezo.MultiClickListener
import my.com.calmetor.R

class LoadingDialogFragment : DialogFragment() {
    /**
     * This is the backing field for onBackListener, so setting either name changes both.
     */
    var listener: ViewModelDialog? = null

    /** The screen the dialog's button answers (the sign-up screen, which then opens the login). */
    var onBackListener: ViewModelDialog?
        get() = listener
        set(value) { listener = value }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper =
            ContextThemeWrapper(context, R.style.ThemeOverlay_App_MaterialAlertDialog)
        val layoutInflater =
            LayoutInflater.from(context)
        // mBinding is assigned only here, so it cannot be read until the dialog has been created.
        mBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_sign_up_succesfully, null, false)
        mBinding.button.setOnClickListener(MultiClickListener(11, this))
        val builder =
            AlertDialog.Builder(contextThemeWrapper)
        return builder.setView(mBinding.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is null when the fragment is not shown as a dialog, and then the window changes
        // are skipped.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        return null
    }

    /** The binding.  */
    lateinit var mBinding: ButtonBaseBinding
}
