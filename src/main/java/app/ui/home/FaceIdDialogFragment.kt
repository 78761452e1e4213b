/*
 * Shows the face ID prompt as an AlertDialog holding the dialog_biometric_faceid layout.
 * DialogFragment calls onCreateDialog before onCreateView, so by the time onCreateView runs the
 * dialog exists. onCreateView then blocks touch-outside cancelling and clears the window
 * background. It returns null so the builder's view stays as the content.
 */
package app.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ObjectBinding
import my.com.calmetor.R

class FaceIdDialogFragment : DialogFragment() {

    lateinit var binding: ObjectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themedCtx = ContextThemeWrapper(context, R.style.MaterialAlertDialog)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_biometric_faceid, null, false)
        return AlertDialog.Builder(themedCtx).setView(binding.root).create()
    }
}
