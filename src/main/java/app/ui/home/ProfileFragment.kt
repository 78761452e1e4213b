/*
 * Shows the profile screen, switching between a guest layout and a member layout based on
 * UserPrefs, and sends each button tap to another screen, a custom tab, the shuttle app or the
 * logout dialog. onViewCreated binds the stored user, sets visibility and scroll overlap, gets the
 * activity-scoped HomeViewModel and observes user data so the member-only section follows later
 * changes. Logout passes this fragment as the viewModel of a non-cancelable PromoDialogFragment,
 * and requestLogout and dismissLogoutDialog act on that dialog. A confirmed logout leaves this
 * fragment only as HomeViewModel.logoutRequested being set to true.
 */
package app.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.defect.CallbackDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.CommonUtils
import app.cache.InformationType
import app.databinding2.UserProfileBinding
import app.login.ViewModelDialog
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.buyerguide.BuyerGuideActivity
import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.event.MyEventAndShowActivity
import my.com.calmetor.ui.loan.LoanCalculatorActivity
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.news.OurNewsActivity
import my.com.calmetor.ui.profile.ChangePasswordActivity
import my.com.calmetor.ui.profile.ProfileInfoActivity
import my.com.calmetor.ui.profile.PropertyPreferenceActivity
import my.com.calmetor.ui.profile.TnCViewerActivity
import my.com.calmetor.ui.cysara.MyVoucherActivity
import my.com.calmetor.ui.security.SecurityAuthenticationActivity
import session.UserPrefs

class ProfileFragment : Fragment(), View.OnClickListener, ViewModelDialog {

    /**
     * Package used twice by the shuttle button: to look up a launch intent, and as the store page
     * to open when that fails.
     */
    private val appPackageName = "my.valdavio.sunwayshuttle"

    /**
     * Read from the "parent_name" argument in onViewCreated and used only as the analytics
     * screen-name prefix.
     */
    private var parentName: String? = null

    /**
     * Assigned in onCreateView, so every method that touches the binding, including
     * updateGuestVisibility, must run after that.
     */
    lateinit var mBinding: UserProfileBinding

    /**
     * Assigned in onViewCreated, so a requestLogout call before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Most recently shown logout dialog, or the one the fragment manager restored under the
     * "LogoutDialog" key after recreation.
     */
    private var logoutDialog: PromoDialogFragment? = null

    /**
     * Fails the attach with a ClassCastException when the host does not implement
     * OnChangeTabListener; the cast result itself is not kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            val listener = context as OnChangeTabListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnChangeTabListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        updateGuestVisibility()
        val bundle = Bundle()
        // With parent "Home" this logs "Home_ProfileFragment"; with no argument Kotlin string
        // concatenation produces "null_ProfileFragment". Nothing is logged when
        // CommonUtils.analytics is null.
        bundle.putString("screen_name", parentName + "_ProfileFragment")
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a dialog that is still added can be stored; the key matches the lookup in
        // onViewCreated and the tag used in onClick.
        if (logoutDialog != null && logoutDialog!!.isAdded) {
            childFragmentManager.putFragment(outState, "LogoutDialog", logoutDialog!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentName = arguments?.getString("parent_name")
        val user = UserPrefs.getUser(requireActivity())
        mBinding.user = user

        // The fragment manager recreates the dialog itself; this only reconnects the field so
        // dismissLogoutDialog and requestLogout can reach it.
        if (savedInstanceState != null) {
            val frag = childFragmentManager.getFragment(savedInstanceState, "LogoutDialog")
            if (frag != null) {
                logoutDialog = frag as PromoDialogFragment
            }
        }

        // Guests get a 32dp overlap of the scroll content under the app bar, members 100dp. A null
        // layoutParams or behavior skips the change, but a behavior that is not a
        // ScrollingViewBehavior makes the cast throw.
        if (UserPrefs.isGuest(requireActivity())) {
            (mBinding.scrollContent.layoutParams as CoordinatorLayout.LayoutParams?)?.behavior?.let {
                (it as AppBarLayout.ScrollingViewBehavior).overlayTop = ViewUtils.dpToPx(requireContext(), 32F)
            }
            mBinding.guestLayout.visibility = View.VISIBLE
            mBinding.loginButton.visibility = View.VISIBLE
            // The member-only section is hidden here, but the member branch leaves it alone and
            // relies on updateGuestVisibility below to show it.
            mBinding.memberLayout.visibility = View.GONE
            mBinding.memberOnlySection.visibility = View.GONE
        } else {
            (mBinding.scrollContent.layoutParams as CoordinatorLayout.LayoutParams?)?.behavior?.let {
                (it as AppBarLayout.ScrollingViewBehavior).overlayTop = ViewUtils.dpToPx(requireContext(), 100F)
            }
            mBinding.guestLayout.visibility = View.GONE
            mBinding.loginButton.visibility = View.GONE
            mBinding.memberLayout.visibility = View.VISIBLE
        }

        // The layout receives this fragment as its viewModel variable.
        mBinding.viewModel = this

        mBinding.versionText.text = getString(R.string.version_s, "1.0.32")

        // Create/Get ViewModel Instance
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

        updateGuestVisibility()

        // Shows the user again and re-evaluates the member-only section whenever stored user data
        // changes. It is tied to the view lifecycle, so it stops once the view is destroyed.
        UserPrefs.getUserLiveData(requireActivity()).observe(
            viewLifecycleOwner,
            {
                CallbackDispatcher(1, this).invoke(it)
                // Re-checks guest status on each emission, so a login or logout stored in
                // UserPrefs shows or hides the member-only section while the view exists.
                updateGuestVisibility()
            }
        )
    }

    override fun dismissLogoutDialog() {
        logoutDialog?.dismiss()
    }

    override fun requestLogout() {
        // Without a connection the dialog stays open and only a snackbar is shown; with one the
        // dialog closes first and the logout request is passed to whoever observes the shared view
        // model.
        if (ViewUtils.isNetworkConnected(requireContext())) {
            logoutDialog?.dismiss()
            viewModel.logoutRequested.value = true
        } else {
            ViewUtils.showSnackbar(mBinding.root, getString(R.string.no_internet))
        }
    }

    /**
     * Called from onResume, onViewCreated and the user observer, so the section always reflects
     * the latest UserPrefs.isGuest value.
     */
    private fun updateGuestVisibility() {
        if (!UserPrefs.isGuest(requireActivity())) {
            mBinding.memberOnlySection.visibility = View.VISIBLE
        } else {
            mBinding.memberOnlySection.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here does nothing; if two bound views had the same id,
        // the first matching branch would win.
        when (view?.id) {
            mBinding.profileInfoButton.id -> ProfileInfoActivity.start(requireActivity())
            mBinding.changePasswordButton.id ->
                ChangePasswordActivity.start(requireActivity())
            mBinding.myVoucherButton.id ->
                MyVoucherActivity.start(requireActivity())
            mBinding.propertyPreferenceButton.id -> PropertyPreferenceActivity.start(requireActivity())
            mBinding.loanCalculatorButton.id ->
                LoanCalculatorActivity.start(requireActivity())
            mBinding.aboutUsButton.id -> ViewUtils.openCustomTab(requireActivity(), getString(R.string.about_us))
            mBinding.reachUsButton.id -> ViewUtils.openCustomTab(requireActivity(), getString(R.string.reach_us))
            mBinding.agentPortalButton.id -> ViewUtils.openCustomTab(requireActivity(), getString(R.string.agent_portal))
            mBinding.tncViewerButton.id ->
                TnCViewerActivity.start(requireActivity())
            mBinding.logoutButton.id -> {

                // Removes any dialog still registered under "LogoutDialog" before a new one is
                // shown, so repeated taps do not stack dialogs with the same tag.
                val ft = childFragmentManager.beginTransaction()
                val prev = childFragmentManager.findFragmentByTag("LogoutDialog")
                if (prev != null) {
                    ft.remove(prev)
                }
                ft.commit()

                val logoutDialog = PromoDialogFragment()
                // Not cancelable, so back presses and outside taps leave it open and it closes
                // only through dismiss calls such as those in this fragment.
                logoutDialog.isCancelable = false
                logoutDialog.viewModel = this

                // Kept in the field so onSaveInstanceState can store it and requestLogout can
                // dismiss it.
                this.logoutDialog = logoutDialog
                this.logoutDialog?.show(childFragmentManager, "LogoutDialog")
            }
            mBinding.ourNewsButton.id ->
                OurNewsActivity.start(requireActivity())
            mBinding.eventListButton.id ->
                EventListActivity.start(requireActivity(), false)
            mBinding.myEventAndShowButton.id ->
                MyEventAndShowActivity.start(requireActivity())
            mBinding.shuttleAppButton.id -> {
                // Launch the shuttle app when it is installed and startable
                val context = requireContext()
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry. That case and a failed start both fall through to the same
                // PlayStore.openStorePage call.
                val intent: Intent? = context.packageManager
                    .getLaunchIntentForPackage(appPackageName)
                if (intent != null) {
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        PlayStore.openStorePage(context, appPackageName)
                    }
                } else {
                    PlayStore.openStorePage(context, appPackageName)
                }
            }
            mBinding.buyerGuideButton.id ->
                BuyerGuideActivity.start(requireActivity())
            // The login button is only visible to guests, as set in onViewCreated.
            mBinding.loginButton.id ->
                LoginActivity.restart(requireActivity())
            mBinding.securityAuthenticationButton.id ->
                SecurityAuthenticationActivity.start(requireActivity())
            mBinding.faqButton.id -> WebInformationActivity
                .start(requireContext(), InformationType.FREQUENTLY_ASKED_QUESTIONS)
            mBinding.termsAndConditionsButton.id ->
                WebInformationActivity.start(requireContext(), InformationType.TERMS_AND_CONDITIONS)
            mBinding.privilegedAdvantagesButton.id ->
                WebInformationActivity.start(requireContext(), InformationType.PRIVILEGED_ADVANTAGES)
            mBinding.palsProfileUpdateButton.id ->
                WebInformationActivity.start(requireContext(), InformationType.PALS_PROFILE_UPDATE)
        }
    }
}
