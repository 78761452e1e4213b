package app.peldezo

import android.content.DialogInterface

/** "Cancel" on a key collection question: closes it and changes nothing. */
class CancelClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
