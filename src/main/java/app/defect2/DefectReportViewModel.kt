package app.defect2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.remote.ApiClientProvider
import my.com.calmetor.entity.PostGetDefectVenueDetailObject
import my.com.calmetor.entity.Resource

/**
 * One defect report: the request (reference and sales id) asks for the report (GET
 * v1/defect/history/details); its number, once known, asks for its comments (GET
 * v1/defect/comment/list).
 */
class DefectReportViewModel : ViewModel() {
    val repository: ApiClientProvider = ApiClientProvider()

    val request: MutableLiveData<PostGetDefectVenueDetailObject?> = MutableLiveData()

    /** The report: loading(true), loading(false), then the answer. */
    val status: LiveData<Resource<*>?> = request.switchMap { input ->
        liveData { VenueDetailLoader(this@DefectReportViewModel, input).load(this) }
    }

    /** The report's number, set once the report is shown. */
    val defectReportNumber: MutableLiveData<String?> = MutableLiveData()

    /** The report's comments: loading(true), loading(false), then the answer. */
    val detail: LiveData<Resource<*>?> = defectReportNumber.switchMap { number ->
        liveData { DefectDetailLoader(number, this@DefectReportViewModel).load(this) }
    }
}
