/*
 * Shows a modal dialog, built from an inflated layout, with two buttons: the second button tells
 * the listener and closes the dialog, and the first button only closes it. onCreateDialog builds
 * the dialog and stores the binding. showProgress and dismissDialog read that binding, so they can
 * only be called after onCreateDialog has run.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.databinding2.ActionButtonsBaseBinding
import app.util3.crossfadeViews
import my.com.calmetor.R

class LoginDialogFragment : DialogFragment() {

    private lateinit var mBinding: ActionButtonsBaseBinding
    var dialogHelper: ResendListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Touches outside the dialog no longer close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Returning null leaves the view that onCreateDialog set on the AlertDialog as the only
        // content.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertBuilder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(), R.style.AppDialogTheme
            )
        )
        val layoutInflater = LayoutInflater.from(requireContext())
        (DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.dialog_resend_verification_email, null, false
        ) as ActionButtonsBaseBinding).also { mBinding = it }

        // The listener is told before the dialog goes away.
        mBinding.secondButton.setOnClickListener { notifyYes(); dismiss() }
        mBinding.firstButton.setOnClickListener { dismiss() }

        return alertBuilder.setView(mBinding.root).create()
    }

    private fun notifyYes() {
        // With no listener set, no progress is shown and nothing is called.
        dialogHelper?.also { showProgress(true, true); it.onForgotPassword() }
    }

    fun showProgress(show: Boolean, animate: Boolean) {
        crossfadeViews(mBinding.linearLayout, mBinding.frameLayout, show, animate)
    }

    /** Ends the dialog once the call it waited for is over. */
    fun dismissDialog(show: Boolean, animate: Boolean) {
        // The progress state is applied first. The dialog is then closed in a way that allows
        // state loss, so the call does not throw after onSaveInstanceState.
        showProgress(show, animate)
        dismissAllowingStateLoss()
    }
}
