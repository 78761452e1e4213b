/*
 * Reacts to four resource streams of the defect form, chosen by type: 0 for the submission result,
 * 1 for a DefectVenue list, 2 for the photo setting, and any other value for a list of
 * DefectPhotoWrapper results. In each stream the status ordinal picks the branch. Ordinal 0
 * carries a Retrofit response or a list, 1 carries an error as MyException or as a message, and 2
 * carries a loading flag. The success branches feed the activity: the venue list fires
 * deleteTrigger, the setting installs the add-photo footer, and the wrappers are merged with the
 * form entries and posted to photoUploadTrigger.
 */
package createdefect

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.defect2.DefectSubmissionSuccessDialog
import app.defect2.items
import java.util.ArrayList
import my.com.calmetor.entity.DefectPhotoWrapper
import my.com.calmetor.entity.DefectSetting
import my.com.calmetor.entity.DefectVenue
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.PostCreateDefectObject
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.ResultDefectSetting
import my.com.calmetor.entity.ResultSubmitDefect
import my.com.calmetor.entity.constants.DefectType
import my.com.calmetor.ui.propertydefect.createdefect.CreateDefectActivity
import session.UserPrefs
import app.util3.ViewUtils
import retrofit2.Response

class CreateDefectObserver(
    private val type: Int,
    private val activity: CreateDefectActivity
) : Observer<Any?> {

    /** The form screen builds its observers as (activity, type). */
    constructor(activity: CreateDefectActivity, type: Int) : this(type, activity)

    override fun onChanged(resource: Any?) {
        when (this.type) {
            0 -> {
                // Any value that is not a Resource, null included, makes this cast throw. Types 1
                // and 2 cast the same way.
                resource as Resource<*>
                when (resource.status.ordinal) {
                    0 -> {
                        // Only a response whose body is a ResultSubmitDefect opens the dialog. A
                        // null body or any other type leaves the screen unchanged.
                        if (resource.data != null && (resource.data as? Response<*>)?.body() is ResultSubmitDefect) {
                            val supportFragmentManager = this.activity.supportFragmentManager
                            val message = ((resource.data as Response<*>).body() as ResultSubmitDefect).message
                            // Any dialog still registered under the same tag is removed in its own
                            // transaction first. A fresh non-cancelable dialog is then shown, with
                            // the server message under the DATA key.
                            val transaction = supportFragmentManager.beginTransaction()
                            val u = supportFragmentManager.findFragmentByTag("DefectSubmissionSuccessDialog")
                            if (u != null) {
                                transaction.remove(u)
                            }
                            transaction.commit()
                            val defectSubmissionSuccessDialog = DefectSubmissionSuccessDialog()
                            val bundle = Bundle()
                            bundle.putString("DATA", message)
                            defectSubmissionSuccessDialog.arguments = bundle
                            defectSubmissionSuccessDialog.isCancelable = false
                            defectSubmissionSuccessDialog.show(supportFragmentManager, "DefectSubmissionSuccessDialog")
                        }
                    }
                    1 -> {
                        // A MyException with a null message shows nothing and does not fall back
                        // to resource.message. Only non-exception data uses the resource's own
                        // message, and only when that message is non-empty.
                        if (resource.data != null && resource.data is MyException) {
                            val message2 = (resource.data as MyException).message
                            if (message2 != null) {
                                ViewUtils.showSnackbar(this.activity.mBinding.root, message2)
                            }
                        } else {
                            val message2 = resource.message
                            if (message2 != null && message2.length != 0) {
                                ViewUtils.showSnackbar(this.activity.mBinding.root, message2)
                            }
                        }
                    }
                    2 -> {
                        // The loader is shown only when data is the Boolean true. False, null or
                        // any other value hides it, and the same rule holds in every type below.
                        if (!(resource.data is Boolean && resource.data as Boolean)) {
                            this.activity.mBinding.loadingView.hide()
                        } else {
                            this.activity.mBinding.loadingView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            1 -> {
                resource as Resource<*>
                when (resource.status.ordinal) {
                    0 -> {
                        // The activity's list is replaced, not appended to, and keeps only the
                        // DefectVenue elements. A body that is not an ArrayList leaves the old
                        // list in place.
                        if (resource.data != null && (resource.data as? Response<*>)?.body() is ArrayList<*>) {
                            this.activity.items = ArrayList()
                            ((resource.data as Response<*>).body() as Iterable<*>).filterIsInstance<DefectVenue>().forEach {
                                this.activity.items?.add(it)
                            }
                        }
                        // This fires on success and on error alike, so whatever observes
                        // deleteTrigger runs on both outcomes.
                        this.activity.mViewModel.deleteTrigger.value = "DefectSubmission"
                    }
                    1 -> {
                        if (resource.data != null && resource.data is MyException) {
                            val message3 = (resource.data as MyException).message
                            if (message3 != null) {
                                ViewUtils.showSnackbar(this.activity.mBinding.root, message3)
                            }
                        }
                        this.activity.mViewModel.deleteTrigger.value = "DefectSubmission"
                    }
                    2 -> {
                        if (!(resource.data is Boolean && resource.data as Boolean)) {
                            this.activity.mBinding.loadingView.hide()
                        } else {
                            this.activity.mBinding.loadingView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            2 -> {
                resource as Resource<*>
                when (resource.status.ordinal) {
                    0 -> {
                        if (resource.data != null && (resource.data as? Response<*>)?.body() is ResultDefectSetting) {
                            val defectAdapter = this.activity.typeFilter
                            // Counts the photo entries already in the adapter, so the footer
                            // starts with the current count. With no adapter the count stays 0.
                            var size = 0
                            if (defectAdapter != null) {
                                size = defectAdapter.items().filterIsInstance<DefectPhotoModel>().size
                            }
                            val result: DefectSetting? = ((resource.data as Response<*>).body() as ResultDefectSetting).result
                            val dAddPhotoModel = DefectAddPhotoModel().also {
                                it.photoCount = size
                                // A missing result or settingValue gives a limit of 0. The footer
                                // hides its add text when photoCount exceeds maxPhotos, so a limit
                                // of 0 with one entry already present hides it at once.
                                it.maxPhotos = result?.settingValue?.let { settingValue -> settingValue } ?: 0
                                it.listener = this.activity
                            }
                            // The same footer instance is kept as attachmentDialog and set as the
                            // adapter footer.
                            this.activity.attachmentDialog = dAddPhotoModel
                            this.activity.typeFilter?.setFooter(dAddPhotoModel)
                        }
                    }
                    1 -> {
                        if (resource.data != null && resource.data is MyException) {
                            val message4 = (resource.data as MyException).message
                            if (message4 != null) {
                                ViewUtils.showSnackbar(this.activity.mBinding.root, message4)
                                return
                            }
                        }
                    }
                    2 -> {
                        if (!(resource.data is Boolean && resource.data as Boolean)) {
                            this.activity.mBinding.loadingView.hide()
                        } else {
                            this.activity.mBinding.loadingView.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                // Unlike the other types, this one tolerates a null value and simply ignores it.
                resource as Resource<*>?
                if (resource == null) {
                    return
                }
                when (resource.status.ordinal) {
                    0 -> {
                        // Data must be a list, and only its DefectPhotoWrapper elements are kept.
                        // Any other data does nothing.
                        if (resource.data != null && resource.data is ArrayList<*>) {
                            val items2: ArrayList<DefectPhotoWrapper> = ArrayList(
                                (resource.data as Iterable<*>).filterIsInstance<DefectPhotoWrapper>()
                            )
                            val postData = ArrayList<PostCreateDefectObject.CreateDefectWrapper>()
                            var inComplete = false
                            val defectAdapter2 = this.activity.typeFilter
                            if (defectAdapter2 != null) {
                                val listPhotoModels = defectAdapter2.items().filterIsInstance<DefectPhotoModel>()
                                for (next in listPhotoModels) {
                                    val attachmentState = next.photoConfig
                                    val position = next.position
                                    val wrapper = attachmentState?.buildDefectWrapper(this.activity.mBinding.root, this.activity)
                                    if (wrapper == null) {
                                        inComplete = true
                                    } else {
                                        // Uploaded photo belonging to this defect entry
                                        var df: DefectPhotoWrapper? = null
                                        // Takes the first wrapper whose defectSequence equals the
                                        // entry's position; any later match is ignored.
                                        val items2Iter = items2.iterator()
                                        while (items2Iter.hasNext()) {
                                            val next2 = items2Iter.next()
                                            if (next2.defectSequence == position) {
                                                df = next2
                                                break
                                            }
                                        }
                                        if (df != null) {
                                            wrapper.photoId = df.photoId
                                        }
                                        val user = UserPrefs.getUser(this.activity)
                                        if (user != null) {
                                            wrapper.submitterName = user.fullName
                                        }
                                        wrapper.sequenceNo = position
                                        wrapper.salesId = this.activity.salesId
                                        wrapper.defectType = DefectType.convert(this.activity.defectType).enumTypeString
                                        wrapper.userVerificationId = this.activity.property?.userVerificationId
                                        // Once an entry marks the form incomplete, the flag stays
                                        // set for the rest of the loop. An entry with no matching
                                        // wrapper counts as complete, while a match with a null or
                                        // empty photoId marks the form incomplete. Example: for
                                        // positions 0, 1 and 2, with wrappers for 0 (id p0) and 2
                                        // (null id), entry 1 is kept without a photoId and entry 2
                                        // sets the flag, so nothing is sent.
                                        if (!inComplete) {
                                            if (df == null) {
                                                inComplete = false
                                            } else {
                                                inComplete = df.photoId.isNullOrEmpty()
                                            }
                                        }
                                        // Wrappers are added even after the flag is set. The whole
                                        // list is dropped only by the check below.
                                        postData.add(wrapper)
                                    }
                                }
                            }
                            // Posts every built wrapper in one PostCreateDefectObject, but only
                            // when no entry failed. Otherwise nothing is posted and no message is
                            // shown here.
                            if (!inComplete) {
                                val resourceLiveData = this.activity.mViewModel.photoUploadTrigger
                                val createDefectObject = PostCreateDefectObject(postData)
                                resourceLiveData.value = createDefectObject
                            }
                        }
                    }
                    1 -> {
                        // Unlike type 0, an empty resource message is still shown here. A
                        // MyException with a null message shows nothing.
                        val message5: String? = if (resource.data is MyException) {
                            (resource.data as MyException).message
                        } else {
                            resource.message
                        }
                        if (message5 != null) {
                            ViewUtils.showSnackbar(this.activity.mBinding.root, message5)
                            return
                        }
                    }
                    2 -> {
                        if (!(resource.data is Boolean && resource.data as Boolean)) {
                            this.activity.mBinding.loadingView.hide()
                        } else {
                            this.activity.mBinding.loadingView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
