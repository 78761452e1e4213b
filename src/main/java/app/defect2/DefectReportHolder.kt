package app.defect2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.cache.ResourceStatus
import app.remote.ApiClientProvider
import my.com.calmetor.entity.DefectReportWrapper
import my.com.calmetor.entity.PostGetDefectVenueObject
import my.com.calmetor.entity.Resource
import retrofit2.Response

/**
 * One tab of a property's defect reports (unit or common area): the request (sales id and defect
 * type) asks for the reports (GET v1/defect/history/listV3); [result] holds their rows.
 */
class DefectReportHolder : ViewModel() {
    val repository: ApiClientProvider = ApiClientProvider()

    val request: MutableLiveData<PostGetDefectVenueObject?> = MutableLiveData()

    /** The last answer: the reports and whether this property may submit a new defect. */
    var defectReport: DefectReportWrapper? = null

    /** loading(true), loading(false), then the answer, for each request. */
    val status: LiveData<Resource<*>?> = request.switchMap { input ->
        liveData { DefectVenueLoader(input, this@DefectReportHolder).load(this) }
    }

    /** One row per report once an answer arrives; an error leaves the list empty. */
    val result: LiveData<List<*>?> = MediatorLiveData<List<*>?>().apply {
        addSource(status) { resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    val wrapper = (resource.data as? Response<*>)?.body() as? DefectReportWrapper
                    defectReport = wrapper
                    value = wrapper?.list?.map { report -> DefectReportItem().also { it.defectReport = report } }
                }
                ResourceStatus.ERROR -> value = emptyList<Any>()
                else -> {}
            }
        }
    }
}
