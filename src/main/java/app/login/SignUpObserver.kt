/*
 * Routes each resource update for the sign-up screen by the step fixed at construction. Steps 0
 * and 1 merge paged city or state results into CacheManager and set the next SkipTake, step 2
 * caches salutations, step 3 handles the sign-up result, step 4 handles the login dialog's
 * request, and any other step caches country codes. The activity is the shared state: handlers
 * read its adapter, view model, binding and dialogs, and drive its progress display. Body type
 * checks quietly skip any body that does not match the step.
 */
package app.login

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.cache.CacheManager
import app.cache.ResourceStatus
import app.resource.ResourceUtils
import app.survey2.ResendBaseActivity
import app.util3.ViewUtils
import my.com.calmetor.entity.CityList
import my.com.calmetor.entity.CountryCode
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.ResultArray
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.entity.StateList
import my.com.calmetor.ui.login.SignUpActivity
import retrofit2.Response

/**
 * Handles resource updates for the sign-up screen; [step] selects which response is handled.
 */
class SignUpObserver(
    val activity: SignUpActivity,
    val step: Int
) : Observer<Any?> {

    /**
     * The update is cast unchecked to Resource. Every step but 4 dereferences it with !!, so a
     * null update throws there. Step 4 matches on res?.status, so a null update falls to its else
     * branch and does nothing.
     */
    override fun onChanged(t: Any?) {
        val res = t as Resource<Any>?
        when (step) {
            0 -> {
                when (res!!.status) {
                    ResourceStatus.SUCCESS -> {
                        val resData = res.data as Response<Any>
                        val resBody = resData.body()
                        if(resBody is CityList) {
                            resBody.let {
                                val resultList = it.data
                                resultList?.let {
                                    // A null or empty page changes nothing: the cache, adapter and
                                    // paging input stay as they were.
                                    if(it.size > 0) {
                                        // A positive skip means this page continues an earlier
                                        // query, so it is appended; skip 0 starts a new result set
                                        // and replaces the cache. A null skip throws. Example:
                                        // skip 15 with 15 rows appends to 15 cached cities, giving
                                        // 30.
                                        if (resBody.skip!! > 0) {
                                            // expand result
                                            CacheManager.instance.addCityList(activity,  it)
                                        } else {
                                            // new result set
                                            CacheManager.instance.replaceCityList(activity, it)
                                        }

                                        // Runs after the cache update, so the adapter is notified
                                        // once the merged list is in place.
                                        activity.cityAdapter?.notifyDataSetChanged()
                                        // The next request skips everything now cached and takes
                                        // 15 more; with 30 cities cached this posts SkipTake(30,
                                        // 15). A null cached list gives a null skip.
                                        activity.skipTakeViewModel().resourceInput.value = SkipTake(
                                            CacheManager.instance.getCityList(
                                                activity
                                            )?.size, 15
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // The error text goes to a snackbar on the submit button, and res.message must
                    // be non-null here.
                    ResourceStatus.ERROR -> {
                        activity.binding?.submitButton?.apply {
                            ViewUtils.showSnackbar(
                                this,
                                res.message!!
                            )
                        }
                        // Every error path in steps 0, 1 and 3 ends with this same
                        // showProgress(true, false) call.
                        activity.showProgress(true, false)
                    }
                    else -> {}
                }
            }
            1 -> {
                when (res!!.status) {
                    ResourceStatus.SUCCESS -> {
                        val resData = res.data as Response<Any>
                        val resBody = resData.body()
                        if(resBody is StateList) {
                            resBody.let {
                                val resultList = it.data
                                resultList?.let {
                                    if(it.size > 0) {
                                        if (resBody.skip!! > 0) {
                                            // expand result_page
                                            CacheManager.instance.addStateList(activity,  it)
                                        } else {
                                            // new result_page set
                                            CacheManager.instance.replaceStateList(activity, it)
                                        }
                                        // The next page follows the same rule, cached size plus
                                        // 15. It is stored on the view model's skipTake field
                                        // rather than posted to resourceInput, and no adapter is
                                        // notified in this branch.
                                        activity.skipTakeViewModel().skipTake = SkipTake(
                                            CacheManager.instance.getStateList(
                                                activity
                                            )?.size, 15
                                        )
                                    }
                                }

                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        activity.binding?.submitButton?.apply {
                            ViewUtils.showSnackbar(this, res.message!!)
                        }
                        activity.showProgress(true, false)
                    }
                    else -> {}
                }
            }
            2 -> {
                when (res!!.status) {
                    ResourceStatus.SUCCESS -> {
                        val resData = res.data as Response<Any>
                        val resBody = resData.body()
                        // Salutations are always replaced wholesale. Other statuses are ignored,
                        // so a failure leaves the earlier list cached.
                        if(resBody is ResultArray) {
                            CacheManager.instance
                                .replaceSalutationList(activity, resBody.result)
                        }
                    }
                    else -> {}
                }
            }
            3 -> {
                when (res!!.status) {
                    ResourceStatus.SUCCESS -> {
                        val resData = res.data as Response<Any>
                        val resBody = resData.body()
                        // The body is a success flag. True opens the success dialog; false shows a
                        // fixed string resource on the submit button's root view.
                        if(resBody is Boolean) {
                            // start successful page
                            if(resBody) {
                                // Any dialog still tagged SignUpSuccessfulDialog is removed and
                                // that removal committed before a new one is shown under the same
                                // tag, so repeated successes do not stack copies.
                                val ft = activity.supportFragmentManager.beginTransaction()
                                val prev =
                                    activity.supportFragmentManager.findFragmentByTag("SignUpSuccessfulDialog")
                                if (prev != null) {
                                    ft.remove(prev)
                                }
                                ft.commit()
                                // Create and show the dialog.
                                activity.successDialog = LoadingDialogFragment().apply {
                                    // The dialog cannot be cancelled, so leaving it goes through
                                    // onBackListener, which is set to the activity.
                                    isCancelable = false
                                }
                                activity.successDialog?.onBackListener = activity
                                activity.successDialog?.show(activity.supportFragmentManager, "SignUpSuccessfulDialog")
                                activity.showProgress(true, false)
                            } else {
                                activity.binding?.submitButton?.rootView?.apply {
                                    ViewUtils.showSnackbar(
                                        this,
                                        activity.getString(2131952309)
                                    )
                                }
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // Records whether a specific error code was already handled, so the
                        // generic message is not shown on top of it.
                        var showed = false
                        val e = res.data
                        if(e is MyException) {
                            val error = e.error
                            // Code AC01 opens the resend dialog instead of a snackbar. Any other
                            // code falls through to the converted user message.
                            when(error.code) {
                                "AC01" -> {
                                    showed = true
                                    activity.showResendDialog(activity)
                                }
                            }

                            if(!showed) {
                                val message = ResendBaseActivity.toUserMessage(e as Exception?)
                                // An empty converted message shows no snackbar, though progress is
                                // still reset below.
                                if(!TextUtils.isEmpty(message)) {
                                    activity.binding?.submitButton?.apply {
                                        ViewUtils.showSnackbar(
                                            this,
                                            message!!
                                        )
                                    }
                                }
                            }
                        } else {
                            // Errors whose data is not a MyException show the resource's own
                            // message, which must be non-null.
                            activity.binding?.submitButton?.apply {
                                ViewUtils.showSnackbar(
                                    this,
                                    res.message!!
                                )
                            }
                        }

                        activity.showProgress(true, false)
                    }
                    ResourceStatus.LOADING -> {
                        // res.data is read as text, and "null".toBoolean() is false, so missing
                        // data passes false as the second argument. The first argument is the
                        // negation of ResourceUtils.isLoading.
                        activity.showProgress(!ResourceUtils.isLoading(res), "${res.data}".toBoolean())
                    }
                    else -> {}
                }
            }
            4 -> {
                when(res?.status) {
                    ResourceStatus.SUCCESS -> {
                        // Success closes the login dialog and confirms with a fixed string
                        // resource shown on the anchor view's root.
                        activity.loginDialog?.dismiss()
                        activity.binding?.anchorView?.rootView?.apply {
                            ViewUtils.showSnackbar(
                                this,
                                activity.getString(2131952359)
                            )
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // If data is a MyException, it is converted to a user message, and an
                        // empty result shows nothing. Any other data, or no data, falls back to
                        // res.message, which must then be non-null.
                        if(res!!.data != null) {
                            val e = res.data
                            if(res.data is MyException) {
                                val errorMessage = ResendBaseActivity.toUserMessage(e as Exception?)
                                if(!TextUtils.isEmpty(errorMessage)) {
                                    activity.binding?.anchorView?.rootView?.apply {
                                        ViewUtils.showSnackbar(this, errorMessage!!)
                                    }
                                }
                            } else {
                                activity.binding?.anchorView?.rootView?.apply {
                                    ViewUtils.showSnackbar(this, res.message!!)
                                }
                            }
                        } else {
                            activity.binding?.anchorView?.apply {
                                ViewUtils.showSnackbar(rootView, res.message!!)
                            }
                        }
                        // After an error, the login dialog's own progress display is called with
                        // (true, true), not the activity's.
                        activity.loginDialog?.showProgress(true, true)
                    }
                    ResourceStatus.LOADING -> {
                        // Same text-to-Boolean reading of res.data as step 3, applied to the login
                        // dialog. The !! throws on a null update that reports LOADING.
                        activity.loginDialog?.showProgress(!ResourceUtils.isLoading(res!!), "${res.data}".toBoolean())
                    }
                    else -> {}
                }
            }
            else -> {
                // Any step outside 0 to 4 treats a non-null body as the country code list and
                // replaces the cache. The cast to List<CountryCode> is unchecked, so element types
                // are not verified here.
                when (res!!.status) {
                    ResourceStatus.SUCCESS -> {
                        val resData = res.data as Response<Any>
                        val resBody = resData.body()
                        if(resBody != null) {
                            CacheManager.instance.replaceCountryCodeList(activity, resBody as List<CountryCode>)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
