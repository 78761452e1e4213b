/*
 * Shows a two-choice dialog over ProfileInfoActivity, built through data binding and an
 * AlertDialog. Both choices pop the activity's back stack and dismiss. The action button first
 * pops at once, then updates pickUpModeFragment and navigates it with goToPage. A single listener
 * class serves both views, told apart by id.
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
import app.databinding2.ButtonRowBindingBase
import my.com.calmetor.ui.profile.ProfileInfoActivity

class TwoActionDialogFragment : DialogFragment() {

    /**
     * While this is null, either choice only dismisses the dialog.
     */
    var profileActivity: ProfileInfoActivity? = null
    lateinit var mBinding: ButtonRowBindingBase

    /**
     * id 0 belongs to actionButton and id 1 to labelText; any other id does nothing.
     */
    inner class DialogButtonListener(val id: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (id) {
                0 -> {
                    // The pop completes at once, before updateBoolean(true) and goToPage run on
                    // pickUpModeFragment, in that order.
                    profileActivity?.supportFragmentManager?.popBackStackImmediate()
                    profileActivity?.pickUpModeFragment?.updateBoolean(true)
                    profileActivity?.pickUpModeFragment?.goToPage()
                    dismiss()
                }
                1 -> {
                    // Unlike id 0, this pop is only queued and nothing else follows it.
                    profileActivity?.supportFragmentManager?.popBackStack()
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Outside touches don't close the dialog, and returning null keeps the AlertDialog
        // content.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ctw = ContextThemeWrapper(context, 2132017164)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, 2131558507, null, false)

        mBinding.apply {
            actionButton.setOnClickListener(DialogButtonListener(0))
            // labelText serves as the second, back-only choice.
            labelText.setOnClickListener(DialogButtonListener(1))
        }

        return AlertDialog.Builder(ctw).setView(mBinding.root).create()
    }
}
