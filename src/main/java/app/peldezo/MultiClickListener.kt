/*
 * Routes a click to one of many screen actions, chosen by the integer type given at construction,
 * with target holding the object that action works on. Each branch casts target to the one type it
 * expects, so a listener built with a mismatched or null target fails with an exception on click
 * rather than at construction. Most branches forward to a method on that object, such as finishing
 * an activity, dismissing a dialog or invoking a stored callback. A few build intents, validate
 * input or log analytics. Every type from 0 to 28 has its own branch, and any value outside that
 * range falls to the loan calculator branch.
 */
package app.peldezo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import app.adapter.VisibleTextItem
import app.util.CommonUtils
import app.login.ForgotPasswordDialogFragment
import app.login.etEmail
import app.login.LoadingDialogFragment
import app.myproperty.ui.IdentityTypeDialogFragment
import app.myproperty.ui.MyPropertyBlankFragment
import app.myproperty.ui.MyPropertyFragment
import app.myproperty.ui.VerificationMyPropertyFragment
import app.profile.callbacks.SingleActionDialogFragment
import app.property.detail.PropertyDetailItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetFragment
import app.ui.home.DescriptionDialogFragment
import app.ui.home.HomeFragment
import app.ui.item.MultiTypeItem
import app.ui.item.PropertyUserRegisteredItem
import app.ui.items.DetailItem
import app.ui.items.ViewStateHolder
import app.util3.ViewUtils
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.MenuTile
import my.com.calmetor.entity.Property
import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.ui.image.ImageGalleryActivity
import my.com.calmetor.ui.loan.LoanCalculatorActivity
import my.com.calmetor.ui.login.ForgotPasswordActivity
import my.com.calmetor.ui.login.SignUpActivity
import my.com.calmetor.ui.myproperty.MyDocumentActivity
import my.com.calmetor.ui.myproperty.MyFullDetailsPropertyActivity
import my.com.calmetor.ui.myproperty.MyPropertyDetailActivity
import my.com.calmetor.ui.myproperty.SiteProgressPhotosActivity
import my.com.calmetor.ui.myproperty.StatementAccountActivity
import my.com.calmetor.ui.myproperty.SubmitMyPropertyInfoActivity
import my.com.calmetor.ui.news.MyCommunityDetailActivity
import my.com.calmetor.ui.news.OurNewsActivity
import my.com.calmetor.ui.profile.PropertyPreferenceActivity
import java.util.Locale

class MultiClickListener(private val type: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            26 -> {
                (target as SingleActionDialogFragment).profileActivity?.onOKClick()
            }
            // Delegates to the listener held by a ClickDelegate and passes the clicked view
            // through unchanged.
            0 -> {
                (target as ClickDelegate).listener.onClick(v)
            }
            // Expects the DetailItem's data to be a ViewStateHolder and asks it to handle a back
            // press.
            1 -> {
                ((target as DetailItem).data as ViewStateHolder).onBackPressed()
            }
            2 -> {
                (target as BottomSheetFragment).dismiss()
            }
            3 -> {
                (target as DescriptionDialogFragment).let {
                    // The presenter hears of the confirmation before the dialog is dismissed, and
                    // with no presenter the dialog still closes.
                    it.presenter?.onConfirmClick()
                    it.dismiss()
                }
            }
            4 -> {
                val context: Context = target as HomeActivity
                val bundle = Bundle()
                // The analytics event is logged before any intent starts, so it is recorded even
                // if the launch fails; a null CommonUtils.analytics skips logging.
                bundle.putString("screen_name", "HomeActivity_LiveChat")
                CommonUtils.analytics?.logEvent("screen_view", bundle)
                try {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(context.getString(2131951791)))
                    // Restricting the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that package cannot handle it, which the
                    // catch below turns into a toast and a retry without the package.
                    intent.setPackage(context.getString(2131951990))
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Preferred app is missing: tell the user and open the link without a target package
                    val string = context.getString(2131952304)
                    ViewUtils.showToast(context, string)
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(context.getString(2131951791))))
                }
            }
            5 -> {
                (target as HomeFragment).onRewardsClicked()
            }
            6 -> {
                val item = target as VisibleTextItem
                val fragment = item.fragment
                if (fragment != null) {
                    val text = item.text
                    // Resource strings are uppercased with the default locale before comparing, so
                    // item.text must already hold the uppercase form; text matching none of the
                    // three labels does nothing.
                    if (text == fragment.getString(2131952275).uppercase(Locale.getDefault())) {
                        OurNewsActivity.start(fragment.requireActivity())
                    } else if (text == fragment.getString(2131952274).uppercase(Locale.getDefault())) {
                        // The two event labels open the same activity and differ only in the
                        // boolean passed to start.
                        EventListActivity.start(fragment.requireActivity(), false)
                    } else if (text == fragment.getString(2131951929).uppercase(Locale.getDefault())) {
                        EventListActivity.start(fragment.requireActivity(), true)
                    }
                }
            }
            7 -> {
                (target as ImageGalleryActivity).finish()
            }
            8 -> {
                val activity = target as ForgotPasswordActivity
                val email = activity.binding.etEmail.text.toString().trim()
                // valid and focusView record the failed check. An empty email gets one message,
                // and a non-empty email that fails Android's EMAIL_ADDRESS pattern after trimming
                // gets another.
                var valid = true
                var focusView: View? = null
                if (email.isEmpty()) {
                    focusView = activity.binding.etEmail
                    ViewUtils.showError(focusView, activity.getString(2131951891))
                    valid = false
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    focusView = activity.binding.etEmail
                    ViewUtils.showError(focusView, activity.getString(2131952073))
                    valid = false
                }
                if (valid) {
                    // On success this branch makes no request itself; its only output is the
                    // trimmed email set on the view model's forgotPasswordEmail.
                    activity.viewModel.forgotPasswordEmail.value = email
                } else {
                    focusView?.requestFocus()
                }
            }
            9 -> {
                (target as ForgotPasswordDialogFragment).listener?.onPositiveClick()
            }
            10 -> {
                (target as SignUpActivity).showForgotPassword()
            }
            11 -> {
                (target as LoadingDialogFragment).listener?.onPositiveClick()
            }
            12 -> {
                (target as IdentityTypeDialogFragment).dismiss()
            }
            13 -> {
                (target as MyDocumentActivity).finish()
            }
            14 -> {
                (target as MyFullDetailsPropertyActivity).finish()
            }
            15 -> {
                (target as MyPropertyBlankFragment).let {
                    it.refreshData()
                    // onResume is called directly after refreshData to rerun the fragment's resume
                    // logic without a lifecycle change.
                    it.onResume()
                }
            }
            16 -> {
                (target as MyPropertyDetailActivity).finish()
            }
            17 -> {
                val activity = (target as MyPropertyFragment).requireActivity()
                // The intent starts from the parent fragment, so the result with request code 1312
                // returns to that parent's onActivityResult, not to MyPropertyFragment;
                // requireActivity and requireParentFragment throw if the fragment is detached or
                // has no parent.
                target.requireParentFragment().startActivityForResult(Intent(activity, SubmitMyPropertyInfoActivity::class.java), 1312)
            }
            18 -> {
                (target as SiteProgressPhotosActivity).finish()
            }
            19 -> {
                (target as StatementAccountActivity).finish()
            }
            20 -> {
                (target as VerificationMyPropertyFragment).activity?.finish()
            }
            21 -> {
                (target as MultiTypeItem).let {
                    (it.handler as (Property) -> Unit).invoke(it.item as Property)
                }
            }
            22 -> {
                (target as MultiTypeItem).let {
                    (it.handler as (MenuTile) -> Unit).invoke(it.item as MenuTile)
                }
            }
            23 -> {
                (target as PropertyUserRegisteredItem).let {
                    it.onClick.invoke()
                    // The callback runs first, then the row's root layout is marked selected; a
                    // null binding leaves selection unchanged.
                    it.binding?.rootLayout?.isSelected = true
                }
            }
            24 -> {
                (target as MyCommunityDetailActivity).let {
                    // Nothing opens when the community or its thumbnail URL is null; otherwise a
                    // one-image gallery is built with that URL as both file and thumbnail.
                    it.community?.thumbnailPhotoUrl?.let { imgUrl ->
                        val attachments = arrayListOf(
                            Attachment(FileUrl = imgUrl, thumbnailUrl = imgUrl)
                        )
                        // Index 0 opens on the single attachment, the activity's simple class name
                        // is passed next, and the article title goes last.
                        ImageGalleryActivity.startWithAttachment(
                            it,
                            ArrayList(attachments),
                            0,
                            MyCommunityDetailActivity::class.java.simpleName,
                            null,
                            null,
                            null,
                            it.community?.articleTitle
                        )
                    }
                }
            }
            25 -> {
                (target as PropertyUserRegisteredItem).let {
                    // Same steps as type 23: the callback runs, then the row is marked selected.
                    it.onClick.invoke()
                    it.binding?.rootLayout?.isSelected = true
                }
            }
            27 -> {
                (target as DetailItem).let {
                    (it.data as PropertyPreferenceActivity?)?.onChangeClick(v)
                }
            }
            28 -> {
                (target as PropertyDetailItem).let {
                    // Opens the property's brochure link in a custom tab from the item's own
                    // activity.
                    ViewUtils.openCustomTab(it.activity, it.detail.propertyBrochure)
                }
            }
            else -> {
                (target as PropertyDetailItem).let {
                    val activity = it.activity
                    val bundle = Bundle()
                    // propertyData!! throws when the activity has no property data; otherwise it
                    // is serialised to JSON and handed to the loan calculator under
                    // LoanCalculatorActivity.JSON.
                    bundle.putString(LoanCalculatorActivity.JSON, activity.propertyData!!.toJson())
                    LoanCalculatorActivity.start(activity, bundle)
                }
            }
        }
    }
}
