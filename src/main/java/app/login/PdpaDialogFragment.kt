/*
 * Shows a dialog whose web view loads a fixed remote page and hands every link tap to
 * PdpaWebViewClient. While attached, the host activity becomes the listener if it implements
 * PdpaDialogListener. On detach the listener is cleared, so it never outlives the attachment. The
 * icon and action button each get an ApiProvider built with this fragment, and the two differ only
 * in the integer passed. onCreateView, as in the other dialogs here, only adjusts the built dialog
 * and returns null.
 */
package app.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ActionButtonsBindingBase
import my.com.calmetor.R

/**
 * [DialogFragment] that shows the PDPA notice in a web view.
 */
class PdpaDialogFragment : DialogFragment() {
    var listener: PdpaDialogListener? = null

    /**
     * A host that does not implement the interface leaves listener as it was, so a value set
     * before attach survives.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the host activity implements the callback interface.
        if (context is PdpaDialogListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Called to create the content view for this Dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contextThemeWrapper =
            ContextThemeWrapper(context, R.style.ThemeOverlay_App_MaterialAlertDialog)
        val layoutInflater =
            LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_terms_and_condition,
            null,
            false
        )
        mBinding.webView.loadUrl("https://storage.example/000/pdpa.html")
        // Once this is set, link navigation in the page goes through PdpaWebViewClient instead of
        // loading inside this web view.
        mBinding.webView.webViewClient = PdpaWebViewClient(this)
        mBinding.iconView.setOnClickListener(ApiProvider(this, 0))
        mBinding.actionButton.setOnClickListener(ApiProvider(this, 1))
        val builder =
            AlertDialog.Builder(contextThemeWrapper)
        return builder.setView(mBinding.root).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is null when the fragment is not shown as a dialog, and then the window changes
        // are skipped.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        return null
    }

    /**
     * Binding to the dialog's layout.
     */
    private lateinit var mBinding: ActionButtonsBindingBase
}
