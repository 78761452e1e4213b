/*
 * Reacts to resource updates for MyDocumentActivity in one of two modes chosen at construction,
 * hiding the loading view first in both. Mode 0 handles a documents list. On success it adds one
 * expandable group per document type to the activity's adapter, with a child row per document, or
 * shows an empty-list message as the placeholder. Any other mode handles a single document
 * request; a non-empty Result string opens PdfViewerActivity with the activity's property and
 * current document detail. An error opens a non-cancellable dialog whose OK goes to
 * ErrorOkClickListener, with mode 1 after a list error and mode 0 after a document error.
 */
package app.myproperty.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.xwray.groupie.ExpandableGroup
import my.com.calmetor.R
import my.com.calmetor.entity.Documents
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Result
import my.com.calmetor.ui.myproperty.MyDocumentActivity
import app.ui.item.DocumentDetailItem
import app.ui.item.MultiTypeItem
import my.com.calmetor.ui.pdf.PdfViewerActivity
import retrofit2.Response

class MyDocumentObserver(private val activity: MyDocumentActivity, private val mode: Int) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        // The nullable cast lets a null update through, and a null resource matches no status
        // branch, so only the loading view is hidden.
        val resource = any as Resource<*>?
        when (mode) {
            0 -> {
                val binding = activity.binding
                val headerItem = activity.detailsDecoration
                val adapter = activity.documentAdapter
                binding.loadingView.hide()
                when (resource?.getStatus()) {
                    ResourceStatus.SUCCESS -> {
                        // A null response or a null body changes nothing in the list; the
                        // placeholder stays as it was.
                        val response = resource?.getData() as Response<*>?
                        if (response != null) {
                            val documentsList = response.body() as List<Documents>?
                            if (documentsList != null) {
                                if (documentsList.isNotEmpty()) {
                                    for (documents in documentsList) {
                                        // The header shows the group's type, and each child's
                                        // documentDetail gets that same type copied in, so every
                                        // detail carries the type of the group it sits under.
                                        val group = ExpandableGroup(MultiTypeItem(documents.documentType))
                                        for (documentDetail in documents.documents) {
                                            val item = DocumentDetailItem(documentDetail)
                                            item.documentDetail.documentType = documents.documentType
                                            group.add(item)
                                        }
                                        // Groups are appended to whatever the adapter already
                                        // holds; nothing here clears it first.
                                        adapter.add(group)
                                    }
                                    // The placeholder is removed only when at least one group was
                                    // added.
                                    adapter.removePlaceholder()
                                } else {
                                    val text = activity.getString(R.string.error_message_document)
                                    headerItem.setText(text)
                                    // With an empty list, the header decoration holds the error
                                    // text and acts as the placeholder.
                                    adapter.setPlaceholder(headerItem)
                                }
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        MaterialAlertDialogBuilder(activity).setTitle(activity.getString(R.string.error_message_default_title))
                            .setMessage(resource?.getMessage()).setCancelable(false)
                            .setPositiveButton(android.R.string.ok, ErrorOkClickListener(activity, 1)).show()
                    }
                    else -> {}
                }
            }
            else -> {
                val binding = activity.binding
                binding.loadingView.hide()
                when (resource?.getStatus()) {
                    ResourceStatus.SUCCESS -> {
                        val response = resource?.getData() as Response<*>
                        val body = response.body()
                        if (body is Result) {
                            // A null or empty result string opens nothing, and neither does a
                            // missing property.
                            if (!TextUtils.isEmpty(body.result)) {
                                val property = activity.property
                                if (property != null) {
                                    PdfViewerActivity.start(activity, body.result, property, activity.documentDetail)
                                }
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        MaterialAlertDialogBuilder(activity).setTitle(
                            activity.getString(R.string.error_message_default_title))
                            .setMessage(resource?.getMessage()).setCancelable(false)
                            .setPositiveButton(android.R.string.ok, ErrorOkClickListener(activity, 0)).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
