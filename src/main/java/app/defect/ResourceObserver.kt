/*
 * Dispatches LiveData emissions to per-screen handlers, picking the handler from the integer type
 * given at construction and casting the untyped target to that screen's activity or fragment. Most
 * branches receive a resource wrapper with status, data and message. On SUCCESS they unwrap a
 * Retrofit Response body and check its runtime type before updating views, preferences or
 * navigation; ERROR branches surface the message and LOADING branches toggle progress views.
 * Branch 5 instead receives a plain Int and swaps loan-calculator fragments. Type and target must
 * match, because every branch casts target without checking and a mismatch throws
 * ClassCastException on the first emission.
 */
package app.defect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.survey2.ResendBaseActivity
import app.cache.CacheManager
import app.cache.ResourceStatus
import app.ui.item.MultiTypeItem
import app.dialog.DialogHelper
import app.dispatch.DispatchRunnable
import app.loancalculator.LoanCalculatorFragment
import app.loancalculator.LoanResultFragment
import app.notification.NotificationBadge
import app.pdf.PdfLoadListener
import app.storage.StorageUtils
import app.store.UserStore
import app.util.CommonUtils
import app.ui.home.InboxFragment
import app.ui.home.ListFragment
import app.model.PropertyItem
import app.resource.ResourceUtils
import app.util3.ViewUtils
import app.util.PasswordEncoder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import community.GalleryExtras
import community.ResourceTimerTask
import my.com.calmetor.entity.Filter
import my.com.calmetor.entity.FilterProperty
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.LoanCalculatorViewObject
import my.com.calmetor.entity.MyCommunity
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.OtpVerification
import my.com.calmetor.entity.RegisterShowResponse
import app.defect.AnyResource as Resource
import my.com.calmetor.entity.Result
import my.com.calmetor.entity.ResultDefectComment
import my.com.calmetor.entity.Show
import my.com.calmetor.entity.User
import my.com.calmetor.ui.event.EventFilterActivity
import my.com.calmetor.ui.event.RegisterEventActivity
import my.com.calmetor.ui.filter.FilterActivity
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity
import my.com.calmetor.ui.loan.LoanCalculatorActivity
import my.com.calmetor.ui.myproperty.VerificationCodeActivity
import my.com.calmetor.ui.myproperty.VerificationMyPropertyActivity
import my.com.calmetor.ui.news.MyCommunityDetailActivity
import my.com.calmetor.ui.pdf.PdfViewerActivity
import my.com.calmetor.ui.profile.ChangePasswordActivity
import my.com.calmetor.ui.propertydefect.DefectReportDetailActivity
import my.com.calmetor.ui.security.CreatePinCodeActivity
import my.com.calmetor.ui.security.MyPropertyAuthenticationActivity
import my.com.calmetor.ui.security.PinCodeSettingsActivity
import my.com.calmetor.ui.security.PinPasswordActivity
import my.com.calmetor.ui.security.ResetPinConfirmActivity
import my.com.calmetor.ui.security.VerifySecondPinActivity
import my.com.calmetor.ui.show.RegisterShowEventActivity
import my.com.calmetor.ui.show.ShowDetailsActivity
import retrofit2.Response
import session.UserPrefs
import java.io.File
import java.util.Timer
import app.databinding.BindingAdapters

/**
 * Observer shared by several screens; [type] selects which screen [target] is
 * and how the observed value is handled.
 */
class ResourceObserver(@JvmField val type: Int, @JvmField val target: Any?) : Observer<Any?> {
    /**
     * LiveData calls this on the main thread for each new value, so every branch may touch views
     * directly. The branch is fixed for the life of the instance, so one observer serves exactly
     * one screen.
     */
    override fun onChanged(o: Any?) {
        // Values 0 through 17 have dedicated branches; any other type, including negatives,
        // reaches the final else branch for the show details screen.
        when (type) {
            // Event filter screen: a successful response supplies the list of event type names
            // that become selectable filters.
            0 -> {
                val activity = target as EventFilterActivity
                // This branch reads status through !!, so it expects non-null emissions, unlike
                // the null-tolerant branches further down.
                val r = o as Resource?
                when (r!!.status) {
                    ResourceStatus.SUCCESS -> {
                        val body = (r.data as Response<*>).body()
                        if (body != null) {
                            var filterTagList: List<String>
                            try {
                                // Because of type erasure this cast only checks that the body is a
                                // List, not that its elements are Strings. A body that is not a
                                // List lands in the catch and yields an empty list, which then
                                // clears the cached types and the shown filters.
                                filterTagList = body as List<String>
                            } catch (e: Exception) {
                                filterTagList = ArrayList()
                            }
                            // The cache is updated before the UI, so other readers of the cached
                            // event types see the same list that is about to be shown.
                            CacheManager.instance.replaceEventTypes(activity, filterTagList)
                            val filterItem = activity.eventTypeFilterItem
                            val myFilterList = ArrayList<Filter>()
                            // Filter ids start at 10 because counter++ yields the old value. For
                            // ["Talk", "Fair"], the loop builds Filter(10, "Talk") and Filter(11,
                            // "Fair").
                            var counter = 0
                            for (str in filterTagList) {
                                myFilterList.add(Filter(counter++ + 10, str))
                            }
                            // The list is replaced, not merged, and refresh() is needed afterwards
                            // for the filter item to show the new entries.
                            filterItem.currentFilters = myFilterList
                            filterItem.refresh()
                        }
                    }
                    else -> {
                    }
                }
            }
            // Event registration screen: the whole chain is null-tolerant, so a null emission
            // matches no status and does nothing.
            1 -> {
                val activity = target as RegisterEventActivity
                val resource = o as Resource?
                when (if (resource == null) null else resource.status) {
                    ResourceStatus.SUCCESS -> {
                        val response =
                            (if (resource == null) null else resource.data) as Response<*>
                        val result = response.body()
                        // Only a Result body is handled; any other body type leaves the screen
                        // unchanged without feedback.
                        if (result is Result) {
                            // The result field is a string. parseBoolean accepts "true" in any
                            // letter case and treats everything else, including null, as false.
                            if (result.result != null && java.lang.Boolean.parseBoolean(
                                    result.result
                                )
                            ) {
                                // Views are restored with the same flag pair used in the ERROR
                                // branch before the toast and finish().
                                ViewUtils.crossfadeViews(activity.binding.loadingView, activity.binding.contentView, true, false)
                                ViewUtils.showToast(
                                    activity,
                                    activity.getString(2131951925)
                                )
                                // The activity closes only on a confirmed result; the else path
                                // keeps it open so the user can retry.
                                activity.finish()
                            } else {
                                ViewUtils.showSnackbar(
                                    activity.binding.root, activity.getString(
                                        2131952309
                                    )
                                )
                            }
                        }
                    }
                    // The resource message is shown as is, even when it is null.
                    ResourceStatus.ERROR -> {
                        ViewUtils.showSnackbar(
                            activity.binding.root, if (resource == null) null else resource.message
                        )
                        ViewUtils.crossfadeViews(activity.binding.loadingView, activity.binding.contentView, true, false)
                    }
                    ResourceStatus.LOADING -> {
                        // Both flags come from the same data value, so they are always equal. Data
                        // Boolean true prints as "true", giving (true, true); null prints as
                        // "null", giving (false, false).
                        val isProgress =
                            java.lang.Boolean.parseBoolean((if (resource == null) null else resource.data).toString())
                        val isProgressLabel =
                            java.lang.Boolean.parseBoolean((if (resource == null) null else resource.data).toString())
                        ViewUtils.crossfadeViews(activity.binding.loadingView, activity.binding.contentView, isProgress, isProgressLabel)
                    }
                    else -> {
                    }
                }
            }
            // Filter property screen: loads saved filter settings and applies them.
            2 -> {
                val activity = target as FilterActivity
                val r = o as Resource
                when (r.status) {
                    // A SUCCESS carrying null data closes the screen instead of applying anything.
                    ResourceStatus.SUCCESS -> if (r.data != null) {
                        val `object` = (r.data as Response<*>).body()
                        if (`object` is FilterProperty) {
                            // The property is persisted through the static setter before the
                            // activity applies it to its own views.
                            FilterProperty.setFilterProperty(activity, `object`)
                            activity.applyFilterProperty(`object`)
                        }
                    } else {
                        activity.finish()
                    }
                    ResourceStatus.ERROR -> {
                        val binding = activity.binding
                        // Both the binding and its recycler view are checked, so an error arriving
                        // after the views are gone shows nothing. The message itself is still
                        // forced non-null.
                        if (binding != null) {
                            val recyclerView = binding.recyclerView
                            if (recyclerView != null) {
                                ViewUtils.showSnackbar(recyclerView, r.message!!)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // Password-with-biometric login: a successful User response stores the session and
            // then offers biometric setup.
            3 -> {
                val activity = target as EnterPasswordBiometricActivity
                val res = o as Resource?
                when (if (res == null) null else res.status) {
                    ResourceStatus.SUCCESS -> if (res!!.data != null) {
                        val result = (res.data as Response<*>).body()
                        if (result is User) {
                            val user = result as User
                            // Access token, refresh token and survey flag are saved before any
                            // dialog appears, so the session stays persisted even if the user
                            // dismisses what follows.
                            UserPrefs.setToken(activity, user.accessToken)
                            UserPrefs.setRefreshToken(activity, user.refreshToken)
                            UserPrefs.setSurveySubmission(activity, user.isPreferenceSubmitted)
                            // When the authenticator reports itself enabled it takes over through
                            // the fragment manager. Otherwise a non-cancellable dialog is shown
                            // under "BIOMETRIC_DEVICE_TAG", a tag the fragment manager can use to
                            // find it later.
                            if (activity.authenticator.isEnabled(activity)) {
                                activity.authenticator.setListener(activity.supportFragmentManager)
                            } else {
                                DialogHelper.showDialog(
                                    activity.supportFragmentManager,
                                    activity.getString(2131951895),
                                    activity.getString(2131952503),
                                    false,
                                    activity.getString(2131952396),
                                    activity.getString(2131952081),
                                    null,
                                    "BIOMETRIC_DEVICE_TAG"
                                )
                            }
                        } else {
                            // A body that is not a User, like null data below, resets the screen
                            // to its initial state rather than showing an error.
                            activity.showInitialState()
                        }
                    } else {
                        activity.showInitialState()
                    }
                    ResourceStatus.ERROR -> {
                        if (res!!.data != null) {
                            // Only MyException data goes through toUserMessage. If that yields an
                            // empty or null string, no snackbar appears. Other data, or no data,
                            // falls back to the resource message.
                            if (res.data is MyException) {
                                val message =
                                    ResendBaseActivity.toUserMessage(res.data as Exception)
                                if (TextUtils.isEmpty(message) == false) {
                                    ViewUtils.showSnackbar(activity.mBinding.container, message)
                                }
                            } else {
                                ViewUtils.showSnackbar(activity.mBinding.container, res.message)
                            }
                        } else {
                            ViewUtils.showSnackbar(activity.mBinding.container, res.message)
                        }
                        // Progress state is reset after every error, whichever message path ran.
                        activity.updateProgressState(true, true)
                    }
                    // The first flag is the opposite of ResourceUtils.isLoading. The second is
                    // true only when the data prints as "true".
                    ResourceStatus.LOADING -> activity.updateProgressState(
                        !ResourceUtils.isLoading(res),
                        java.lang.Boolean.parseBoolean(res!!.data.toString())
                    )
                    else -> {
                    }
                }
            }
            // Inbox list: a Boolean true body marks a change that requires badges and every inbox
            // page to be refreshed.
            4 -> {
                val fragmentCommon = target as ListFragment
                val r = o as Resource
                when (r.status) {
                    ResourceStatus.SUCCESS -> {
                        val response = r.data as Response<*>?
                        if (response != null && response.body() == true) {
                            NotificationBadge.refresh(fragmentCommon.requireContext())
                            // Every fragment in the adapter is cast to InboxFragment. Only those
                            // whose view model and adapter both exist reload from page 0, which
                            // skips fragments not yet set up.
                            for (fragment in fragmentCommon.mAdapter.fragments) {
                                val inboxFragment = fragment as InboxFragment
                                if (inboxFragment.viewModel != null && inboxFragment.groupAdapter != null) {
                                    inboxFragment.fetchPage(0)
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
                // This runs after the when for every status, LOADING included, so the progress bar
                // is hidden on each emission.
                fragmentCommon.binding.progressBar.hide()
            }
            // Loan calculator host: the emitted Int picks the page, 0 for the input form and 1 for
            // the result. Null or any other number leaves the current fragment in place.
            5 -> {
                val activity5 = target as LoanCalculatorActivity
                val response = o as Int?
                if (response != null) {
                    var fragment: Fragment? = null
                    if (response == 0) {
                        val calculatorFragment = LoanCalculatorFragment()
                        fragment = calculatorFragment
                    } else if (response == 1) {
                        val resultFragment = LoanResultFragment()
                        fragment = resultFragment
                    }
                    if (fragment != null) {
                        // Each switch builds a fresh fragment and replaces whatever occupies the
                        // container, so earlier fragment state is not reused.
                        val transaction = activity5.supportFragmentManager.beginTransaction()
                        transaction.replace(2131362020, fragment)
                        transaction.setReorderingAllowed(true)
                        transaction.setCustomAnimations(my.com.calmetor.R.anim.fade_in, my.com.calmetor.R.anim.fade_out, 0, 0)
                        transaction.commit()
                    }
                }
            }
            // Loan result page: a LoanCalculator body is stored on the shared model and bound
            // through a view object.
            6 -> {
                val fragment = target as LoanResultFragment
                val response = o as Resource
                when (response.status) {
                    ResourceStatus.SUCCESS -> if (response.data != null) {
                        val result = (response.data as Response<*>).body()
                        if (result is LoanCalculator) {
                            val loanCalculator = result as LoanCalculator
                            // The model is updated before binding, so other readers of the model
                            // get the same result that is displayed.
                            fragment.model.loanCalculator = loanCalculator
                            val binding = fragment.binding
                            val viewObject: LoanCalculatorViewObject =
                                LoanCalculatorViewObject(loanCalculator)
                            binding.setViewModel(viewObject)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // The snackbar anchors on the root view of the result container, and the
                        // message is forced non-null.
                        ViewUtils.showSnackbar(fragment.binding.resultContainer.rootView, response.message!!)
                        ViewUtils.crossfadeViews(fragment.binding.loadingView, fragment.binding.contentView, false, false)
                    }
                    ResourceStatus.LOADING -> {
                        // The two flags are always complementary. While loading the call receives
                        // (false, true); once loading ends it receives (true, false).
                        val showContent = !ResourceUtils.isLoading(response)
                        val isLoading = ResourceUtils.isLoading(response)
                        ViewUtils.crossfadeViews(fragment.binding.loadingView, fragment.binding.contentView, showContent, isLoading)
                    }
                    else -> {
                    }
                }
            }
            // Property verification: a successful request opens the OTP entry screen.
            7 -> {
                val activity = target as VerificationMyPropertyActivity
                val res = o as Resource?
                activity.mBinding.progressBar.hide()
                when (res!!.status) {
                    ResourceStatus.SUCCESS -> {
                        // The OTP object comes from the view model's LiveData, not from this
                        // resource, so that value must already be set when SUCCESS arrives.
                        val verification = activity.mViewModel.otpVerification.value as OtpVerification?
                        val intent = Intent(activity, VerificationCodeActivity::class.java)
                        intent.putExtra("OTP", verification)
                        // Started for a result, so the outcome comes back to this activity's
                        // onActivityResult under request code 1312.
                        activity.startActivityForResult(intent, 1312)
                    }
                    ResourceStatus.ERROR -> Toast.makeText(activity, res.message, Toast.LENGTH_SHORT)
                        .show()
                    else -> {
                    }
                }
            }
            // Community article detail: binds the article, logs a screen view, renders HTML
            // content and starts a gallery slider.
            8 -> {
                val activity8 = target as MyCommunityDetailActivity
                val resource8 = o as Resource?
                when (if (resource8 == null) null else resource8.status) {
                    ResourceStatus.SUCCESS -> {
                        ViewUtils.hide(activity8.mBinding.flProgress)
                        // The safe cast keeps a body of another type, or data that is not a
                        // Response, from throwing; such a SUCCESS only hides the progress view.
                        if (resource8!!.data != null && (resource8.data as? Response<*>)?.body() is MyCommunity) {
                            activity8.myCommunity = (resource8.data as Response<*>).body() as MyCommunity
                            val bundle = Bundle()
                            // The screen name carries the article id, so an id of 42 logs
                            // "MyCommunityDetailActivity_42".
                            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MyCommunityDetailActivity_" + activity8.articleId)
                            bundle.putString("news_title", activity8.myCommunity?.articleTitle)
                            // Logging is skipped when the shared analytics instance is null.
                            CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                            activity8.mBinding.setViewModel(
                                PropertyItem(
                                    7,
                                    (resource8.data as Response<*>).body() as MyCommunity
                                )
                            )
                            val viewModel = activity8.mBinding.viewModel
                            if (viewModel != null) {
                                // Content is read back from the binding's view model, so the
                                // WebView shows exactly what was just bound. A null base URL means
                                // relative links in the HTML do not resolve against any site.
                                val content = (viewModel.item as MyCommunity?)?.content
                                if (content != null) {
                                    activity8.mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
                                }
                            }
                            val galleries = activity8.mBinding.viewModel?.items()
                            if (galleries != null && !galleries.isEmpty()) {
                                activity8.mBinding.viewPager.setAdapter(
                                    GalleryExtras(activity8, galleries, MyCommunityDetailActivity::class.java.simpleName)
                                )
                                // Auto-sliding starts only with two or more images. The task first
                                // runs after 500 ms and then every 2000 ms.
                                if (galleries.size > 1) {
                                    // Handler() binds to the calling thread's Looper; because
                                    // observers run on the main thread, the timer's work is handed
                                    // back to it.
                                    val handler = Handler()
                                    val dispatch = DispatchRunnable(14, activity8, galleries)
                                    val timer = Timer()
                                    timer.schedule(ResourceTimerTask(handler, dispatch), 500L, 2000L)
                                    // The Timer is stored on the activity, which gives it the
                                    // reference needed to cancel the background timer thread.
                                    activity8.sliderTimer = timer
                                }
                            }
                        }
                    }
                    // Errors hide the progress view and show a dismiss-only dialog with the
                    // message.
                    ResourceStatus.ERROR -> {
                        ViewUtils.hide(activity8.mBinding.flProgress)
                        val alertBuilder = MaterialAlertDialogBuilder(activity8).setTitle(activity8.getString(2131951732))
                        alertBuilder.setMessage(resource8!!.message)
                        alertBuilder.setPositiveButton(android.R.string.ok, null).show()
                    }
                    else -> {
                    }
                }
            }
            // PDF viewer: SUCCESS only signals that a download finished; the file itself is
            // located by the view model's file name.
            9 -> {
                val activity = target as PdfViewerActivity
                val r = o as Resource
                when (r.status) {
                    ResourceStatus.SUCCESS -> {
                        if (r.data != null) {
                            val data = activity.viewModel.fileName
                            val directory = StorageUtils.getDirectory(activity, "Northwind")
                            val file = File(directory, data)
                            // A missing file loads nothing and shows no error, yet the progress
                            // bar is still hidden below.
                            if (file.exists()) {
                                activity.pdfFile = file
                                val configurator = activity.binding.pdfView.fromFile(file)
                                // A separate PdfLoadListener for this activity is passed for both
                                // load completion and load failure.
                                configurator.onLoad(PdfLoadListener(activity))
                                configurator.onError(PdfLoadListener(activity))
                                configurator.load()
                            }
                        }
                        // The progress bar is hidden on every SUCCESS, whether or not a file was
                        // loaded.
                        activity.binding.progressBar.visibility = View.GONE
                    }
                    ResourceStatus.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.pdfView, r.message!!)
                        activity.binding.progressBar.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
            // Change password: on a true body the new password is saved locally alongside the
            // stored email.
            10 -> {
                val activity = target as ChangePasswordActivity
                val response = o as Resource
                when (response.status) {
                    ResourceStatus.SUCCESS -> if (response.data != null) {
                        val data = (response.data as Response<*>).body()
                        if (data is Boolean) {
                            if (data as Boolean) {
                                ViewUtils.showToast(activity, activity.getString(2131952282))
                                // The field is read again at this point, so the saved value is
                                // whatever the field holds when the response arrives, after
                                // trimming. "  pw1 " becomes "pw1".
                                val newPassword =
                                    activity.binding.etNewPassword.text.toString().trim()
                                val encryptedPassword = PasswordEncoder.encode(activity, newPassword)
                                // If the encoder returns null, the trimmed plain password is saved
                                // instead.
                                val password = encryptedPassword ?: newPassword
                                UserPrefs.saveLoginCredentials(activity,
                                    UserPrefs.getLoginEmail(activity),
                                    password)
                                activity.finish()
                            } else {
                                ViewUtils.showSnackbar(
                                    activity.binding.etNewPassword.rootView,
                                    activity.getString(2131951785)
                                )
                                // A false body keeps the screen open with a snackbar and resets
                                // the progress state, the same as a network error.
                                activity.updateProgressState(true, false)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.etNewPassword.rootView, response.message!!)
                        activity.updateProgressState(true, false)
                    }
                    ResourceStatus.LOADING -> activity.updateProgressState(!ResourceUtils.isLoading(response),
                                                                         java.lang.Boolean.parseBoolean(response.data.toString()))
                    else -> {
                    }
                }
            }
            // Defect report detail: after a comment is posted, the first returned comment is bound
            // into the comment section.
            11 -> {
                val activity = target as DefectReportDetailActivity
                val response = o as Resource?
                when (if (response == null) null else response.status) {
                    ResourceStatus.SUCCESS -> {
                        if ((response!!.data as? Response<*>)?.body() is ResultDefectComment) {
                            val commentList = ((response.data as Response<*>).body() as ResultDefectComment).commentList
                            if (commentList != null) {
                                // Only the first comment in the list is used. An empty list binds
                                // nothing.
                                val comment = commentList.firstOrNull()
                                if (comment != null) {
                                    val section = activity.commentSection
                                    if (section != null) {
                                        val commentItem = MultiTypeItem(5)
                                        commentItem.defectComment = comment
                                        commentItem.listener = activity
                                        section.bindDefectComment(commentItem)
                                    }
                                }
                            }
                        }
                        // The loader reloads on every SUCCESS, even when the body is not a
                        // ResultDefectComment.
                        val loader = activity.commentLoader
                        if (loader != null) {
                            loader.reload()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // Only MyException data is handled. Other errors, or no data, give no
                        // feedback, and any comment section listener stays registered.
                        if (response!!.data != null && response.data is MyException) {
                            val section = activity.commentSection
                            if (section != null) {
                                // The comment section is unregistered from UserStore before the
                                // message is shown.
                                UserStore.removeListener(section)
                            }
                            val message = (response.data as MyException).message
                            if (message != null) {
                                ViewUtils.showSnackbar(activity.mBinding.root, message)
                            }
                        }
                    }
                    // The progress bar is visible only when data is the Boolean true; false, null
                    // or any other type hides it.
                    ResourceStatus.LOADING -> if (response!!.data is Boolean && java.lang.Boolean.parseBoolean(
                            (response.data as Boolean).toString()
                        )
                    ) {
                        activity.mBinding.progressBar.visibility = View.VISIBLE
                    } else {
                        activity.mBinding.progressBar.hide()
                    }
                    else -> {
                    }
                }
            }
            // Property authentication toggle: reaching any terminal status ends loading.
            12 -> {
                val activity = target as MyPropertyAuthenticationActivity
                val response = o as Resource
                when (response.status) {
                    ResourceStatus.SUCCESS -> {
                        // Success turns off authentication and biometric unlock for properties, and
                        // hides both authentication views.
                        activity.setAuthenticateEnabled(false)
                        activity.setLoading(false)
                        UserPrefs.setBiometricPropertyEnabled(activity, false)
                        activity.mBinding.authenticationLayout.visibility = View.GONE
                        activity.mBinding.authenticationButton.visibility = View.GONE
                    }
                    ResourceStatus.ERROR -> {
                        // On error, authentication stays enabled, which matches the state before
                        // the request.
                        activity.setAuthenticateEnabled(true)
                        Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                    }
                }
                // Hidden after every status, LOADING included.
                activity.mBinding.progressBar.hide()
            }
            // PIN settings: the switch is set from the outcome, off after success and back on
            // after an error, so it matches the server state.
            13 -> {
                val activity = target as PinCodeSettingsActivity
                val res = o as Resource
                when (res.status) {
                    ResourceStatus.SUCCESS -> {
                        activity.mBinding.pinSwitch.setChecked(false)
                    }
                    ResourceStatus.ERROR -> {
                        activity.mBinding.pinSwitch.setChecked(true)
                        Toast.makeText(activity, res.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                    }
                }
                // Hidden after every status, LOADING included.
                activity.mBinding.progressBar.hide()
            }
            // PIN password check: success opens PIN creation with TYPE 0 for a result under
            // request code 1020.
            14 -> {
                val activity = target as PinPasswordActivity
                val resource = o as Resource
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        val pinIntent = Intent(activity, CreatePinCodeActivity::class.java)
                        pinIntent.putExtra("TYPE", 0)
                        activity.startActivityForResult(pinIntent, 1020)
                    }
                    ResourceStatus.ERROR -> Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT)
                        .show()
                    else -> {
                    }
                }
                // Hidden after every status, LOADING included.
                activity.mBinding.progressBar.hide()
            }
            15 -> {
                val activity = target as ResetPinConfirmActivity
                val resource = o as Resource
                when (resource.status) {
                    // Shows the same non-cancellable confirmation dialog that branch 16 uses.
                    ResourceStatus.SUCCESS -> DialogHelper.showDialog(
                        activity.supportFragmentManager,
                        activity.getString(2131952417),
                        activity.getString(2131952295),
                        false,
                        activity.getString(2131952267)
                    )
                    ResourceStatus.ERROR -> Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT)
                        .show()
                    else -> {
                    }
                }
                // Hidden after every status, LOADING included.
                activity.mBinding.progressBar.hide()
            }
            16 -> {
                val activity = target as VerifySecondPinActivity
                val resource = o as Resource
                when (resource.status) {
                    // Shows the same confirmation dialog that branch 15 uses.
                    ResourceStatus.SUCCESS -> DialogHelper.showDialog(
                        activity.supportFragmentManager,
                        activity.getString(2131952417),
                        activity.getString(2131952295),
                        false,
                        activity.getString(2131952267)
                    )
                    ResourceStatus.ERROR -> Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT)
                        .show()
                    else -> {
                    }
                }
                // Hidden after every status, LOADING included.
                activity.mBinding.progressBar.hide()
            }
            // Show registration: success logs a screen view, opens the show's details and closes
            // this screen.
            17 -> {
                val activity = target as RegisterShowEventActivity
                val resource = o as Resource?
                when (if (resource == null) null else resource.status) {
                    // The SUCCESS path runs only for a RegisterShowResponse body; any other body
                    // leaves the screen as is.
                    ResourceStatus.SUCCESS -> if (resource!!.data != null && (resource.data as? Response<*>)?.body() is RegisterShowResponse) {
                        val bundleShow = bundleOf(
                            FirebaseAnalytics.Param.SCREEN_NAME to
                            "RegisterShowEventActivity"
                        )
                        bundleShow.putString("show_name", activity.event?.eventDisplayName)
                        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleShow)
                        activity.updateProgressState(true, false)
                        ViewUtils.showToast(activity, activity.getString(2131951925))
                        // The details screen opens with the registration id from the response
                        // before this activity finishes.
                        ShowDetailsActivity.Companion.start(
                            activity,
                            registrationId = ((resource.data as Response<*>).body() as RegisterShowResponse).registrationId
                        )
                        // RESULT_OK is set before finish() so that whichever activity started this
                        // one receives it.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    ResourceStatus.ERROR -> {
                        val alertErrorBuilder = MaterialAlertDialogBuilder(activity)
                        alertErrorBuilder.setMessage(resource!!.message)
                        alertErrorBuilder.setPositiveButton(android.R.string.ok, null).show()
                        // The dialog is shown first and then the progress state is reset, so the
                        // user can submit again.
                        activity.updateProgressState(true, false)
                    }
                    // The first flag is the inverse of isLoading. The second is true only when the
                    // data prints as "true".
                    ResourceStatus.LOADING -> activity.updateProgressState(
                        !ResourceUtils.isLoading(resource),
                        java.lang.Boolean.parseBoolean(resource!!.data.toString())
                    )
                    else -> {
                    }
                }
            }
            else -> {
                // Show details screen: the default branch, reached by every type without its own
                // branch.
                val activity = target as ShowDetailsActivity
                val response = o as Resource?
                when (if (response == null) null else response.status) {
                    ResourceStatus.SUCCESS -> if (response!!.data != null && (response.data as? Response<*>)?.body() is Show) {
                        // The show is both kept on the activity and set on the binding, and later
                        // steps read from each.
                        activity.show = (response.data as Response<*>).body() as Show
                        activity.mBinding.setShow((response.data as Response<*>).body() as Show)
                        val qrCodeUrl = activity.show?.qrCodeUrl
                        // The QR image loads only for a non-blank URL, with the placeholder
                        // drawable shown while it loads. A null or blank URL hides both the QR
                        // image and its label.
                        if (qrCodeUrl != null && !qrCodeUrl.isBlank()) {
                            BindingAdapters.loadImage(
                                activity.mBinding.qrCode, qrCodeUrl,
                                activity.getDrawable(
                                    2131231104
                                )
                            )
                        } else {
                            activity.mBinding.qrCode.visibility = View.GONE
                            activity.mBinding.qrCodeLabel.visibility = View.GONE
                        }
                        // Terms are read back from the bound show. Null terms leave the WebView
                        // empty.
                        val boundShow = activity.mBinding.show
                        if (boundShow != null) {
                            val termsAndCondition = boundShow.termsAndCondition
                            if (termsAndCondition != null) {
                                activity.mBinding.webViewTerms.loadDataWithBaseURL(
                                    null,
                                    termsAndCondition,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                            }
                        }
                        // The screen view is logged only after binding, so the show title is
                        // available for the event.
                        val bundleShow = bundleOf(
                            FirebaseAnalytics.Param.SCREEN_NAME to
                            "ShowDetailsActivity"
                        )
                        bundleShow.putString("show_name", activity.show?.showTitle)
                        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleShow)
                    }
                    ResourceStatus.ERROR -> {
                        // Both the resource and its message are forced non-null here.
                        ViewUtils.showSnackbar(activity.mBinding.root, response!!.message!!)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
