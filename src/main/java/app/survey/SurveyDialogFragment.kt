/*
 * Shows a single-button dialog whose content is a data-bound layout, built in onCreateDialog and
 * handed to the framework. The fragment supplies no view of its own; onCreateView only adjusts the
 * dialog that already exists, so mBinding is set by the time it runs.
 */
package app.survey

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.SingleButtonBinding2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.login.ViewModelDialog
import app.property.detail.ClickHandler
import androidx.appcompat.view.ContextThemeWrapper
import my.com.calmetor.R

class SurveyDialogFragment : DialogFragment() {
    lateinit var mBinding: SingleButtonBinding2
    lateinit var callback : ViewModelDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null keeps the dialog's own content. Outside taps won't dismiss it, though
        // back still can.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themedContext = ContextThemeWrapper(
            requireContext(),
            R.style.AlertDialogCustom2
        )
        mBinding = DataBindingUtil.inflate<SingleButtonBinding2>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_welcome,
            null,
            false
        )
        // Clicks go to ClickHandler with code 19 and this fragment.
        mBinding.button.setOnClickListener(ClickHandler(19, this))
        return MaterialAlertDialogBuilder(themedContext).setView(mBinding.root).create()
    }


}
