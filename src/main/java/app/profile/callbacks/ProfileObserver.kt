/*
 * Reacts to updates of several profile-screen resources, with kind selecting the branch. Most
 * branches share one pattern: LOADING is forwarded to setProgressVisible, while ERROR shows the
 * message in a snackbar and calls setProgressVisible(true, false). SUCCESS differs by kind. It can
 * store the fetched user, clear the picture, end the session, fill CacheManager lists, or save the
 * form and close the screen. The paging branches feed each cached size back as the next SkipTake,
 * so every non-empty page requests the following one. Kind 1 also watches the view model's
 * resultLiveData through a nested kind 0 observer, which is kept in this object's two fields.
 */
package app.profile.callbacks

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.cache.CacheManager
import app.cache.ResourceStatus as Status
import app.util3.ViewUtils
import app.resource.ResourceUtils
import androidx.core.content.ContextCompat
import my.com.calmetor.R
import my.com.calmetor.entity.CityList
import my.com.calmetor.entity.CountryCode
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Result
import my.com.calmetor.entity.ResultArray
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.entity.State
import my.com.calmetor.entity.StateList
import my.com.calmetor.entity.User
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.profile.ProfileInfoActivity
import retrofit2.Response
import session.UserPrefs

@Suppress("UNCHECKED_CAST")
class ProfileObserver(val activity: ProfileInfoActivity, val kind: Int) : Observer<Any?> {
    /**
     * Holds the nested observer and the LiveData it watches. A later kind 1 success can then
     * detach the old one before attaching a new one, so repeated successes never leave several
     * observers on resultLiveData.
     */
    private var resultObserver: ProfileObserver? = null
    private var userFetch: LiveData<Resource<*>>? = null

    /**
     * Kinds 0, 1, 7, 3, 4 and 6 use a non-null cast, so a null update throws. Kinds 2 and 5 and
     * the last branch cast to nullable, and a null resource falls through to their empty else
     * case.
     */
    override fun onChanged(res: Any?) {
        when (kind) {
            0 -> {
                val resource = res as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A null data value gives a null body, and nothing changes. Only a User
                        // body is saved to UserPrefs and bound to the form.
                        val list = (resource.data as Response<*>?)?.body()
                        if (list != null) {
                            if (list is User) {
                                val user: User = list
                                UserPrefs.setUser(activity, user)
                                activity.binding.user = user
                            }
                        }

                    }
                    // The second argument parses data's text with toBoolean, which is true only
                    // for "true" in any case. For example, null data gives "null", which parses to
                    // false.
                    Status.LOADING -> activity.setProgressVisible(!ResourceUtils.isLoading(resource), resource.data.toString().toBoolean())
                    Status.ERROR -> {
                        // The message must be non-null here, or the !! throws before progress is
                        // updated.
                        ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                        activity.setProgressVisible(true, false)
                    }
                    else -> {}
                }
            }
            1 -> {
                val resource = res as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The clear-image button is shown before the body is checked, so it
                        // appears even when the body is null or not a Result.
                        activity.binding.clearImage.visibility = View.VISIBLE

                        val list = (resource.data as Response<*>?)?.body()
                        if (list != null) {
                            if (list is Result) {
                                // Any earlier nested observer is removed first, so each Result
                                // success leaves exactly one kind 0 observer attached.
                                resultObserver?.let { userFetch?.removeObserver(it) }
                                userFetch = activity.viewModel.resultLiveData
                                // The nested observer is tied to the activity's lifecycle and
                                // handles the refreshed user as kind 0.
                                resultObserver = ProfileObserver(activity, 0).also {
                                    userFetch?.observe(activity, it)
                                }
                            }
                        }
                    }
                    Status.LOADING -> activity.setProgressVisible(!ResourceUtils.isLoading(resource), resource.data.toString().toBoolean())
                    Status.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                        activity.setProgressVisible(true, false)
                    }
                    else -> {}
                }
            }
            7 -> {
                val resource = res as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val user: User ?= UserPrefs.getUser(activity)
                        // The stored user and the form's user drop the picture before the default avatar
                        // is drawn, so the saved copy and a later rebind match the screen. With no stored
                        // user, null is passed to setUser.
                        user?.profilePicture = null
                        activity.binding.user?.profilePicture = null
                        UserPrefs.setUser(activity, user)

                        // After a removal the default avatar is drawn and the clear button hidden,
                        // which reverses what kind 1 does on success.
                        activity.binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_default_avatar))
                        activity.binding.clearImage.visibility = View.GONE
                    }
                    Status.LOADING -> activity.setProgressVisible(!ResourceUtils.isLoading(resource), resource.data.toString().toBoolean())
                    Status.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                        activity.setProgressVisible(true, false)
                    }
                    else -> {}
                }
            }
            2 -> {
                val resource = res as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        UserPrefs.clearSession(activity)

                        // The session is cleared before the login screen is restarted.
                        LoginActivity.restart(activity)
                    }
                    // Inside this branch the matched status implies the resource is non-null, so
                    // it is used without a safe call.
                    Status.LOADING -> activity.setProgressVisible(!ResourceUtils.isLoading(resource), resource.data.toString().toBoolean())
                    Status.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                        activity.setProgressVisible(true, false)
                    }
                    else -> {}
                }
            }
            3 -> {
                val resource = res as Resource<*>

                when (resource.status) {
                    Status.SUCCESS -> {
                        val body = (resource.data as Response<*>).body()
                        if (body != null) {
                            // The body is cast to List<CountryCode> without a check. Because of
                            // type erasure, a wrong element type only fails when an element is
                            // read. LOADING and ERROR are ignored for this kind and for kind 6.
                            CacheManager.instance.replaceCountryCodeList(activity, body as List<CountryCode>?)
                        }
                    }
                    else -> {}
                }
            }
            4 -> {
                val resource = res as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The edited user from the binding is saved, not the response body, and
                        // then the screen is closed.
                        UserPrefs.setUser(activity, activity.binding.user)

                        ViewUtils.showToast(activity, activity.getString(R.string.update_saved_successful))

                        activity.finish()
                    }
                    Status.LOADING -> activity.setProgressVisible(!ResourceUtils.isLoading(resource), resource.data.toString().toBoolean())
                    Status.ERROR -> {
                        // The snackbar is anchored to the salutation label's root view instead of
                        // binding.root.
                        ViewUtils.showSnackbar(activity.binding.salutationLabel.rootView, resource.message!!)
                        activity.setProgressVisible(true, false)
                    }
                    else -> {}
                }
            }
            5 -> {
                val resource = res as Resource<*>?
                when (resource?.status) {
                    // This kind and the last branch have no LOADING case, so paged fetches never
                    // change the progress indicator here.
                    Status.SUCCESS -> {
                        val list = (resource.data as Response<*>).body()
                        if (list != null) {
                            if (list is CityList) {
                                val cityList: CityList = list as CityList

                                if (cityList.data != null) {
                                    val data = cityList.data
                                    // An empty page sends no new input, which ends the paging
                                    // chain. A null skip throws at the !! below.
                                    if (data?.size!! > 0) {
                                        // Example: a first page with skip 0 and 15 cities replaces
                                        // the cache, so the next input is SkipTake(15, 15). A page
                                        // with skip 15 appends, giving a size of 30 and then
                                        // SkipTake(30, 15).
                                        if (cityList.skip!! > 0) {
                                            CacheManager.instance.addCityList(activity, data)
                                        } else {
                                            CacheManager.instance.replaceCityList(activity, data)
                                        }
                                        // The adapter is refreshed after the cache changes and
                                        // before the next page is requested.
                                        activity.adapter?.notifyDataSetChanged()
                                        activity.viewModel.resourceInput.value =
                                            SkipTake(CacheManager.instance.getCityList(activity)?.size, 15)
                                    }
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                        activity.setProgressVisible(true, false)
                    }
                    else -> {}
                }
            }
            6 -> {
                val resource = res as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        val body = (resource.data as Response<*>).body()
                        if (body is ResultArray) {
                            // Only a ResultArray body is cached. Any other body leaves the
                            // salutation list unchanged.
                            CacheManager.instance.replaceSalutationList(activity, body.result)
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // This branch handles every kind not matched above. It pages states the same way
                // kind 5 pages cities.
                val resource = res as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val list = (resource.data as Response<*>).body()
                        if (list is StateList) {
                            if (list.data != null) {
                                val data: List<State>? = list.data
                                if (!data!!.isEmpty()) {
                                    // A skip above 0 appends the page, and a skip of 0 replaces
                                    // the cached states. The next page is requested through
                                    // setSkipTake instead of resourceInput.
                                    if (list.skip!! > 0) {
                                        CacheManager.instance.addStateList(activity, data)
                                    } else {
                                        CacheManager.instance.replaceStateList(activity, data)
                                    }
                                    activity.viewModel.setSkipTake(
                                        SkipTake(CacheManager.instance.getStateList(activity)?.size, 15)
                                    )
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                        activity.setProgressVisible(true, false)
                    }
                    else -> {}
                }
            }
        }
    }
}
