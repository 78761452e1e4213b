package app.myproperty.ui

import android.content.DialogInterface
import my.com.calmetor.ui.myproperty.MyDocumentActivity

/**
 * OK on a documents error dialog: mode 1 (the list could not be loaded) leaves the screen, mode 0
 * (one document could not be opened) only closes the dialog.
 */
class ErrorOkClickListener(private val activity: MyDocumentActivity, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (mode == 1) {
            activity.finish()
        }
    }
}
