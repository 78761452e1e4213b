/*
 * Shows a themed alert dialog built from a data-bound layout whose button and icon both route
 * clicks to ButtonClickListener with this fragment and action codes 0 and 1. The binding is
 * created in onCreateDialog, so mBinding must not be read before that.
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
import androidx.fragment.app.DialogFragment
import app.databinding2.ImageButtonBinding
import my.com.calmetor.R

class RegisterEventDialogFragment : DialogFragment() {
    @JvmField var callback: ActionListener? = null
    lateinit var mBinding: ImageButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates the dialog before this runs, so the window exists; returning null
        // keeps the view set on the AlertDialog as the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themedContext = ContextThemeWrapper(requireContext(), R.style.CustomAlertDialogStyle)

        val inflater = LayoutInflater.from(requireContext())
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_guest_mode_sign_up, null, false)

        mBinding.button.setOnClickListener(
            ButtonClickListener(this, 0)
        )

        mBinding.icon.setOnClickListener(
            ButtonClickListener(this, 1)
        )

        return AlertDialog.Builder(themedContext).setView(mBinding.root).create()
    }

    /** The close icon: the dialog goes (visible false). */
    fun updateView(visible: Boolean, animate: Boolean) {
        if (!visible) dismiss()
    }
}
