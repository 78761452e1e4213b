/*
 * Builds a themed alert dialog from a data-bound layout whose button forwards clicks to a
 * MultiClickListener given selector 9 and this fragment. onCreateDialog inflates the binding and
 * wraps it in an AlertDialog. onCreateView runs once that dialog exists, so it can adjust the
 * dialog, and it returns null so the dialog keeps its own content. The shower of the fragment sets
 * the listener field.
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
import app.databinding2.ButtonBindingBase
import app.peldezo.MultiClickListener
import my.com.calmetor.R

class ForgotPasswordDialogFragment : DialogFragment() {
    var listener: ViewModelDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is null when the fragment is not shown as a dialog, and then the window setup is
        // skipped.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        // Returning null matters: a non-null view would be set as the dialog's content and replace
        // the layout passed to the builder.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper =
            ContextThemeWrapper(context, R.style.ThemeOverlay_App_MaterialAlertDialog)
        val layoutInflater =
            LayoutInflater.from(context)
        // mBinding is lateinit and assigned only here, so reading it before onCreateDialog runs
        // throws.
        mBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_forgot_password,
                null,
                false
            )
        mBinding.button.setOnClickListener(MultiClickListener(9, this))
        val builder =
            AlertDialog.Builder(contextThemeWrapper)
        return builder.setView(mBinding.root).create()
    }

    /** The binding.  */
    lateinit var mBinding: ButtonBindingBase
}
