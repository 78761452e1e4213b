/*
 * Shows one property listing, passed in as a JSON string extra, as a banner pager of its images
 * above a tabbed list of detail sections. onCreate parses the extra into propertyData, starts
 * banner auto-scroll, builds the banner and the sections, then ties the shared ViewModel's five
 * results to state observers. setupSections adds a tab for each titled section as it appends that
 * section's item to the shared Section, and onClick uses a tab's index as the list position to
 * scroll to. Lead, contact and message dialogs are kept in fields and shown by fragment tag, and
 * two of them are saved and restored across recreation under those tags.
 */
package my.com.calmetor.ui.property

import app.util.CommonUtils
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.survey2.ResendBaseActivity
import com.google.android.material.tabs.TabLayout
import app.databinding2.PropertyDetailBinding
import app.property.detail.PlanGroupItem
import app.property.detail.PropertyDetailHeaderItem
import app.property.detail.PropertyDetailItem
import app.property.detail.PropertyMapItem
import app.property.detail.RelatedPropertiesItem
import app.dispatch.CallbackDispatcher
import app.property.coroutines.ContactInfoDialog
import app.property.coroutines.ImageGalleryListener
import app.property.coroutines.LeadFormDialog
import app.property.coroutines.MessageDialog
import app.property.coroutines.PropertyDetailClickListener
import app.property.coroutines.PropertyDetailStateObserver
import app.property.coroutines.PropertyViewModel as PropertyDetailViewModel
import app.ui.home.BannerPagerAdapter
import app.ui.home.ClickActionHandler
import app.ui.home.OnItemsChangedListener
import app.ui.items.DetailItem
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.Data
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.fileUrl
import my.com.calmetor.entity.isAmenitiesVisibility
import my.com.calmetor.entity.isConnectivityVisibility
import my.com.calmetor.entity.isFacilitiesVisibility
import my.com.calmetor.entity.isMapVisibility
import my.com.calmetor.entity.isPlansVisibility
import my.com.calmetor.entity.isPropertyBrochureVisibility
import my.com.calmetor.entity.isRelatedPropertyVisibility
import my.com.calmetor.entity.isUniqueFeatureVisibility
import my.com.calmetor.entity.propertyLocationText
import my.com.calmetor.ui.image.ImageGalleryActivity
import my.com.calmetor.utils.StartActivity
import app.permission.ActivityCompatHelper
import scroll.SmoothScrollerFactory
import app.util3.ViewUtils
import app.widget.ScrollListener
import java.util.Locale
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class PropertyDetailActivity : ResendBaseActivity(), OnItemsChangedListener, View.OnClickListener, ImageGalleryListener {
    /**
     * Set in onCreate before any other use; methods reach it through ?. or !!, so those running
     * after onCreate rely on it being non-null.
     */
    var binding: PropertyDetailBinding? = null
    /**
     * Parsed from the "json" extra in onCreate; setupImages and dialPhone dereference it with !!,
     * so they need that parse to have happened first.
     */
    var propertyData: PropertyData? = null
    lateinit var model: PropertyDetailViewModel
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    var headerItem: PropertyDetailHeaderItem? = null
    var tabClicked: Boolean = false
    var dialog: ContactInfoDialog? = null
    var leadDialog: LeadFormDialog? = null
    var messageDialog: MessageDialog? = null
    /**
     * The one Section every detail item is appended to; onCreate adds it to groupAdapter, so items
     * appended later appear in the list.
     */
    val sectionAdapter = Section()
    /**
     * Milliseconds between banner pages, used both for setInterval and as the delay of the first
     * auto-scroll message; 3000 gives three seconds per page.
     */
    val scrollInterval: Long = 3000
    /**
     * Created with no Looper argument while the activity is constructed, so it posts to the thread
     * that built the activity.
     */
    val bannerHandler = Handler()

    /** The banner handler, under the name the list's scroll listener posts to. */
    val handler: Handler get() = bannerHandler
    /**
     * Attached to the recycler view in onCreate after the sections are added.
     */
    val scrollListener = ScrollListener(2, this)
    val dispatcher = CallbackDispatcher(26, this)
    /**
     * Request code for the dial activity started in dialPhone.
     */
    val REQUEST_CALL = 1200
    /**
     * Request code for the CALL_PHONE permission request; onRequestPermissionsResult acts only on
     * this code.
     */
    val REQUEST_CALL_PHONE = 1550

    /**
     * Builds one banner page per image URL, each with the listing's shared thumbnail; with images2
     * of three URLs the pager gets three pages. When images2 is null or empty a single page is
     * made from the thumbnail with an empty fileUrl, so the pager is never empty.
     */
    fun setupImages() {
        val attachments = mutableListOf<Attachment>()
        if (propertyData!!.images2.isNullOrEmpty()) {
            attachments.add(Attachment(fileUrl = "", thumbnailUrl = propertyData?.thumbnailImage))
        } else {
            propertyData?.images2?.forEach { itemImage ->
                attachments.add(Attachment(fileUrl = itemImage, thumbnailUrl = propertyData?.thumbnailImage))
            }
        }
        val mutableList: MutableList<Attachment> = mutableListOf()
        for (attachment in attachments) {
            mutableList.add(Attachment(fileUrl = attachment.fileUrl, thumbnailUrl = attachment.thumbnailUrl))
        }
        val items = mutableList.toMutableList()
        val adapter = BannerPagerAdapter(this, items)
        binding?.viewPager?.adapter = adapter
        binding?.indicator?.setViewPager(binding?.viewPager)

        binding?.viewPager?.setInterval(scrollInterval)
    }

    /**
     * Returns without change when propertyData is null. Each visible titled section adds one title
     * and appends one item, with the details header always first, so tab i is added alongside the
     * i-th appended item. For example, with unique features hidden and connectivity shown, tab 0
     * "PROPERTY DETAILS" pairs with header 1 and tab 1 "CONNECTIVITY" with header 3. Loan
     * estimation and related properties add items but no tab, and they come after every titled
     * section, so they do not shift earlier indices.
     */
    fun setupSections() {
        val property = propertyData ?: return
        val sectionTitles = ArrayList<Data>()
        sectionTitles.add(
            Data(
                title = getString(R.string.property_details).uppercase(Locale.getDefault())
            )
        )
        // headerItem stays null until setupSections runs.
        headerItem = PropertyDetailHeaderItem(this, 1, property)
        sectionAdapter.add(headerItem!!)
        if (property.isUniqueFeatureVisibility) {
            sectionTitles.add(
                Data(
                    title = getString(R.string.property_unique_feature).uppercase(Locale.getDefault())
                )
            )
            sectionAdapter.add(
                PropertyDetailHeaderItem(
                    this, 2, property
                )
            )
        }
        if (property.isConnectivityVisibility) {
            sectionTitles.add(
                Data(
                    title = getString(R.string.connectivity).uppercase(Locale.getDefault())
                )
            )
            sectionAdapter.add(
                PropertyDetailHeaderItem(
                    this, 3, property
                )
            )
        }
        if (property.isPlansVisibility) {
            sectionTitles.add(
                Data(
                    title = getString(R.string.plans).uppercase(Locale.getDefault())
                )
            )
            sectionAdapter.add(
                PlanGroupItem(
                    dispatcher, property
                )
            )
        }
        if (property.isFacilitiesVisibility) {
            sectionTitles.add(
                Data(
                    title = getString(R.string.facilities).uppercase(Locale.getDefault())
                )
            )
            sectionAdapter.add(
                PropertyDetailHeaderItem(this, 5, property)
            )
        }
        if (property.isMapVisibility) {
            sectionTitles.add(
                Data(
                    title = getString(R.string.map).uppercase(Locale.getDefault())
                )
            )
            sectionAdapter.add(
                PropertyMapItem().apply {
                    activity = this@PropertyDetailActivity
                    this.detail = property
                }
            )
        }
        if (property.isAmenitiesVisibility) {
            sectionTitles.add(
                Data(
                    title = getString(R.string.amenities).uppercase(Locale.getDefault())
                )
            )
            sectionAdapter.add(DetailItem(4).apply {
                data = property
            })
        }
        if (property.isPropertyBrochureVisibility) {
            sectionTitles.add(
                Data(
                    title = getString(R.string.property_details_brochure).uppercase(Locale.getDefault())
                )
            )
            sectionAdapter.add(
                PropertyDetailItem(
                    0
                ).apply {
                    activity = this@PropertyDetailActivity
                    this.detail = property
                }
            )
        }
        // Shown whenever loanEstimations is non-null; unlike the other sections, no visibility
        // property from the entity decides it.
        if (property.loanEstimations != null) {
            sectionAdapter.add(
                PropertyDetailItem(
                    1
                ).apply {
                    activity = this@PropertyDetailActivity
                    this.detail = property
                })
        }
        if (property.isRelatedPropertyVisibility) {
            sectionAdapter.add(
                RelatedPropertiesItem(dispatcher, property)
            )
        }
        binding?.tabLayout?.run {
            // Clears old tabs so a repeated call does not duplicate them.
            removeAllTabs()
            for (item in sectionTitles) {
                val tab = newTab()
                tab.text = item.title
                // Routes clicks on the tab view itself to onClick, which does the scrolling.
                tab.view.setOnClickListener(this@PropertyDetailActivity)
                // tabCount is zero only for the first tab, so only that tab is added as selected.
                addTab(tab, tabCount == 0)
            }
        } ?: return
    }

    /**
     * Removes any dialog still registered under "LeadSubmissionDialog", then shows a new
     * non-cancelable LeadFormDialog under the same tag. onSaveInstanceState and
     * onRestoreInstanceState use that tag as their key, and the dialog gets this activity through
     * detailActivity.
     */
    fun showLeadForm(formType: Int) {

        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag("LeadSubmissionDialog")
        if (fragment != null) {
            ft.remove(fragment)
        }
        ft.commit()
        leadDialog = LeadFormDialog(formType)
        leadDialog?.run {
            isCancelable = false
            detailActivity = this@PropertyDetailActivity
            show(supportFragmentManager, "LeadSubmissionDialog")
        } ?: return
    }

    /**
     * With CALL_PHONE granted, opens the dialer on the listing's contact number; otherwise it asks
     * for the permission with a rationale, and onRequestPermissionsResult calls this method again
     * once every result is granted.
     */
    fun dialPhone() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + propertyData!!.contactMobileNumber)
            startActivityForResult(intent, REQUEST_CALL)
        } else {
            ActivityCompatHelper.requestPermission(
                this,
                android.Manifest.permission.CALL_PHONE,
                getString(R.string.rationale_call_phone),
                REQUEST_CALL_PHONE
            )
        }
    }

    /**
     * Does nothing for a null or empty URL, and launches only while propertyData is set. When no
     * app can open the URL, a toast is shown instead of the exception escaping.
     */
    fun openUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).takeIf {
                propertyData != null
            }?.run {
                startActivity(this)
            }
        } catch (ex: ActivityNotFoundException) {
            ViewUtils.showToast(this, getString(R.string.action_failed))
        }
    }

    /**
     * Passes both views and the two flags straight to ViewUtils.crossfadeViews.
     */
    fun crossfade(show: Boolean, animate: Boolean) {
        ViewUtils.crossfadeViews(binding?.addressView, binding?.imageContainer, show, animate)
    }

    /**
     * Same remove-then-show pattern as showLeadForm, under "EnquiryResultDialog". This dialog is
     * not written to the saved state, unlike the contact and lead dialogs.
     */
    fun showEnquiryResult(message: String, isSuccess: Boolean) {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val fragment = fragmentManager.findFragmentByTag("EnquiryResultDialog")
        if (fragment != null) {
            ft.remove(fragment)
        }
        ft.commit()
        messageDialog = MessageDialog(isSuccess, message)
        messageDialog?.run {
            isCancelable = false
            detailActivity = this@PropertyDetailActivity
            show(supportFragmentManager, "EnquiryResultDialog")
        } ?: return
    }

    /**
     * Keeps only Attachment entries from the list and opens the gallery at the given index,
     * labelled with the listing name and location text.
     */
    override fun onItemsChanged(list: MutableList<Any?>, index: Int) {
        val attachments: MutableList<Attachment> = ArrayList(list.filterIsInstance<Attachment>())
        ImageGalleryActivity.startWithAttachment(
            this, attachments, index, "Banner_PropertyDetailActivity", propertyData?.name, propertyData?.propertyLocationText, null)
    }

    /**
     * Only tab views are handled. A tab with no attached tab scrolls to position 0, and the smooth
     * scroller moves the list so the matching section comes into view.
     */
    override fun onClick(view: View?) {
        when(view) {
            is TabLayout.TabView -> {
                tabClicked = true
                val position = view.tab?.position ?: 0
                if (tabClicked || (binding!!.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != position) {
                    SmoothScrollerFactory(this, 1).apply {
                        targetPosition = position
                    }.also {
                        (binding!!.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(it)
                    }
                }
            }
        }
    }

    /**
     * Order matters: the layout is bound and banner auto-scroll started first. The extra is then
     * parsed and checked before anything dereferences propertyData, and only after that are the
     * banner, adapter, sections, ViewModel and analytics set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_detail)
        // Clears any pending message 0 and posts a new one, delayed by this screen's interval.
        binding!!.viewPager.setInterval(scrollInterval)
        binding!!.viewPager.autoScrollEnabled = true
        val interval = binding!!.viewPager.intervalMillis
        binding!!.viewPager.autoScrollHandler!!.removeMessages(0)
        binding!!.viewPager.autoScrollHandler!!.sendEmptyMessageDelayed(0, interval)
        val data = intent.getStringExtra("json")
        // With no JSON extra the screen closes at once and none of the later setup runs.
        if (TextUtils.isEmpty(data)) {
            finish()
            return
        }
        this.propertyData = PropertyData.fromJson(data!!)
        binding!!.bindProperty(propertyData)
        binding!!.addressView.setOnClickListener(PropertyDetailClickListener(this, 0))
        binding?.iconView?.setOnClickListener(PropertyDetailClickListener(this, 1))

        setupImages()

        groupAdapter = GroupAdapter()
        binding?.recyclerView?.adapter = groupAdapter
        groupAdapter.add(sectionAdapter)

        setupSections()

        this.binding!!.recyclerView.addOnScrollListener(this.scrollListener)
        binding?.favoriteIcon?.setOnClickListener(PropertyDetailClickListener(this, 2))

        // Obtained from the activity's ViewModelStore, so the same instance is returned after a
        // configuration change.
        model = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[PropertyDetailViewModel::class.java]
        // The listing code is placed in fetchIdInput, and the parsed property is handed to the
        // model as well.
        this.model.fetchIdInput.value = propertyData!!.propertyListingCode
        this.model.property = propertyData
        // Each result gets its own observer instance, bound to this activity's lifecycle so
        // delivery stops when the activity is destroyed.
        this.model.fetchResult.observe(this, PropertyDetailStateObserver(this, 2))
        this.model.deleteResult.observe(this, PropertyDetailStateObserver(this, 0))
        this.model.submitResult.observe(this, PropertyDetailStateObserver(this, 4))
        this.model.updateResult.observe(this, PropertyDetailStateObserver(this, 1))
        this.model.loadResult.observe(this, PropertyDetailStateObserver(this, 3))

        // Logs a view event carrying the listing name; when CommonUtils.analytics is null the
        // event is skipped.
        Bundle().apply {
            putString("name", propertyData?.name)
        }.also {
            CommonUtils.analytics?.logEvent("PROPERTY_DETAIL_VIEW", it)
        }
    }

    /**
     * Turns auto-scroll off and drops any pending message 0, so the pager's handler stops queuing
     * page changes after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding != null && binding!!.viewPager != null) {
            binding!!.viewPager.autoScrollEnabled = false
            binding!!.viewPager.autoScrollHandler!!.removeMessages(0)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Any denied result shows a dialog offering the settings screen and returns without dialing.
     * When every result is granted, or grantResults is empty, dialPhone runs again and re-checks
     * the permission itself.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CALL_PHONE) {
            for (result in grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    continue
                }
                AlertDialog.Builder(this).run {
                    setMessage(getString(R.string.rationale_call_phone))
                    setPositiveButton(R.string.settings, ClickActionHandler(this@PropertyDetailActivity, 4))
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
                return
            }
            dialPhone()
        }
    }

    /**
     * Re-points the dialog fields at the fragments the fragment manager recreated, so later code
     * refers to the instances actually on screen.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        (supportFragmentManager.getFragment(savedInstanceState, "EnquireNowDialog") as ContactInfoDialog?)?.let {
            dialog = it
        }
        (supportFragmentManager.getFragment(savedInstanceState, "LeadSubmissionDialog") as LeadFormDialog?)?.let {
            leadDialog = it
        }
    }

    /**
     * Stores each dialog only while it is added, under the keys that onRestoreInstanceState reads
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (dialog?.isAdded == true) {
            supportFragmentManager.putFragment(outState, "EnquireNowDialog", dialog!!)
        }
        if (leadDialog?.isAdded == true) {
            supportFragmentManager.putFragment(outState, "LeadSubmissionDialog", leadDialog!!)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object : StartActivity
}
