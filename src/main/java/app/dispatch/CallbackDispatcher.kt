/*
 * Acts as a single listener object for OTP entry, Play services success results, bottom tab
 * selection, Groupie item clicks and pull-to-refresh, and turns each callback into an action on a
 * captured screen or function. The kind given at construction picks a branch, and each branch
 * casts target to the type it expects. If kind and target don't match, the callback fails with a
 * ClassCastException when it fires, not at construction. Item clicks check the clicked item's
 * class and start activities with extras in Bundles, while OTP and refresh callbacks push values
 * into view models that their screens observe. Tab selection and refresh ignore kind and always
 * cast target to HomeActivity or MyPropertyFragment.
 */
package app.dispatch

import app.util.CommonUtils
import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import app.ui.item.DocumentDetailItem
import app.ui.item.AttachmentItem
import app.adapter.EventItem
import app.ui.home.ActionHandler
import app.ui.home.InboxFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.adapter.NotificationItem
import app.login.LoginFunction
import app.login.LoginRequestFunction
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.ui.image.ImageGalleryActivity
import my.com.calmetor.ui.inbox.NotificationDetailActivity
import my.com.calmetor.ui.myproperty.MyDocumentActivity
import my.com.calmetor.ui.myproperty.SiteProgressPhotosActivity
import my.com.calmetor.ui.myproperty.VerificationCodeActivity
import my.com.calmetor.ui.news.MyCommunityDetailActivity
import my.com.calmetor.ui.news.MyCommunityListFragment
import my.com.calmetor.ui.otp.OtpVerifyActivity
import my.com.calmetor.ui.pdf.PdfViewerActivity
import my.com.calmetor.ui.profile.EventAndShowListingFragment
import my.com.calmetor.ui.property.PropertyDetailActivity
import my.com.calmetor.ui.show.ShowDetailsActivity
import myproperty.DocumentDownloadListener
import app.myproperty.ui.MyPropertyFragment
import adapter.MyCommunityItem
import adapter.NewsItem
import observer.OtpObserver
import app.pin.SavePinPassLambda
import app.property.detail.PlanImageItem
import my.com.calmetor.entity.propertyLocationText
import app.property.detail.RelatedPropertyItem
import app.ui.show.ShowItem
import app.cache.InformationType
import app.cache.AppConstants
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import app.cache.UriRouter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation.OnTabSelectedListener
import com.google.android.gms.tasks.OnSuccessListener
import com.mukesh.OnOtpCompletionListener
import app.util3.ViewUtils

/**
 * Routes callbacks of several listener interfaces; [kind] selects the behaviour and
 * [target] is the captured object it works on.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : OnOtpCompletionListener, OnSuccessListener<Any?>,
    OnTabSelectedListener, OnItemClickListener, OnRefreshListener
{

    // For kind 17 the code is read back from the bound input field instead of the otp argument,
    // copied into the activity's mOTP object and set on otpRequest. Every other kind treats target
    // as OtpVerifyActivity and saves the code through SavePinPassLambda.
    override fun onOtpCompleted(otp: String) {
        when (kind) {
            17 -> {
                val act = target as VerificationCodeActivity
                ViewUtils.hideKeyboard(act.mBinding.code)
                act.mBinding.progressView.setVisibility(View.VISIBLE)
                val viewModel = act.mViewModel
                val verification = act.mOTP
                verification.otp = act.mBinding.code.text.toString()
                // Setting value rather than posting it requires this callback to run on the main
                // thread.
                viewModel.otpRequest.value = verification
            }

            else -> {
                val act = target as OtpVerifyActivity
                ViewUtils.hideKeyboard(act.mBinding.code)
                act.mBinding.progressView.setVisibility(View.VISIBLE)
                val viewModel = act.mViewModel
                val code = otp!!
                val savePinPassLambda = SavePinPassLambda(viewModel, code)
                // The liveData builder runs execute on the IO dispatcher, and its job is a child
                // of viewModelScope, so clearing the view model cancels the save.
                val async = liveData(
                    viewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO)
                ) { savePinPassLambda.execute(this) }
                // The builder block starts only once this observer makes the LiveData active,
                // which needs act to be at least started.
                async.observe(act, OtpObserver(act, 1))
            }
        }
    }

    override fun onItemClick(item: Item<*>, view: View) {
        when (kind) {
            7 -> {
                // A notification click sends its id to countRequests if it is unread, logs a
                // screen_view event with its title, and then follows its deep link if one exists.
                val fragment = target as InboxFragment
                if (item is NotificationItem) {
                    val notification = item.notification!!
                    // A null isRead is treated as unknown, so no read request is sent for it.
                    if (notification.isRead != null) {
                        val read = notification.isRead!!
                        if (!read && notification.pushNotificationId != null) {
                            val viewModel = fragment.viewModel
                            val pushNotificationId = notification.pushNotificationId!!
                            viewModel.countRequests.value = pushNotificationId
                        }
                    }

                    val bundle = bundleOf("screen_name" to "InboxFragment")
                    bundle.putString("inbox_title", notification.title)
                    // When analytics is null the event is dropped and the click carries on.
                    val analytics = CommonUtils.analytics
                    if (analytics != null) {
                        analytics.logEvent("screen_view", bundle)
                    }

                    // Notifications with null or empty deep link info stop here, after the read
                    // update and logging.
                    if (!TextUtils.isEmpty(notification.deepLinkInfo)) {
                        val parsedUri = Uri.parse(notification.deepLinkInfo)
                        // The id query parameter is read before routing because the survey case
                        // passes it on.
                        val uriParam = UriRouter.getQueryParam(
                            parsedUri,
                            "id"
                        )
                        // The int that route returns picks the follow-up. For example, 19 opens
                        // the survey page with the id, and any value other than 1, 13 or 19 adds
                        // nothing here.
                        val deepLinkPath = UriRouter.route(
                            parsedUri,
                            fragment.requireActivity()
                        )
                        if (deepLinkPath == 1) {
                            val context = fragment.requireContext()
                            val intent = Intent(
                                context,
                                NotificationDetailActivity::class.java
                            ).putExtra("data", notification)
                            // The whole notification object travels as the data extra.
                            context.startActivity(intent)
                        } else if (deepLinkPath == 13) {
                            // Switch the home screen to the second bottom-navigation tab
                            val listener = fragment.tabChangeListener
                            // The listener is cast to HomeActivity, and a null listener leaves the
                            // tab unchanged.
                            if (listener != null) {
                                (listener as HomeActivity).binding?.bottomNavigation?.setCurrentItem(1)
                            }
                        } else if (deepLinkPath == 19) {
                            WebInformationActivity.start(
                                fragment.requireContext(),
                                InformationType.SURVEY,
                                uriParam
                            )
                        }
                    }
                }
            }

            14 -> {
                // Documents of 10485760 bytes (10 × 1024 × 1024) or more need confirmation first,
                // and Proceed hands the item to DocumentDownloadListener. Smaller documents go
                // straight to showProgressWithMessage with their id.
                val activity = target as MyDocumentActivity
                if (item is DocumentDetailItem) {
                    val documentDetail = item.documentDetail
                    if (documentDetail.documentSize >= 10485760L) { // 10 MB
                        // Both branches store the clicked document on the activity before acting.
                        activity.documentDetail = documentDetail
                        MaterialAlertDialogBuilder(activity)
                            .setTitle(activity.getString(R.string.warning))
                            .setMessage(activity.getString(R.string.large_size_message))
                            .setPositiveButton(R.string.proceed, DocumentDownloadListener(activity, item))
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    } else {
                        activity.documentDetail = documentDetail
                        activity.showProgressWithMessage(documentDetail.documentId)
                    }
                }
            }

            16 -> {
                // Clicks do nothing while photos is empty. Otherwise the gallery opens at the
                // item's position.
                val activity = target as SiteProgressPhotosActivity
                if (item is AttachmentItem && !activity.photos.isEmpty()) {
                    // The photos are copied into a new ArrayList, so the gallery receives that
                    // list type whatever photos is.
                    val list = ArrayList(activity.photos)
                    val position = item.position
                    ImageGalleryActivity.startWithAttachment(
                        activity,
                        list,
                        position,
                        "SiteProgressPhotosActivity",
                        activity.property.projectName,
                        "",
                        null
                    )
                }
            }

            22 -> {
                // News items and community items lead to different screens, and clicks on any
                // other item type are ignored.
                val fragment = target as MyCommunityListFragment
                if (item is NewsItem) {
                    val news = item.news
                    val mobilePDFUrl = news.mobilePDFUrl
                    // A null or empty URL makes the click do nothing.
                    if (mobilePDFUrl != null && mobilePDFUrl.length != 0) {
                        PdfViewerActivity.start(
                            fragment.requireContext(),
                            Bundle().apply { putString("json", news.mobilePDFUrl) }
                        )
                    }
                } else if (item is MyCommunityItem) {
                    // The community id and name come from the fragment, and only the news id comes
                    // from the clicked item.
                    MyCommunityDetailActivity.start(
                        fragment.requireContext(),
                        fragment.communityId,
                        fragment.communityName,
                        item.community.newsId
                    )
                }
            }

            25 -> {
                val fragment = target as EventAndShowListingFragment
                if (item is EventItem) {
                    // The event is passed as JSON text under the json key.
                    val event = item.event!!
                    EventDetailsActivity.start(
                        fragment.requireContext(),
                        Bundle().apply { putString("json", event.toJson()) }
                    )
                } else if (item is ShowItem) {
                    // isEvent is compared with true, so a null isEvent takes the else branch,
                    // which opens EventDetailsActivity with a null bundle and the show's id.
                    val show = item.show
                    // The registered tab's show is a ticket; the open tab's opens where it can be booked.
                    if (fragment.isEvent == true) ShowDetailsActivity.start(fragment.requireContext(), show)
                    else EventDetailsActivity.start(fragment.requireContext(), null, show.showId)
                }
            }

            else -> {
                // Any kind not matched above treats target as PropertyDetailActivity and handles
                // plan, attachment and related property items.
                val activity = target as PropertyDetailActivity
                if (item is PlanImageItem) {
                    val propertyData = item.propertyData
                    // A null or empty propertyPlan is skipped, and otherwise the plan opens in a
                    // custom tab.
                    if (!TextUtils.isEmpty(propertyData.propertyPlan)) {
                        ViewUtils.openCustomTab(activity, propertyData.propertyPlan!!)
                    }
                } else if (item is app.property.detail.AttachmentItem) {
                    val list = ArrayList(item.images)
                    val position = item.position
                    // The name and location text are null when the activity's propertyData is
                    // unset.
                    ImageGalleryActivity.startWithAttachment(
                        activity,
                        list,
                        position,
                        "Plan_PropertyDetailActivity",
                        activity.propertyData?.name,
                        activity.propertyData?.propertyLocationText,
                        null
                    )
                } else if (item is RelatedPropertyItem) {
                    val propertyListingCode = item.property.propertyListingCode
                    // The related property opens with only its listing code. An empty code does nothing.
                    if (!TextUtils.isEmpty(propertyListingCode)) {
                        // The PropertyData is serialised with the shared Gson instance, and all
                        // its other fields keep their constructor defaults.
                        val bundle = Bundle().apply {
                            putString(
                                "json",
                                AppConstants.gson.toJson(
                                    PropertyData(
                                        propertyListingCode = propertyListingCode!!
                                    )
                                )
                            )
                        }
                        PropertyDetailActivity.start(activity, bundle)
                    }
                }
            }
        }
    }

    /**
     * Select the passed page.
     *
     * @param page Page to select.
     */
    fun selectPage(page: Int) {
        val activity = this.target as HomeActivity
        // With smoothScroll set to true the page change is animated. A null binding turns each
        // step of this method into a no-op.
        activity.binding?.viewPager?.setCurrentItem(page, true)
        // Page 0 shows the action view and any later page hides it. A negative page would also
        // show it.
        if (page > 0) {
            activity.binding?.actionView?.setVisibility(View.GONE)
        } else {
            activity.binding?.actionView?.setVisibility(View.VISIBLE)
        }
    }

    // wasSelected is ignored, so tapping the current tab again calls selectPage with the same
    // page. The return value is always true.
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        selectPage(position)
        return true
    }

    // loading is set to true before refresh() is called, so observers see the loading state before
    // any refreshed data.
    override fun onRefresh() {
        (this.target as MyPropertyFragment).run {
            mViewModel.loading.value = true
            mViewModel.refresh()
        }
    }

    // Kinds 11 and 12 both cast the result to a nullable String, so a result of any other type
    // throws. Kind 5, kind 10 and every other kind pass the result on unchanged.
    override fun onSuccess(o: Any?) {
        val target = this.target
        when (kind) {
            5 -> (target as ActionHandler).invoke(o)

            10 -> (target as LoginFunction).invoke(o)

            11 -> (target as LoginRequestFunction).invoke(o as String?)

            12 -> (target as LoginRequestFunction).invoke(o as String?)

            else -> (target as SignUpFunction).invoke(o)
        }
    }
}
