package myproperty

import android.content.DialogInterface
import app.ui.item.DocumentDetailItem
import my.com.calmetor.ui.myproperty.MyDocumentActivity

/** "Proceed" on the large-document warning: asks for the document's link, which opens it. */
class DocumentDownloadListener(private val activity: MyDocumentActivity, private val item: DocumentDetailItem) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.showProgressWithMessage(item.documentDetail.documentId)
    }
}
