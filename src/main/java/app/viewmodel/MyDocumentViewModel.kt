package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.ApiClientProvider
import my.com.calmetor.entity.Property

/** A property's documents: the property asks for its document list, a document id for its download link. */
class MyDocumentViewModel : ViewModel() {
    val serviceHolder: Lazy<ApiClientProvider> = lazy { ApiClientProvider() }

    /** The property whose documents are listed. */
    val propertyInput: MutableLiveData<Property?> = MutableLiveData()

    /** The id of the document to open. */
    val textInput: MutableLiveData<String?> = MutableLiveData()
}
