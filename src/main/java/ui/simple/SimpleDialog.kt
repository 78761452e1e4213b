/*
 * Shows a two-button alert dialog whose texts come from the fragment arguments, and reports the
 * chosen button to a listener. onAttach picks the listener, preferring the host context over the
 * target fragment. onCreateDialog then inflates the binding, wires both buttons and builds a
 * MaterialAlertDialog around the binding root. Each button notifies the listener, if there is one,
 * and then dismisses the dialog.
 */
package ui.simple

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.DualButtonBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.appcompat.view.ContextThemeWrapper

class SimpleDialog : DialogFragment() {
    lateinit var mBinding: DualButtonBaseBinding
    var listener: OnSimpleClickListener? = null

    /** The dialog's answer in the words submit (BTN_TEXT) and dismiss (NO_BTN_TEXT). */
    interface Listener : DescriptionPresenter {
        fun onSubmit()
        fun onDismiss()
        /**
         * Maps the boolean answer onto the two callbacks: true calls onSubmit and false calls
         * onDismiss.
         */
        override fun onSimpleClick(isPositive: Boolean) = if (isPositive) onSubmit() else onDismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked first, so a host that implements the callback wins over a target
        // fragment. If neither does, listener stays null and the buttons only dismiss.
        if (context is OnSimpleClickListener) {
            listener = context
        } else if (targetFragment is OnSimpleClickListener) {
            listener = targetFragment as OnSimpleClickListener
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Make the DialogFragment's window background transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Returning null leaves all content to the dialog built in onCreateDialog.
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper = ContextThemeWrapper(
            requireContext(),
            2132017164,
        )

        val inflater = LayoutInflater.from(requireContext())
         mBinding = DataBindingUtil.inflate(inflater, 2131558527, null, false)
// Set click listeners
        mBinding.secondaryButton.setOnClickListener {
            // The secondary button, labelled by BTN_TEXT, reports true, which a Listener turns
            // into onSubmit.
            listener?.onSimpleClick(true)
            dismiss()
        }
        mBinding.primaryButton.setOnClickListener {
            // The primary button, labelled by NO_BTN_TEXT, reports false, which a Listener turns
            // into onDismiss.
            listener?.onSimpleClick(false)
            dismiss()
        }
        val args = arguments // Get arguments passed to the fragment

        // Apply arguments to the binding, if they exist
        args?.let { bundle ->
            mBinding.subtitleView.text = bundle.getString("TITLE")
            mBinding.titleView.text = bundle.getString("DESC")
            mBinding.secondaryButton.text = bundle.getString("BTN_TEXT")

            val noButtonText = bundle.getString("NO_BTN_TEXT")
            // A null, empty or blank NO_BTN_TEXT hides the primary button, leaving a one-button
            // dialog.
            if (!noButtonText.isNullOrBlank()) {
                mBinding.primaryButton.text = noButtonText
            } else {
                mBinding.primaryButton.visibility = View.GONE
            }
        }
        // The themed wrapper styles the dialog, while the binding was inflated with the plain
        // context.
        return MaterialAlertDialogBuilder(contextThemeWrapper).setView(mBinding.root).create()

    }
}
