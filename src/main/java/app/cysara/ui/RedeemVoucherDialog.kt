/*
 * Builds the confirmation dialog that is shown after a voucher is redeemed. It is an AlertDialog
 * around a data-bound layout whose single button is wired to a ClickHandler with code 10.
 * onCreateView returns null so the AlertDialog keeps its own content; that method only adjusts the
 * dialog window.
 */
package app.cysara.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ButtonBinding6
import app.property.detail.ClickHandler
import my.com.calmetor.R

class RedeemVoucherDialog : DialogFragment() {

    lateinit var mBinding : ButtonBinding6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here, because onCreateDialog runs first. Touching outside will
        // not close it, and the window background is made transparent.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.AppTheme_AccentButtonOnly)
        val layoutInflater = LayoutInflater.from(requireContext())
        // The layout is inflated with the plain context, while the builder uses the themed
        // wrapper. mBinding is unset until this line runs.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_confirmation_redeem_voucher, null, false)
        mBinding.button.setOnClickListener(ClickHandler(10, this))
        return AlertDialog.Builder(contextThemeWrapper).setView(mBinding.root).create()
    }
}
