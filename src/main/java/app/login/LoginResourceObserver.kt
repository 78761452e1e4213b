/*
 * Turns the login screen's Resource results into cache writes, stored session data, messages and
 * navigation, with caseId choosing the handler. Cases 0, 1, 3 and 6 cache salutations, states,
 * event types and country codes; 2 completes a credential login and 7 a guest login; 4 stores
 * filter properties; 5 stores the user profile and leaves the screen; any other value drives the
 * loading dialog. A successful case 2 attaches new instances for cases 3, 4 and 5 to the view
 * model's profileLoad, settingsLoad and userLoad, and case 7 attaches case 3, so these handlers
 * are chained behind a login result. Session state lives in UserPrefs and lists in CacheManager.
 */
package app.login

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.util.CommonUtils
import app.survey2.ResendBaseActivity
import app.cache.CacheManager
import app.cache.ResourceStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import retrofit2.Response
import app.resource.ResourceUtils
import app.util3.ViewUtils
import app.util.PasswordEncoder
import my.com.calmetor.R
import my.com.calmetor.entity.CountryCode
import my.com.calmetor.entity.FilterProperty
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.ResultArray
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.entity.StateList
import my.com.calmetor.entity.User
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.survey.SurveyActivity
import session.UserPrefs

// Observes the login screen's LiveData sources; caseId selects which source this instance handles.
class LoginResourceObserver(@JvmField val activity: LoginActivity, @JvmField val caseId: Int) : Observer<Any?> {

    /**
     * Each branch casts o to Resource. Cases 2, 7 and the default accept null and then do nothing,
     * while the other cases throw on null.
     */
    override fun onChanged(o: Any?) {
        when (caseId) {
            0 -> {
                val resource = o as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        run {
                            // On success, data is expected to be a Retrofit Response. A body that
                            // is not a ResultArray is ignored, and other statuses do nothing.
                            val body = (resource.data as Response<*>).body()
                            if (body is ResultArray) {
                                // The server's result list replaces the cached salutations.
                                CacheManager.instance.replaceSalutationList(activity, body.result)
                            }
                        }
                        Unit

                    }
                    else -> Unit
                }
            }
            1 -> {
                val resource = o as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        run {
                            val body = (resource.data as Response<*>).body()
                            if (body is StateList) {
                                val data = body
                                if (data.data != null && data.data!!.size > 0) {
                                    // A positive skip marks a later page, which is appended; skip
                                    // 0 marks the first page, which replaces the cached list. A
                                    // null skip throws here.
                                    if (data.skip!! > 0) {
                                        CacheManager.instance.addStateList(activity, data.data!!)
                                    } else {
                                        CacheManager.instance.replaceStateList(activity, data.data!!)
                                    }
                                    // The cached count becomes the next skip, with a take of 15:
                                    // after a first page of 15 states the view model gets
                                    // SkipTake(15, 15). An empty or null page leaves SkipTake
                                    // unchanged.
                                    activity.viewModel.setSkipTake(SkipTake(CacheManager.instance.getStateList(activity)?.size, 15))
                                }
                            }
                        }
                        Unit

                    }
                    else -> Unit
                }
            }
            2 -> {
                val resource = o as Resource<*>?
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        run {
                            run {
                                // A success with no data, or with a body that is not a User, is
                                // treated as an expired session.
                                if (resource!!.data != null) {
                                    // The event-type handler (case 3) is attached as soon as the
                                    // result carries data, before the body type is checked.
                                    activity.viewModel.profileLoad.observe(activity, LoginResourceObserver(activity, 3))
                                    val body = (resource.data as Response<*>).body()
                                    if (body is User) {
                                        val user = body
                                        val username = activity.binding?.emailInput?.text.toString().trim()
                                        var password = activity.binding?.passwordInput?.text.toString().trim()
                                        // If PasswordEncoder.encode returns null, the trimmed
                                        // plain input is kept as the password.
                                        val converted = PasswordEncoder.encode(activity, password)
                                        if (converted != null) {
                                            password = converted
                                        }
                                        val token = user.accessToken
                                        val refreshToken = user.refreshToken
                                        // isPreferenceSubmitted is stored as given here, null
                                        // included, while case 5 requires it to be non-null.
                                        val isPreferenceSubmitted = user.isPreferenceSubmitted
                                        UserPrefs.setToken(activity, token)
                                        UserPrefs.setRefreshToken(activity, refreshToken)
                                        UserPrefs.setSurveySubmission(activity, isPreferenceSubmitted)
                                        // Marks the session as a signed-in account; case 7 writes
                                        // true to the same guest key.
                                        UserPrefs.getPrefs(activity).edit().putBoolean("guest", false).apply()

                                        // When the stored email differs from the server's
                                        // userName, both biometric flags are cleared and the typed
                                        // email and encoded password are saved. For the same
                                        // account, the saved credentials are left as they were.
                                        if (UserPrefs.getLoginEmail(activity) != user.userName) {
                                            UserPrefs.setBiometricLoginEnabled(activity, false)
                                            UserPrefs.setBiometricPropertyEnabled(activity, false)
                                            UserPrefs.saveLoginCredentials(activity, username, password)
                                        }
                                        // A successful password login resets the biometric attempt
                                        // counter to 0.
                                        UserPrefs.getPrefs(activity).edit().putInt("limit_attempt_biometric_login", 0).apply()
                                        // Settings go to case 4 and the user profile to case 5,
                                        // which finishes the screen and navigates on.
                                        activity.viewModel.settingsLoad.observe(activity, LoginResourceObserver(activity, 4))
                                        activity.viewModel.userLoad.observe(activity, LoginResourceObserver(activity, 5))


                                    } else {
                                        activity.onSessionExpired()
                                    }
                                } else {
                                    activity.onSessionExpired()
                                }
                            }
                            Unit
                        }
                        Unit

                    }
                    // resource!! cannot fail in the ERROR and LOADING branches, because a null
                    // resource has a null status and falls to else.
                    ResourceStatus.ERROR -> run {
                        run {
                            if (resource!!.data != null) {
                                if (resource.data is MyException) {
                                    val username = activity.binding?.emailInput?.text.toString().trim()
                                    val data = resource.data as MyException
                                    // A MyException whose error code contains AC01 is passed to
                                    // showAccountLocked. A null error or code throws here.
                                    if (data.error!!.code!!.contains("AC01")) {
                                        activity.showAccountLocked(activity)
                                    } else {
                                        // If biometric login is on and the failed email is the
                                        // stored one, biometric login is switched off and a
                                        // non-cancellable dialog explains this in place of the
                                        // usual error message.
                                        if (UserPrefs.getPrefs(activity).getBoolean("biometric_login_enable", false)
                                            && UserPrefs.getLoginEmail(activity) == username
                                        ) {
                                            UserPrefs.setBiometricLoginEnabled(activity, false)
                                            activity.updateBiometricButton()
                                            val builder = MaterialAlertDialogBuilder(activity, 0)
                                            // The message formats the localized word for password
                                            // into biometric_disable.
                                            val message = activity.getString(R.string.biometric_disable, activity.getString(R.string.password))
                                            builder.setMessage(message)
                                            builder.setCancelable(false)
                                            builder.setPositiveButton(android.R.string.ok, null).show()
                                        } else {
                                            // An empty or null user message shows nothing.
                                            val message = ResendBaseActivity.toUserMessage(resource.data as Exception)
                                            if (!TextUtils.isEmpty(message)) {
                                                ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, message!!)
                                            }
                                        }
                                    }
                                } else {
                                    // Data that is not a MyException, and null data, both fall
                                    // back to resource.message, which must be non-null.
                                    ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, resource.message!!)
                                }
                            } else {
                                ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, resource.message!!)
                            }
                            // Every error path in cases 2, 5 and 7 ends with this same
                            // setLoading(true, true) call.
                            activity.setLoading(true, true)
                            Unit
                        }
                        Unit

                    }
                    // The second argument parses the text of data. Data true gives "true" and so
                    // true, while null gives "null" and so false; only text equal to true,
                    // ignoring case, yields true.
                    ResourceStatus.LOADING -> activity.setLoading(!ResourceUtils.isLoading(resource!!), java.lang.Boolean.parseBoolean(java.lang.String.valueOf(resource.data)))
                    else -> Unit
                }
            }
            3 -> {
                val resource = o as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        run {
                            val body = (resource.data as Response<*>).body()
                            if (body != null) {
                                var result: List<String>
                                // The cast to List<String> is unchecked, so it fails only when
                                // body is not a List at all. Elements are not checked, and a body
                                // that is not a list is replaced by an empty list.
                                result = try {
                                    body as List<String>
                                } catch (ex: Exception) {
                                    ArrayList()
                                }
                                CacheManager.instance.replaceEventTypes(activity, result)

                            }
                        }
                        Unit
                    }
                    else -> Unit
                }
            }
            4 -> {
                val resource = o as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        run {
                            // A success with null data finishes the activity; a body that is not a
                            // FilterProperty is ignored.
                            if (resource.data != null) {
                                val body = (resource.data as Response<*>).body()
                                if (body is FilterProperty) {
                                    FilterProperty.setFilterProperty(activity, body)
                                }
                            } else {
                                activity.finish()
                            }
                        }
                        Unit
                    }
                    ResourceStatus.ERROR -> {
                        // Loading states are ignored for settings, and errors need a non-null
                        // message.
                        ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, resource.message!!)
                    }
                    else -> Unit
                }
            }
            5 -> {
                val resource = o as Resource<*>
                val mActivity = activity
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        run {
                            if (resource.data != null) {
                                val body = (resource.data as Response<*>).body()
                                if (body is User) {
                                    val user = body
                                    // The profile is stored first, then read back from UserPrefs
                                    // for the analytics user id. That id is set only when it is
                                    // present and not blank.
                                    UserPrefs.setUser(mActivity, user)
                                    if (CommonUtils.analytics != null) {
                                        val newUserId = UserPrefs.getUser(mActivity)?.id
                                        if (newUserId != null && !newUserId.isBlank()) {
                                            CommonUtils.analytics?.setUserId(newUserId)

                                        }
                                    }
                                    // finish() does not return early, so the next activity is
                                    // still started. A null isPreferenceSubmitted throws; true
                                    // leads to HomeActivity and false to SurveyActivity.
                                    mActivity.finish()
                                    val b: Boolean = user.isPreferenceSubmitted!!
                                    if (b) {
                                        HomeActivity.start(mActivity)
                                    } else {
                                        SurveyActivity.start(mActivity)
                                    }
                                } else {
                                    mActivity.onSessionExpired()
                                }
                            } else {
                                mActivity.onSessionExpired()
                            }
                        }
                        Unit
                    }
                    ResourceStatus.ERROR -> {
                        // A failed profile load clears the UserPrefs session before the message is
                        // shown.
                        UserPrefs.clearSession(mActivity)
                        ViewUtils.showSnackbar(mActivity.binding?.contentView?.rootView, resource.message!!)
                        mActivity.setLoading(true, true)
                    }
                    ResourceStatus.LOADING -> mActivity.setLoading(!ResourceUtils.isLoading(resource), java.lang.Boolean.parseBoolean(java.lang.String.valueOf(resource.data)))
                    else -> Unit
                }
            }
            6 -> {
                val resource = o as Resource<*>
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        val body = (resource.data as Response<*>).body()
                        if (body != null) {
                            // As in case 3, the list cast is unchecked. Elements that are not
                            // CountryCode would only fail when later read as one.
                            val data = body as List<CountryCode>
                            CacheManager.instance.replaceCountryCodeList(activity, data)
                        }
                        Unit
                    }
                    else -> Unit
                }
            }
            7 -> {
                // Guest login follows case 2's shape, with these differences: it saves the User at
                // once, sets guest to true, saves no credentials and calls HomeActivity.restart
                // instead of waiting on the settings and profile handlers.
                val resource = o as Resource<*>?
                val mActivity = activity
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        run {
                            if (resource!!.data != null) {
                                // Only the event-type handler is chained here.
                                mActivity.viewModel.profileLoad.observe(mActivity, LoginResourceObserver(mActivity, 3))
                                val body = (resource.data as Response<*>).body()
                                if (body is User) {
                                    val user = body
                                    UserPrefs.setUser(mActivity, user)
                                    UserPrefs.getPrefs(mActivity).edit().putBoolean("guest", true).apply()
                                    val token = user.accessToken
                                    val refreshToken = user.refreshToken
                                    val isPreferenceSubmitted = user.isPreferenceSubmitted
                                    UserPrefs.setToken(mActivity, token)
                                    UserPrefs.setRefreshToken(mActivity, refreshToken)
                                    UserPrefs.setSurveySubmission(mActivity, isPreferenceSubmitted)
                                    if (CommonUtils.analytics != null) {
                                        val newUserId = UserPrefs.getUser(mActivity)?.id
                                        if (newUserId != null && !newUserId.isBlank()) {
                                            CommonUtils.analytics?.setUserId(newUserId)
                                        }
                                    }
                                    // This branch does not call finish() itself;
                                    // HomeActivity.restart is its only navigation.
                                    HomeActivity.restart(mActivity)
                                } else {
                                    mActivity.onSessionExpired()
                                }
                            } else {
                                mActivity.onSessionExpired()
                            }
                        }
                        Unit
                    }
                    // Errors get no locked-account or biometric handling here, only the user
                    // message or resource.message.
                    ResourceStatus.ERROR -> run {
                        run {
                            if (resource!!.data != null) {
                                if (resource.data is MyException) {
                                    val message = ResendBaseActivity.toUserMessage(resource.data as Exception)
                                    if (!TextUtils.isEmpty(message)) {
                                        ViewUtils.showSnackbar(mActivity.binding?.contentView?.rootView, message!!)
                                    }
                                } else {
                                    ViewUtils.showSnackbar(mActivity.binding?.contentView?.rootView, resource.message!!)
                                }
                            } else {
                                ViewUtils.showSnackbar(mActivity.binding?.contentView?.rootView, resource.message!!)
                            }
                            mActivity.setLoading(true, true)
                            Unit
                        }
                        Unit

                    }
                    ResourceStatus.LOADING -> mActivity.setLoading(!ResourceUtils.isLoading(resource!!), java.lang.Boolean.parseBoolean(java.lang.String.valueOf(resource.data)))
                    else -> Unit
                }
            }
            else -> {
                // Any caseId outside 0 to 7 lands here and reports through the activity's
                // loadingDialog. With no dialog, only the snackbars appear.
                val resource = o as Resource<*>?
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        // Success closes the dialog and tells the user a redirect is under way.
                        activity.loadingDialog?.dismissDialog(false, false)
                        ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, activity.getString(R.string.redirecting))
                    }
                    ResourceStatus.ERROR -> run {
                        run {
                            if (resource!!.data != null) {
                                if (resource.data is MyException) {
                                    val message = ResendBaseActivity.toUserMessage(resource.data as Exception)
                                    if (!TextUtils.isEmpty(message)) {
                                        ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, message!!)
                                    }
                                } else {
                                    ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, resource.message!!)
                                }
                            } else {
                                ViewUtils.showSnackbar(activity.binding?.contentView?.rootView, resource.message!!)
                            }
                            // Errors leave the dialog open and call showProgress(true, true), in
                            // step with setLoading(true, true) in the login cases.
                            activity.loadingDialog?.showProgress(true, true)
                        }
                    }
                    // Uses the same argument mapping as the setLoading calls in cases 2, 5 and 7.
                    ResourceStatus.LOADING -> activity.loadingDialog?.showProgress(!ResourceUtils.isLoading(resource!!), java.lang.Boolean.parseBoolean(java.lang.String.valueOf(resource.data)))
                    else -> Unit
                }
                Unit
            }
        }
    }

}
