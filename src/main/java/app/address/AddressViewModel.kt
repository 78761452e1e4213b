package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.remote.ApiClientProvider
import kotlinx.coroutines.Dispatchers
import my.com.calmetor.entity.Resource

/**
 * The PDF viewer's state: the document's file name, its link, and the download of that link into
 * the app's folder (loading, then the result).
 */
class AddressViewModel : ViewModel() {
    val repository = ApiClientProvider()
    var fileName: String = ""
    val pdfLinkData: MutableLiveData<String> = MutableLiveData()
    val documentLiveData: LiveData<Resource<*>> = pdfLinkData.switchMap { url ->
        liveData(Dispatchers.IO) { AddressTask(this@AddressViewModel, url).invoke(this) }
    }
}
