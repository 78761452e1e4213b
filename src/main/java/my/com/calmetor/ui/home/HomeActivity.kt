/*
 * Main screen: a five-tab bottom bar kept in step with a view pager, plus routing of incoming deep
 * links to other screens or tabs. onCreate builds the tabs and pager, gets the home, profile and
 * trigger view models and wires their LiveData to observers, handles a link only on first
 * creation, asks for notification permission, and picks the biometric helper from the detected
 * push service. Later lifecycle calls rely on that state: onResume sets refreshTrigger and loads
 * the profile, and onStart and onStop register and unregister the receiver built in onCreate.
 * Dialog listeners are reattached by fragment tag whenever a SimpleDialog attaches.
 */
package my.com.calmetor.ui.home

import app.dialog.DialogHelper
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import ui.simple.SimpleDialog
import my.com.calmetor.R
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.loan.LoanCalculatorActivity
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.pdf.PdfViewerActivity
import my.com.calmetor.ui.property.PropertyDetailActivity
import my.com.calmetor.utils.StartActivity
import app.cache.InformationType
import app.cache.UriRouter
import app.cache.AppConstants
import session.UserPrefs
import app.databinding2.MainNavigationBinding
import push.PushServiceType
import biometric.BiometricAuthenticator
import app.tracking.TrackingHandler
import app.util3.ViewUtils
import app.survey2.ResendBaseActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

class HomeActivity : ResendBaseActivity(), EmptyMarker {
    /**
     * Set in onCreate; every use goes through safe calls, so view work asked for before then is
     * skipped rather than crashing.
     */
    var binding: MainNavigationBinding? = null
    /**
     * Parallel to icons: entry i of each becomes tab i, and icons is also handed to the pager
     * adapter.
     */
    private lateinit var titles: IntArray
    private lateinit var icons: IntArray
    private var tabItems: ArrayList<AHBottomNavigationItem> = ArrayList()
    private lateinit var viewModel: HomeViewModel
    private lateinit var mProfile: ProfileViewModel
    private lateinit var mTriggerViewModel: TriggerViewModel
    private lateinit var mReceiver: OkClickListener
    /**
     * Placeholder until onCreate picks the helper from the detected push service.
     */
    private var biometricHelper: TrackingHandler = PinAuthPrompt(Build.VERSION_CODES.KITKAT_WATCH, false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<MainNavigationBinding>(this, R.layout.activity_home)
        // Keeps the bar at exactly five items if the list already holds entries.
        if (!tabItems.isEmpty()) {
            tabItems.clear()
        }
        icons = intArrayOf(
            R.drawable.home,
            R.drawable.notification,
            R.drawable.pink_plus,
            R.drawable.folder,
            R.drawable.profile
        )
        titles = intArrayOf(
            R.string.main_home,
            R.string.main_notifications,
            R.string.main_empty,
            R.string.main_folder,
            R.string.main_profile
        )
        // The loop is bounded by titles.size but also reads icons[i], so icons must be at least as
        // long; with five each, tab 1 is notifications and tab 3 is folder, the positions
        // handleDeepLink switches to.
        var i = 0
        while (i < titles.size) {
            tabItems.add(AHBottomNavigationItem(titles[i], icons[i]))
            i++
        }
        binding?.bottomNavigation?.addItems(tabItems)
        binding?.bottomNavigation?.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        binding?.bottomNavigation?.setAccentColor(getColor(R.color.white))
        binding?.bottomNavigation?.setInactiveColor(getColor(R.color.grey_f))
        binding?.bottomNavigation?.setForceTint(true)
        binding?.bottomNavigation?.invalidate()
        binding?.bottomNavigation?.setBehaviorTranslationEnabled(false)
        binding?.bottomNavigation?.setOnTabSelectedListener(CallbackDispatcher(6, this))
        binding?.viewPager?.setPageMargin(ViewUtils.dpToPx(this, 16f))
        // With five pages, a limit of four keeps every page alive whichever tab is shown.
        binding?.viewPager?.offscreenPageLimit = 4
        binding?.viewPager?.setAdapter(ListAdapter(supportFragmentManager, icons))
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(HomeViewModel::class.java)
        mProfile = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(ProfileViewModel::class.java)
        viewModel.resourceResult.observe(this, HomeResourceObserver(this, 0))
        viewModel.statusResult.observe(this, HomeResourceObserver(this, 1))
        binding?.item?.setOnClickListener(ClickActionHandler(4, this))
        // Links are handled only on first creation, so a recreated activity does not open the same
        // screen again.
        if (savedInstanceState == null && intent != null) {
            val bundle: Bundle? = intent.extras
            var deeplink: String? = null
            if (bundle != null) {
                deeplink = bundle.getString("deeplink")
                // A non-empty "deeplink" extra takes priority over the intent's data URI.
                if (!TextUtils.isEmpty(deeplink)) {
                    handleDeepLink(Uri.parse(deeplink))
                    // Clearing the intent stops the data URI below from being handled as a second
                    // link; getIntent returns null afterwards.
                    intent = null
                }
            }
            if (intent != null) {
                handleDeepLink(intent.data)
            }
        }
        mTriggerViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(TriggerViewModel::class.java)
        mTriggerViewModel.triggerEvent.observe(this, ChangeListener(0, HomeActionFunction(this, 0)))
        viewModel.stateEvent.observe(this, ChangeListener(0, HomeActionFunction(this, 1)))
        // Set only after both observers above are attached.
        viewModel.loadTrigger.value = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The runtime notification permission exists from API 33; request code 1000 is matched
            // in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermission(this, "android.permission.POST_NOTIFICATIONS", getString(R.string.require_notif_permission_msg), 1000)
            }
        }
        // Must exist before onStart registers it.
        mReceiver = OkClickListener(HomeResultCallback(0, this))
        // The detected push service is cached in PushServiceType.detected and only computed when it is unset. Both
        // availability checks return 0 on success, so a device with both services is treated as
        // Huawei.
        if (PushServiceType.detected == null) {
            PushServiceType.detected = if (HuaweiApiAvailability.getInstance()
                    .isHuaweiMobileServicesAvailable(this) == 0
            ) {
                PushServiceType.Huawei
            } else if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this) == 0
            ) {
                PushServiceType.Google
            } else {
                PushServiceType.NONE
            }
        }
        // Huawei gets BiometricAuthenticator; Google or NONE keep a PinAuthPrompt built like the
        // field's default.
        biometricHelper = if (PushServiceType.detected != null && PushServiceType.detected == PushServiceType.Huawei) {
            BiometricAuthenticator()
        } else {
            PinAuthPrompt(
                Build.VERSION_CODES.KITKAT_WATCH,
                false
            )
        }
        // The setup dialog is offered once, only to signed-in users whose chosen helper reports
        // availability on this device.
        if (biometricHelper.isAvailable(this) && !UserPrefs.getPrefs(this)
                .getBoolean("biometric_first_time", false) && !UserPrefs.isGuest(this)
        ) {
            // The flag is written before the dialog shows, so skipping or dismissing it still
            // prevents it from appearing again.
            UserPrefs.getPrefs(this).edit().putBoolean("biometric_first_time", true).apply()
            DialogHelper.showDialog(
                supportFragmentManager, getString(
                    R.string.title_biometric_success
                ), getString(R.string.biometric_success_msg), false, getString(
                    R.string.skip_now
                ), getString(
                    R.string.confirm
                ), null, "BIOMETRIC_TAG"
            )
        }
    }

    /**
     * Property initializers run at construction, before onCreate, so these exist when fragments
     * attach, including dialogs restored after recreation.
     */
    private val biometricListener: HomePermissionListener = HomePermissionListener(this, 1)
    private val deviceBiometricListener: HomePermissionListener = HomePermissionListener(this, 0)

    /**
     * Restored dialog fragments are new instances, so their listener is assigned again by matching
     * tag on every attach.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is SimpleDialog) {
            if (fragment.tag == "BIOMETRIC_DEVICE_TAG") {
                fragment.listener = deviceBiometricListener
            } else if (fragment.tag == "BIOMETRIC_TAG") {
                fragment.listener = biometricListener
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen; the profile is loaded only for non-guest users.
        viewModel.refreshTrigger.value = true
        if (!UserPrefs.isGuest(this@HomeActivity)) {
            mProfile.loadProfile()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the receiver is active only while the activity is
        // started.
        CoroutineHelper.register(this, mReceiver)
    }

    override fun onStop() {
        super.onStop()
        CoroutineHelper.unregister(this, mReceiver)
    }

    /**
     * Routes one link by the type UriRouter returns, reusing its "id" parameter as a property
     * code, event id, PDF value, URL or sales id; a null link leaves type 0 and nothing happens.
     */
    fun handleDeepLink(deeplink: Uri?) {
        var type = 0
        if (deeplink != null) {
            val propertyId = UriRouter.getQueryParam(deeplink, "id")
            type = UriRouter.getLinkType(deeplink)
            // Type 1 moves both pager and bar to the folder tab, but only when an id is present.
            if (type == 1) {
                if (!TextUtils.isEmpty(propertyId)) {
                    binding?.viewPager?.setCurrentItem(3, false)
                    binding?.bottomNavigation?.setCurrentItem(3)
                }
            } else if (type == 10) {
                if (!TextUtils.isEmpty(propertyId)) {
                    val `object` = Bundle()
                    `object`.putString(
                        "json", AppConstants.jsonConverter.toJson(
                            PropertyData(
                                propertyListingCode = propertyId!!
                            )
                        )
                    )
                    PropertyDetailActivity.start(this, `object`)
                }
            } else if (type == 11) {
                if (!TextUtils.isEmpty(propertyId)) {
                    val `object` = Bundle()
                    // A non-numeric id such as "abc" gives toLongOrNull() null, so the event opens
                    // with no id.
                    `object`.putString("json", AppConstants.jsonConverter.toJson(
                            Event(
                                eventId = propertyId?.toLongOrNull()
                            )
                        ))
                    EventDetailsActivity.start(this, `object`)
                }
            } else if (type == 13) {
                // Handled after this chain
            } else if (type == 14) {
                LoanCalculatorActivity.start(this)
            } else if (type == 15) {
                if (!TextUtils.isEmpty(propertyId)) {
                    val `object` = Bundle()
                    `object`.putString("json", propertyId)
                    PdfViewerActivity.start(this, `object`)
                }
            } else if (type == 16) {
                if (!TextUtils.isEmpty(propertyId)) {
                    ViewUtils.openCustomTab(this, propertyId!!)
                }
            } else if (type == 17) {
                if (!TextUtils.isEmpty(propertyId)) {
                    var completeUrl = propertyId
                    if (!completeUrl!!.contains("http://") && !completeUrl.contains("https://")) {
                        completeUrl = "http://$completeUrl"
                    }
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(completeUrl)
                    startActivity(intent)
                }
            } else if (type == 18) {
                // Clears activities above the login screen and finishes this one.
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            } else if (type == 19) {
                if (!TextUtils.isEmpty(propertyId)) {
                    WebInformationActivity.start(
                        this,
                        htmlType = InformationType.SURVEY,
                        salesId = propertyId
                    )
                }
            }
        }
        // Also reached for type 13, which the chain above passes over; it selects the
        // notifications tab.
        if (type == 13) {
            binding?.bottomNavigation?.setCurrentItem(1)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1000 -> {
                // The first denied result shows the dialog and returns, so several denials still
                // produce one dialog.
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // when permission is not granted
                        // display alert dialog
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(getString(R.string.require_notif_permission_msg))
                        builder.setPositiveButton(
                            R.string.open_settings
                        ) { _: DialogInterface?, _: Int ->
                            // redirect to device setting page
                            startActivity(Intent().setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                                .addCategory(Intent.CATEGORY_DEFAULT)
                                .putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
                            )
                        }
                        builder.setNegativeButton(R.string.return_str, null)
                        builder.show()
                        return
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from request 1312 sets resultTrigger; other codes and cancels are
        // ignored.
        if (requestCode == 1312) {
            if (resultCode == Activity.RESULT_OK) {
                mTriggerViewModel.resultTrigger.value = true
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires; it is public so other code can launch through it.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), LauncherCallback(7)
    )

    /** Fetches the unread notification count again (after a notification broadcast). */
    fun refreshUnreadCount() {
        viewModel.refreshTrigger.value = true
    }

    /** Shows the unread notification count on the notifications tab; "0" or none clears it. */
    fun showUnreadCount(count: String?) {
        binding?.bottomNavigation?.setNotification(if (count.isNullOrEmpty() || count == "0") "" else count, 1)
    }

    companion object : StartActivity
}
