package app.security

import androidx.lifecycle.LiveData
import app.viewmodel.SessionViewModel
import my.com.calmetor.entity.Resource
import retrofit2.Response

/** The last property-list load (POST v1/properties/getMyPropertyListV2), as the security screen reads it. */
val SessionViewModel.propertyList: LiveData<Resource<*>> get() = resourceLiveData

/** The properties the last successful load returned, or null. */
fun SessionViewModel.properties(): List<*>? = (resourceLiveData.value?.data as? Response<*>)?.body() as? List<*>
