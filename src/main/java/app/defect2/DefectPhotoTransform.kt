package app.defect2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import my.com.calmetor.entity.DefectPhotoWrapper
import my.com.calmetor.entity.PostCreateDefectObject
import my.com.calmetor.entity.PostGetDefectVenueObject
import my.com.calmetor.entity.Resource

/**
 * Turns a defect form input into its request: kind 0 submits the defects (POST v1/defect/submitv2),
 * 1 asks for the venues of a defect type, 2 for an account setting (the photo limit), 3 uploads the
 * photos as multipart (POST v1/defect/uploadPhoto), 4 uploads them to SAS URLs.
 */
class DefectPhotoTransform(private val viewModel: DefectPhotoViewModel, private val kind: Int) : (Any?) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): LiveData<Any?> = when (kind) {
        0 -> liveData<Resource<*>> { CreateDefectFlow(viewModel, input as PostCreateDefectObject?)(this) }
        1 -> liveData<Resource<*>> { DefectVenueFlow(viewModel, input as PostGetDefectVenueObject)(this) }
        2 -> liveData<Resource<*>> { DefectResourceFlow(viewModel, input as String?)(this) }
        3 -> liveData<Resource<*>?> { DefectPhotoUploadJob(input as ArrayList<DefectPhotoWrapper>?, viewModel).run(this) }
        else -> liveData<Resource<*>?> { DefectPhotoConvertFlow(input as ArrayList<DefectPhotoWrapper>?, viewModel)(this) }
    } as LiveData<Any?>
}
