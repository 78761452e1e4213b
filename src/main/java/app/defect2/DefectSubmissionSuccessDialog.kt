/*
 * Shows a success dialog whose text comes from the "DATA" argument and whose single button is
 * handled by ClickHandler kind 4. The listener is taken at attach time from the host context or,
 * failing that, the target fragment. The dialog content is built in onCreateDialog, and
 * onCreateView only adjusts the dialog window.
 */
package app.defect2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ButtonTextBaseBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.view.ContextThemeWrapper
import my.com.calmetor.R

class DefectSubmissionSuccessDialog : androidx.fragment.app.DialogFragment() {

    /**
     * Assigned in onCreateDialog, not onCreateView.
     */
    lateinit var mBinding: ButtonTextBaseBinding
    private var message: String? = null
    var listener: OnResponseListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context is checked before the target fragment. If neither implements the listener, the
        // early return leaves it null.
        listener = if (context is OnResponseListener) {
            context
        } else if (targetFragment is OnResponseListener) {
            targetFragment as OnResponseListener
        } else
            return
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only outside touches are blocked here, so the back key can still cancel the dialog.
        dialog?.setCanceledOnTouchOutside(false)

        // With a transparent window background, only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // No view is returned here, because the dialog content is built in onCreateDialog.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The themed wrapper is used only by the builder, while the content layout is inflated
        // from the plain context.
        val contextWrapper = ContextThemeWrapper(requireContext(), R.style.AlertDialogStyle)
        val inflater = LayoutInflater.from(requireContext())

        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_submit_defect_success, null, false)
        this.message = arguments?.getString("DATA")

        // A missing "DATA" argument leaves the text empty.
        mBinding.textView.text = message
        mBinding.actionButton.setOnClickListener(app.property.detail.ClickHandler(4, this))
        val builder = MaterialAlertDialogBuilder(contextWrapper)
        return builder.setView(mBinding.d).create()
    }
}
