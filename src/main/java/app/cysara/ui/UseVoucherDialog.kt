/*
 * Asks the user to confirm using a voucher and reports the answer to a ViewModelDialog with code
 * 100. The positive button calls onViewModelDialogYesClicked and the negative one calls
 * onViewModelDialogNoClicked, each with the clicked view and null. When no listener was set, as
 * when the system rebuilds the dialog, the hosting activity is used if it implements
 * ViewModelDialog. Otherwise clicks do nothing.
 */
package app.cysara.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.DialogButtonsBinding
import app.login.ViewModelDialog
import my.com.calmetor.R
import my.com.calmetor.entity.Promotion

/**
 * Confirmation dialog for using a voucher. `promotion` must be set before show(), because
 * onCreateDialog reads its title; it is kept in the arguments, so the dialog the system rebuilds
 * after a rotation has it too.
 */
class UseVoucherDialog : DialogFragment() {

    /**
     * Reading before a value is set throws, because requireArguments fails when there are no
     * arguments and !! fails on a missing entry. Setting the value replaces the whole arguments
     * bundle.
     */
    var promotion : Promotion
        get() = requireArguments().getParcelable("promotion")!!
        set(value) { arguments = bundleOf("promotion" to value) }
    lateinit var mBinding : DialogButtonsBinding
    var listener : ViewModelDialog? = null
        get() = field ?: activity as? ViewModelDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.AppTheme_AccentButtonOnly)
        val layoutInflater = LayoutInflater.from(requireContext())
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_confirmation_use_voucher, null, false)
        // The message is the voucher_dialog_use_voucher string with the promotion title filled in.
        mBinding.messageView.text = this.getString(R.string.voucher_dialog_use_voucher , promotion.title)
        // Neither click handler dismisses the dialog itself; only the listener is called.
        mBinding.positiveButton.setOnClickListener {
          listener?.onViewModelDialogYesClicked(100,it,null)
        }
        mBinding.negativeButton.setOnClickListener {
            listener?.onViewModelDialogNoClicked(100,it,null)
        }

        return AlertDialog.Builder(contextThemeWrapper).setView(mBinding.root).create()
    }
}
