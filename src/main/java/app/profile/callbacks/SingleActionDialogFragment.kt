/*
 * Shows a one-button dialog whose layout is inflated through data binding and wrapped in an
 * AlertDialog. Pressing the button pops ProfileInfoActivity's back stack and dismisses the dialog.
 */
package app.profile.callbacks

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ButtonBinding
import my.com.calmetor.ui.profile.ProfileInfoActivity

class SingleActionDialogFragment : DialogFragment() {

    /**
     * Set by the caller. While it is null, a click only dismisses and pops nothing.
     */
    var profileActivity: ProfileInfoActivity? = null
    lateinit var mBinding: ButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Outside touches don't close the dialog. Returning null leaves the content built in
        // onCreateDialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ctw = ContextThemeWrapper(context, 2132017164)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, and AlertDialog takes its root through setView.
        mBinding = DataBindingUtil.inflate(inflater, 2131558517, null, false)

        mBinding.apply {
            actionButton.setOnClickListener {
                // popBackStack is only queued here and runs after this click returns.
                profileActivity?.supportFragmentManager?.popBackStack()
                dismiss()
            }
        }

        return AlertDialog.Builder(ctw).setView(mBinding.root).create()
    }
}
