package app.profile.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.remote.ApiClientProvider
import app.remote.FetchProfileDefault
import app.remote.FetchSessionStatus
import app.remote.LogoutSession
import app.remote.PagedSearchCall
import app.remote.QueryStateNameList
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.entity.UpdatePassword
import my.com.calmetor.entity.User
import java.io.File

/**
 * The profile screens' requests: each input runs its call (through the flows beside this class)
 * while its result is observed; a result emits loading, loading's end, then the Resource.
 */
class ProfileInfoViewModel : ViewModel() {
    val repository = ApiClientProvider()

    /** The account the delete-account call names. */
    var key: String? = null

    /** ChangePasswordActivity: the new password, and the change's result. */
    val updatePassword: MutableLiveData<UpdatePassword> = MutableLiveData()
    val status = updatePassword.switchMap { updatePassword(this, it) }

    /** The signed-in user, fetched again (after a new photo): each read is a new fetch. */
    val resultLiveData: LiveData<Resource<*>> get() = liveData { emit(CoroutineHelper.execute(LogoutSession())) }

    /** A new profile photo and its upload; removing the photo. */
    val photo: MutableLiveData<File> = MutableLiveData()
    val photoResult = photo.switchMap { uploadPhoto(this, it) }
    val removePhoto: MutableLiveData<Boolean> = MutableLiveData()
    val removePhotoResult = removePhoto.switchMap { loadResource(this) }

    /** Asked at Save: the properties whose address may follow the profile's. */
    val addressUpdate: MutableLiveData<Boolean> = MutableLiveData()
    val addressUpdateInfo = addressUpdate.switchMap { loadData(this) }

    /** The edited user and its save. */
    val user: MutableLiveData<User> = MutableLiveData()
    val updateResult = user.switchMap { updateProfile(this, it) }

    /** Drop-down lists: salutations, country codes, states and the cities of [pageNumber]. */
    val salutations: LiveData<Resource<*>> = liveData { emit(CoroutineHelper.execute(FetchProfileDefault())) }
    val countryCodes: LiveData<Resource<*>> = liveData { emit(CoroutineHelper.execute(FetchSessionStatus())) }
    private val stateSkipTake: MutableLiveData<SkipTake> = MutableLiveData()
    val states: LiveData<Resource<*>> = stateSkipTake.switchMap { liveData { emit(CoroutineHelper.execute(QueryStateNameList(it))) } }
    var pageNumber: Int = 0
    val resourceInput: MutableLiveData<SkipTake> = MutableLiveData()
    val cities: LiveData<Resource<*>> = resourceInput.switchMap { liveData { emit(CoroutineHelper.execute(PagedSearchCall(pageNumber, it))) } }

    fun setSkipTake(skipTake: SkipTake) {
        stateSkipTake.value = skipTake
    }
}
