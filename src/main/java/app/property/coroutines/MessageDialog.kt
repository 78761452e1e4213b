/*
 * Shows a message with either a row of buttons or a single primary button, chosen by showPrimary;
 * both the flag and the message are kept in the arguments. The image and the primary button
 * dismiss the dialog through MessageDialogClickListener actions 0 and 1. The secondary button's
 * action 2 goes through detailActivity to restart login.
 */
package app.property.coroutines

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ButtonBarBinding
import my.com.calmetor.R
import my.com.calmetor.ui.property.PropertyDetailActivity

class MessageDialog() : DialogFragment() {
    /** Kept in the arguments, so the dialog the system rebuilds after a rotation has them too. */
    constructor(showPrimary: Boolean, message: String) : this() { arguments = bundleOf("showPrimary" to showPrimary, "message" to message) }
    /**
     * requireArguments throws IllegalStateException when no arguments were set. A missing flag
     * reads as false, which shows the primary button and hides the row.
     */
    private val showPrimary: Boolean get() = requireArguments().getBoolean("showPrimary")
    /**
     * A missing message leaves the title empty.
     */
    private val message: String? get() = requireArguments().getString("message")

    lateinit var mBinding: ButtonBarBinding
    /**
     * Same fallback as in LeadFormDialog: the assigned screen, else the host if it is a
     * PropertyDetailActivity.
     */
    var detailActivity: PropertyDetailActivity? = null
        get() = field ?: activity as? PropertyDetailActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper: Context = ContextThemeWrapper(context, R.style.Theme_Dialog)
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_enquiry_result, null, false)
        // These two lines are inverse: true shows buttonRow and hides primaryButton, and false
        // does the reverse.
        mBinding.buttonRow.visibility = if (showPrimary) View.VISIBLE else View.GONE
        mBinding.primaryButton.visibility = if (showPrimary) View.GONE else View.VISIBLE
        mBinding.titleView.text = message
        mBinding.imageView.setOnClickListener(MessageDialogClickListener(this, 0))
        mBinding.primaryButton.setOnClickListener(MessageDialogClickListener(this, 1))
        // Action 2 restarts login. Without a detailActivity (the screen that shows the dialog, or
        // the host of one the system rebuilds) this button does nothing.
        mBinding.secondaryButton.setOnClickListener(MessageDialogClickListener(this, 2))
        val builder = AlertDialog.Builder(contextThemeWrapper)
        return builder.setView(mBinding.root).create()
    }
}
