package app.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import ui.simple.OnSimpleClickListener
import ui.simple.SimpleDialog

object DialogHelper {
    /**
     * Shows a SimpleDialog with a title, a message and one button, or two when negativeText is
     * given. The host can find it again under tag, e.g. to hand it a listener in onAttachFragment.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        title: String?,
        message: String?,
        allowCancel: Boolean,
        positiveText: String?,
        negativeText: String? = null,
        positive: OnSimpleClickListener? = null,
        tag: String? = null,
    ) {
        val dialog = SimpleDialog()
        dialog.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("DESC", message)
            putString("BTN_TEXT", positiveText)
            putString("NO_BTN_TEXT", negativeText)
        }
        dialog.isCancelable = allowCancel
        dialog.listener = positive
        dialog.show(fragmentManager, tag)
    }
}
