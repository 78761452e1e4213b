package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.ApiClientProvider
import my.com.calmetor.entity.AvailableSiteProgress

/**
 * Site progress photos of one property: the property id asks for the months that have photos,
 * the chosen month asks for its photos.
 */
class SiteProgressViewModel : ViewModel() {
    val serviceHolder: Lazy<ApiClientProvider> = lazy { ApiClientProvider() }

    /** The property id whose months are loaded. */
    val liveDataSiteProgressPhoto: MutableLiveData<String?> = MutableLiveData()

    /** The month whose photos are loaded. */
    val liveDataProgressPhotos: MutableLiveData<AvailableSiteProgress?> = MutableLiveData()

    /** The month chosen on the screen: the same input as [liveDataProgressPhotos]. */
    val selectedProgress: MutableLiveData<AvailableSiteProgress?> get() = liveDataProgressPhotos
}
