/*
 * Shows the signed-in user's property screen behind a re-authentication gate. Guests get
 * VerificationMyPropertyFragment in the container. Other users get MyPropertyFragment once a load
 * succeeds. A load starts whenever showEmptyState sets pinLiveData to true; the switchMap on it
 * calls getMyProperty again, and propertyObserver follows the result. onResume checks
 * needsReauthentication and then asks for a biometric prompt or starts the PIN activity. The
 * result of that activity comes back in onActivityResult and marks the session started.
 * pinDismissed, held in an activity-scoped TriggerViewModel, keeps a cancelled PIN screen from
 * opening again until actionButton is tapped.
 */
package app.myproperty.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import app.auth.PinAuthPrompt
import my.com.calmetor.entity.Resource
import app.cache.ResourceStatus as Status
import app.databinding2.LoadingStateBinding
import app.huawei.HuaweiAuthPrompt
import app.pin.PinViewModel
import push.PushServiceType
import app.tracking.TrackingHandler
import app.ui.home.BiometricAuthCallback
import app.viewmodel.observe
import app.util.CommonUtils
import app.viewmodel.SessionViewModel
import app.viewmodel.TriggerViewModel
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.api.HuaweiApiAvailability
import my.com.calmetor.R
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import session.UserHolder
import session.UserPrefs

class MyPropertyBlankFragment : Fragment() {

    /**
     * Set in onCreateView, so it must not be read before then; mBinding exposes the same instance.
     */
    lateinit var binding: LoadingStateBinding
    val mBinding: LoadingStateBinding get() = binding
    private var parentName: String? = null
    lateinit var viewModel: SessionViewModel
    private lateinit var securityViewModel: PinViewModel
    val mPinCodeViewModel: PinViewModel get() = securityViewModel
    private lateinit var triggerViewModel: TriggerViewModel

    /**
     * The default applies until onViewCreated replaces it for non-guests; guests keep a
     * PinAuthPrompt.
     */
    var authPrompt: TrackingHandler = PinAuthPrompt()

    private val propertyObserver = Observer<Resource<Boolean>?> {
        it?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideErrorMessage()
                    binding.loadingView.visibility = View.GONE

                    // The list gets the same parent_name this fragment received, and replacing the
                    // container drops any child fragment already in it.
                    childFragmentManager.beginTransaction()
                        .replace(binding.container.id, MyPropertyFragment().apply {
                            arguments = Bundle().apply {
                                putString("parent_name", parentName)
                            }
                        })
                        .commit()
                }

                // Mode 0 answers errors: ID01 puts the identity step in the tab, others but TE1 show their message.
                Status.ERROR -> PropertyAuthObserver(this, 0).onChanged(resource)

                Status.LOADING -> {
                    hideErrorMessage()
                    binding.loadingView.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    private val triggerObserver = Observer<Resource<Boolean>?> {
        it?.let { resource ->
            when (resource.status) {
                // A successful trigger changes nothing here; only errors and loading affect the
                // view.
                Status.SUCCESS -> {
                }

                Status.ERROR -> {
                    // An error with a null message leaves the screen as it is.
                    resource.message?.let { message ->
                        showErrorMessage(message)
                    }
                }

                Status.LOADING -> {
                    hideErrorMessage()
                    binding.loadingView.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of SubmitMyPropertyInfoActivity
        if (requestCode == 1312 && resultCode == Activity.RESULT_OK) {
            // Running the same steps as refreshData reloads the list, since showEmptyState
            // retriggers the load.
            hideErrorMessage()
            showEmptyState()
        }

        // Result of PinCodeVerificationActivity
        if (requestCode == 1021) {
            if (resultCode == Activity.RESULT_OK) {
                // The session is marked started before the reload, so the next onResume skips the
                // re-authentication branches while needsReauthentication returns false.
                viewModel.markSessionStarted()
                viewModel.resourceLiveData.value = null
                hideErrorMessage()
                showEmptyState()

                // Returning here keeps pinDismissed unchanged after a successful PIN check.
                return
            }
            // Without this flag, the next onResume would open the PIN screen again right after it
            // was cancelled. With it, onResume only shows the action button until the user
            // re-authenticates.
            triggerViewModel.pinDismissed.value = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_property_blank_fragment, container, false)
        return binding.root
    }

    /** The prompt is available, the biometric setting is on and fewer than 5 attempts are recorded. */
    private fun biometricsOffered(context: Context): Boolean =
        authPrompt.isAvailable(context) && UserPrefs.isBiometricPropertyEnabled(context) &&
            UserPrefs.getPrefs(context).getInt("limit_attempt_biometric_property", 0) < 5

    override fun onResume() {
        super.onResume()

        context?.let {
            // The branches are checked in order: the biometric prompt when offered, otherwise the
            // PIN activity, and once the PIN screen has been dismissed only the action button. A
            // null pinDismissed counts as not dismissed.
            if (viewModel.needsReauthentication() && !(triggerViewModel.pinDismissed.value ?: false) && biometricsOffered(it)) {
                authPrompt.setListener(childFragmentManager)

            } else if (viewModel.needsReauthentication() && !(triggerViewModel.pinDismissed.value ?: false)) {
                PinCodeVerificationActivity.startForResult(this)
            } else if (viewModel.needsReauthentication()) {
                binding.actionButton.visibility = View.VISIBLE
            } else {
                // If the list is already a child fragment, it is not reloaded; guests never load
                // it because their container holds the verification screen.
                if (childFragmentManager.fragments.firstOrNull { it is MyPropertyFragment } == null && !UserPrefs.isGuest(it)) {
                    showEmptyState()
                }

                // Reached only when no re-authentication is needed, so every such resume marks the
                // session started again.
                viewModel.markSessionStarted()
            }
        }

        val bundle = Bundle()
        // The string template writes a null parentName as the text null, giving for example
        // "null_MyPropertyBlankFragment".
        bundle.putString("screen_name", "${parentName}_MyPropertyBlankFragment")
        bundle.putString("user_id", UserHolder.user?.id)
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentName = arguments?.getString("parent_name")

        // All three view models come from the activity's store, so other fragments in the same
        // activity share their state, including pinDismissed.
        viewModel = ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
        triggerViewModel = ViewModelProvider(requireActivity()).get(TriggerViewModel::class.java)
        securityViewModel = ViewModelProvider(requireActivity()).get(PinViewModel::class.java)

        if (UserPrefs.isGuest(requireContext())) {
            childFragmentManager.beginTransaction()
                    .replace(binding.container.id, VerificationMyPropertyFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("IS_ACTIVITY", false)
                        }
                    })
                    .commit()

        } else {
            // switchMap calls getMyProperty for every value set on pinLiveData, including a
            // repeated true, so each showEmptyState starts a fresh load.
            viewModel.pinLiveData.switchMap {
                viewModel.getMyProperty()
            }.observe(viewLifecycleOwner, propertyObserver)

            triggerViewModel.triggerLiveData.observe(viewLifecycleOwner, triggerObserver)

            binding.actionButton.setOnClickListener {
                // Tapping the button clears the dismissed flag, so a later onResume may ask for
                // authentication again.
                triggerViewModel.pinDismissed.value = false
                if (context?.let { biometricsOffered(it) } == true) {
                    authPrompt.setListener(childFragmentManager)
                } else {
                    hideErrorMessage()
                    PinCodeVerificationActivity.startForResult(this)
                }
            }

            val context = requireContext()
            // Detect once which mobile services the device provides and cache the result
            if (PushServiceType.detected == null) {
                // Huawei is checked first, so a device that has both services is recorded as
                // Huawei. A result of 0 counts as available. The value is stored in
                // PushServiceType.detected and is not checked again while it is set.
                PushServiceType.detected = if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0) {
                    PushServiceType.Huawei
                } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                    PushServiceType.Google
                } else {
                    PushServiceType.NONE
                }
            }
            authPrompt = when (PushServiceType.detected) {
                PushServiceType.Huawei -> HuaweiAuthPrompt()
                else -> PinAuthPrompt()
            }

            val title = getString(R.string.message_biometric_property_title)
            val subtitle = getString(R.string.message_biometric_property_subtitle)
            val negativeText = getString(R.string.message_biometric_property_negative)
            // The prompt is set up here with the localized texts, and onResume and the action
            // button start it later through setListener.
            authPrompt.startTracking(this, title, subtitle, negativeText, BiometricAuthCallback(2, this))
        }
    }

    fun showEmptyState() {
        // The loading view stays visible until propertyObserver gets a success, which hides it and
        // shows the list.
        binding.loadingView.visibility = View.VISIBLE

        viewModel.pinLiveData.value = true
    }

    /** Reloads the properties (the retry of the list's error state). */
    fun refreshData() {
        hideErrorMessage()
        showEmptyState()
    }

    fun hideErrorMessage() {
        binding.actionButton.visibility = View.GONE
        binding.titleView.visibility = View.GONE
    }

    fun showErrorMessage(message: String) {
        // The action button stays visible with the message so the user can start authentication
        // again.
        binding.actionButton.visibility = View.VISIBLE

        binding.titleView.text = message
        binding.titleView.visibility = View.VISIBLE

        // Only the first child fragment is removed, which is normally the property list or the
        // verification screen, so the message is not covered by stale content.
        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.beginTransaction()
                    .remove(childFragmentManager.fragments.first()).commit()
        }
    }

}
