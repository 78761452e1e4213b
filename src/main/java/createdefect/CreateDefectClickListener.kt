/*
 * Handles the defect form's buttons. Action 0 closes the screen. Any other action builds a photo
 * wrapper for each photo entry in the form's adapter, and when every entry is complete it hands
 * the list to the view model's venueDetailTrigger. Entries are read from typeFilter as
 * DefectPhotoModel items, and each one's photoConfig turns it into a wrapper.
 */
package createdefect

import android.view.View
import fileutil.ImageFileUtils
import app.defect2.items
import java.util.ArrayList
import my.com.calmetor.R
import my.com.calmetor.entity.DefectPhotoWrapper
import my.com.calmetor.ui.propertydefect.createdefect.CreateDefectActivity
import app.util3.ViewUtils

class CreateDefectClickListener(
    private val action: Int,
    private val activity: CreateDefectActivity
) : View.OnClickListener {

    /** The form screen builds its listeners as (activity, action). */
    constructor(activity: CreateDefectActivity, action: Int) : this(action, activity)

    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                this.activity.finish()
            }
            else -> {
                val items = ArrayList<DefectPhotoWrapper>()
                // Set when an entry yields no wrapper, including an entry whose photoConfig is
                // still null. It stops the submission without showing a message here.
                var inComplete = false
                val defectAdapter = this.activity.typeFilter
                if (defectAdapter != null) {
                    val listPhotoModels = defectAdapter.items().filterIsInstance<DefectPhotoModel>()
                    for (next in listPhotoModels) {
                        val item = next.photoConfig?.buildDefectWrapper(this.activity.mBinding.root, this.activity)
                        if (item == null) {
                            inComplete = true
                        } else {
                            // An entry whose picked URI does not resolve to a file is skipped
                            // without marking the form incomplete. It simply leaves no wrapper in
                            // the list.
                            val itemFile = ImageFileUtils.getFileFromUri(activity, item.localPhotoURI)
                            if (itemFile != null) {
                                item.salesId = this.activity.salesId
                                item.sequenceNo = next.position
                                items.add(
                                    DefectPhotoWrapper(
                                        itemFile, item.sequenceNo,
                                        this.activity.salesId,
                                        item.venueId
                                    )
                                )
                            }
                        }
                    }
                }

                // At least one photo entry has to exist before submitting
                val defectAdapter2 = this.activity.typeFilter
                // A null adapter skips this check and falls through to the empty-list case below.
                // An adapter with no photo entries ends here with the one-photo message.
                if (defectAdapter2 != null) {
                    val listPhotoModels2 = defectAdapter2.items().filterIsInstance<DefectPhotoModel>()
                    if (listPhotoModels2.size == 0) {
                        ViewUtils.showSnackbar(this.activity.mBinding.root,
                            this.activity.getString(R.string.message_one_photo))
                        return
                    }
                }

                // Example: one entry with a resolvable file plus one entry without a photoConfig
                // gives one item but sets inComplete, so nothing is posted. The pick-one message
                // shows only when no entry was incomplete yet no file resolved.
                if (inComplete || items.isEmpty()) {
                    if (!inComplete && items.isEmpty()) {
                        ViewUtils.showSnackbar(this.activity.mBinding.root,
                            this.activity.getString(R.string.message_pick_one_photo))
                    }
                    return
                }
                val resourceLiveData = this.activity.mViewModel.venueDetailTrigger
                resourceLiveData.value = items
            }
        }
    }
}
