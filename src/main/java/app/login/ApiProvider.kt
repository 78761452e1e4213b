package app.login

import android.view.View

/**
 * The terms dialog's two controls: kind 0, its close icon, closes it; kind 1, its accept button,
 * tells the host the terms were accepted, then closes it.
 */
class ApiProvider(private val fragment: PdpaDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) fragment.listener?.onTermsAccepted()
        fragment.dismiss()
    }
}
