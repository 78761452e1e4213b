/*
 * Builds the home screen as one scrolling list of Groupie sections and fills it from three
 * fragment-scoped view models. onViewCreated binds the layout, gets the view models, adds the
 * sections in display order, and attaches one HomeObserver per LiveData. loadData then writes
 * fresh paging queries into those view models. updateRefreshState reads their readiness flags to
 * decide whether pull-to-refresh is allowed. The lateinit view models and list items exist only
 * once onViewCreated has run, so observers, loadData and updateRefreshState depend on that order.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BannerItem
import app.adapter.ButtonItem
import app.adapter.GroupItem
import app.adapter.LinearPropertyListSection
import app.adapter.PropertyListSection
import app.adapter.TermsAgreementItem
import app.adapter.VisibleTextItem
import app.databinding2.RefreshListBinding5
import app.defect.EventListingViewModel
import app.defect.RegisterEventDialogFragment
import app.delegate.DelegatingAdapter
import app.peldezo.MultiClickListener
import app.ui.items.DetailItem
import app.ui.items.TextItem
import app.util.CommonUtils
import community.NewViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.GetMyCommunityListRequest
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.ui.cysara.CysaRaListingActivity
import session.UserPrefs
import java.util.Calendar
import java.util.Locale
import my.com.calmetor.R

class HomeFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    var parentName: String? = null
    /**
     * Set from the inflated view in onViewCreated; every use goes through safe calls, so a failed
     * bind leaves the refresh calls as no-ops.
     */
    var binding: RefreshListBinding5? = null
    lateinit var homeViewModel: HomeViewModel
    lateinit var newViewModel: NewViewModel
    lateinit var eventViewModel: EventListingViewModel

    /** The news view model under the name the feed's observer uses. */
    val newsViewModel: NewViewModel get() = newViewModel
    var guestModeSignUpDialog: RegisterEventDialogFragment? = null

    // Section items
    val greetingSection = Section()
    /**
     * Each section is added to groupAdapter in onViewCreated. guestPromptSection is added only for
     * guests and exclusiveSection only for buyers, so those two can stay detached for a given
     * user.
     */
    val justForYouSection = Section()
    val guestPromptSection = Section()
    val newsSection = Section()
    val newSection = Section()
    val featuredSection = Section()
    val internationalSection = Section()
    val eventsSection = Section()
    val exclusiveSection = Section()
    val actionSection = Section()

    /** The exclusives section under the name the feed's observer uses. */
    val buyerSection: Section get() = exclusiveSection

    val greetingItem = TextItem(1).apply {
        setText("")
    }
    /**
     * Assigned in onViewCreated; reading any of these lateinit items earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var justForYouPropertyListItem: LinearPropertyListSection
    lateinit var newPropertyListItem: LinearPropertyListSection
    lateinit var featuredPropertyListItem: LinearPropertyListSection
    lateinit var internationalPropertyListItem: PropertyListSection
    lateinit var newsListItem: GroupItem
    lateinit var eventsListItem: GroupItem
    /**
     * Nullable because it is created only when the stored user is a buyer.
     */
    var buyerListItem: GroupItem? = null
    lateinit var footerItem: DetailItem

    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    /**
     * Auto-scroll starts on and is switched off in onPause and back on in onResume.
     */
    val bannerCarousel = BannerItem(this).apply {
        interval = 3000
        showProgress = true
        autoScroll = true
    }

    /**
     * Headers built with true in setTextVisible (events, exclusives, news) also get this fragment
     * as listener. The featured, international, just-for-you and new headers pass false and set no
     * listener.
     */
    fun addEventsHeader() {
        val eventsHeader = VisibleTextItem()
        eventsHeader.setTextVisible(getString(R.string.events).uppercase(Locale.getDefault()), true)
        eventsHeader.listener = this
        eventsSection.setHeader(eventsHeader)
    }

    fun addExclusiveHeader() {
        val exclusiveHeader = VisibleTextItem()
        exclusiveHeader.setTextVisible(
            getString(R.string.exclusives).uppercase(Locale.getDefault()),
            true
        )
        exclusiveHeader.listener = this
        exclusiveSection.setHeader(exclusiveHeader)
    }

    fun addFeaturedHeader() {
        val featuredHeader = VisibleTextItem()
        featuredHeader.setTextVisible(
            getString(R.string.featured).uppercase(Locale.getDefault()),
            false
        )
        featuredSection.setHeader(featuredHeader)
    }

    fun addInternationalHeader() {
        val internationalHeader = VisibleTextItem()
        internationalHeader.setTextVisible(
            getString(R.string.international).uppercase(Locale.getDefault()),
            false
        )
        internationalSection.setHeader(internationalHeader)
    }

    fun addJustForYouHeader() {
        val justForYouHeader = VisibleTextItem()
        justForYouHeader.setTextVisible(
            getString(R.string.just_for_you).uppercase(Locale.getDefault()),
            false
        )
        justForYouSection.setHeader(justForYouHeader)
    }

    fun addNewHeader() {
        val newHeader = VisibleTextItem()
        newHeader.setTextVisible(getString(R.string.new_launches).uppercase(Locale.getDefault()), false)
        newSection.setHeader(newHeader)
    }

    fun addNewsHeader() {
        val newsHeader = VisibleTextItem()
        newsHeader.setTextVisible(getString(R.string.news).uppercase(Locale.getDefault()), true)
        newsHeader.listener = this
        newsSection.setHeader(newsHeader)
    }

    /**
     * One shared instance is handed to the list items and the terms item, so their clicks reach
     * the same handler.
     */
    val itemClickListener = ItemClickListener(this, 0)

    /**
     * Pull-to-refresh is allowed only when every flag is true, and a null LiveData value counts as
     * false. Guests skip the session check. For example, if all flags are true except
     * eventsLoaded, which is still null, ready is false: the swipe is disabled and the spinner
     * keeps showing.
     */
    fun updateRefreshState() {
        val content1 = homeViewModel.dataReady.value ?: false
        val content2 = homeViewModel.hasSession.value ?: false
        val content3 = newViewModel.dataReady.value ?: false
        val content4 = homeViewModel.bannerReady.value ?: false
        val content5 = homeViewModel.eventsReady.value ?: false
        val content6 = eventViewModel.eventsLoaded.value ?: false
        val content7 = homeViewModel.newsReady.value ?: false
        val ready = content1 && (UserPrefs.isGuest(requireActivity()) || content2) && content3 && content4 && content5 && content6 && content7

        binding?.swipeRefresh?.isEnabled = ready
        binding?.swipeRefresh?.isRefreshing = !ready
    }

    /**
     * Picks the greeting from the device's current hour. Hours 5–11 give morning and 12–16 give
     * afternoon. Anything else, such as 17 or 3, gives evening.
     */
    fun updateGreeting() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val user = UserPrefs.getUser(requireActivity())
        // A non-blank preferred name P becomes the suffix ", P". A null user, a null name or a
        // blank name gives no suffix.
        val nameSuffix = user?.preferredName?.let { if (it.isNotBlank()) ", $it" else "" } ?: ""
        val greeting = when {
            hour >= 5 && hour < 12 -> getString(R.string.greeting_good_morning, nameSuffix)
            hour >= 12 && hour < 17 -> getString(R.string.greeting_good_afternoon, nameSuffix)
            else -> getString(R.string.greeting_good_evening, nameSuffix)
        }
        greetingItem.setText(greeting)
        // setText alone does not rebind the row; notifyChanged makes the adapter redraw it.
        greetingItem.notifyChanged()
    }

    // Each observer handles one LiveData, selected by its case index
    val bannerObserver = HomeObserver(this, 18)

    val justForYouObserver = HomeObserver(this, 0)

    val newPropertiesObserver = HomeObserver(this, 1)

    val featuredObserver = HomeObserver(this, 2)

    val internationalObserver = HomeObserver(this, 3)

    val exclusiveObserver = HomeObserver(this, 17)

    val eventsObserver = HomeObserver(this, 4)

    val specialsObserver = HomeObserver(this, 5)

    val newsFeedObserver = HomeObserver(this, 6)

    val greetingObserver = HomeObserver(this, 7)

    val newsLoadingObserver = HomeObserver(this, 15)

    val featuredLoadingObserver = HomeObserver(this, 16)

    val exclusiveObserver3 = HomeObserver(this, 12)

    val eventsObserver2 = HomeObserver(this, 11)

    val errorObserver = HomeObserver(this, 13)

    val communityObserver = HomeObserver(this, 8)

    val mCommunityLoadingObserver2 = HomeObserver(this, 14)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }


    override fun onPause() {
        super.onPause()
        // Passing the "AUTO_SCROLL" payload lets the carousel rebind only its scrolling state, not
        // the whole item.
        bannerCarousel.autoScroll = false
        bannerCarousel.notifyChanged("AUTO_SCROLL")
    }

    override fun onResume() {
        super.onResume()
        bannerCarousel.autoScroll = true
        bannerCarousel.notifyChanged("AUTO_SCROLL")
        val bd = Bundle()
        // If no parent_name argument was given, the template prints "null_HomeFragment".
        bd.putString("screen_name", "${parentName}_HomeFragment")
        CommonUtils.analytics?.logEvent("screen_view", bd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)
        parentName = arguments?.getString("parent_name")

        // ViewModelProvider(this) scopes all three view models to this fragment, so they outlive
        // configuration changes along with their LiveData values.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        newViewModel = ViewModelProvider(this)[NewViewModel::class.java]
        eventViewModel = ViewModelProvider(this)[EventListingViewModel::class.java]
        binding?.swipeRefresh?.setOnRefreshListener(this)

        groupAdapter = GroupAdapter()
        groupAdapter.setOnItemClickListener(itemClickListener)
        binding?.recyclerView?.adapter = groupAdapter

        // Sections go into the adapter in this order, and that order is the on-screen order:
        // greeting, just-for-you, guest prompt, news, new launches, featured, events, exclusives,
        // action button, international, footer.
        groupAdapter.add(greetingSection)
        greetingSection.add(greetingItem)
        // Observing the stored user rebuilds the greeting when the user changes. The direct call
        // below fills it right away.
        UserPrefs.getUserLiveData(requireActivity()).observe(viewLifecycleOwner,  {
            updateGreeting()
        })
        
        updateGreeting()

        groupAdapter.add(justForYouSection)
        // Guests get a terms-agreement row in its own section after just-for-you, and no
        // just-for-you header. Signed-in users get the header instead.
        if (UserPrefs.isGuest(requireActivity())) {
            groupAdapter.add(guestPromptSection)
            val agreeTerms = TermsAgreementItem()
            agreeTerms.listener = itemClickListener
            guestPromptSection.add(agreeTerms)
        } else {
            addJustForYouHeader()
        }
        justForYouPropertyListItem = LinearPropertyListSection(this, 1)
        justForYouPropertyListItem.itemClickListener = itemClickListener
        justForYouSection.add(justForYouPropertyListItem)

        groupAdapter.add(newsSection)
        addNewsHeader()
        newsListItem = GroupItem()
        newsListItem.listener = itemClickListener
        newsSection.add(newsListItem)

        groupAdapter.add(newSection)
        addNewHeader()
        newPropertyListItem = LinearPropertyListSection(this, 2)
        newPropertyListItem.itemClickListener = itemClickListener
        newSection.add(newPropertyListItem)

        groupAdapter.add(featuredSection)
        addFeaturedHeader()
        featuredPropertyListItem = LinearPropertyListSection(this, 3)
        featuredPropertyListItem.itemClickListener = itemClickListener
        featuredSection.add(featuredPropertyListItem)

        eventsListItem = GroupItem(itemClickListener, 0)
        groupAdapter.add(eventsSection)
        addEventsHeader()
        eventsSection.add(eventsListItem)

        val user = UserPrefs.getUser(requireContext())
        // Buyer status is read once here. A user who becomes a buyer later gets no exclusives
        // section until the view is rebuilt.
        if (user != null && user.isBuyer) {
            buyerListItem = GroupItem(itemClickListener, 1)
            groupAdapter.add(exclusiveSection)
            addExclusiveHeader()
            exclusiveSection.add(buyerListItem!!)
        }

        val actionItem = MultiClickListener(5, this)
        val button = ButtonItem(actionItem)
        actionSection.add(button)
        groupAdapter.add(actionSection)

        groupAdapter.setOnItemClickListener(ItemClickListener(this, 1))

        groupAdapter.add(internationalSection)
        addInternationalHeader()
        internationalPropertyListItem = PropertyListSection(itemClickListener, this)
        internationalSection.add(internationalPropertyListItem)

        footerItem = DetailItem(1).apply {
            data = this@HomeFragment
        }
        groupAdapter.add(footerItem)

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed. LiveData hands a new observer its latest value, so a recreated view refills
        // from the retained view models.
        homeViewModel.banners.observe(viewLifecycleOwner, bannerObserver)
        homeViewModel.justForYouResult.observe(viewLifecycleOwner, justForYouObserver)
        homeViewModel.newPropertiesResult.observe(viewLifecycleOwner, newPropertiesObserver)
        homeViewModel.featuredResult.observe(viewLifecycleOwner, featuredObserver)
        homeViewModel.internationalResult.observe(viewLifecycleOwner, internationalObserver)
        homeViewModel.eventsResult.observe(viewLifecycleOwner, eventsObserver)
        homeViewModel.specialsResult.observe(viewLifecycleOwner, specialsObserver)
        homeViewModel.newsResult.observe(viewLifecycleOwner, newsFeedObserver)
        homeViewModel.greetingResult.observe(viewLifecycleOwner, greetingObserver)
        newViewModel.communityResult.observe(viewLifecycleOwner, communityObserver)
        eventViewModel.eventsCount.observe(viewLifecycleOwner, eventsObserver2)
        eventViewModel.newsFeed.observe(viewLifecycleOwner, exclusiveObserver3)
        eventViewModel.eventsFilter.observe(viewLifecycleOwner, errorObserver)
        eventViewModel.exclusive.observe(viewLifecycleOwner, mCommunityLoadingObserver2)
        homeViewModel.newsLoadingState.observe(viewLifecycleOwner, newsLoadingObserver)
        homeViewModel.featuredLoadingState.observe(viewLifecycleOwner, featuredLoadingObserver)
        homeViewModel.errorState.observe(viewLifecycleOwner, exclusiveObserver)
        homeViewModel.exclusiveResult.observe(viewLifecycleOwner, HomeObserver(this, 10))
        homeViewModel.communityLoading.observe(viewLifecycleOwner, HomeObserver(this, 9))

        // Data is requested only on a fresh start. After recreation the retained view models and
        // the observers above fill the list again without a new request.
        if (savedInstanceState == null) {
            binding?.swipeRefresh?.isRefreshing = false
            loadData()
        }
    }

    override fun onRefresh() {
        // Disabling the swipe stops a second pull while loading. It comes back on only when
        // updateRefreshState finds every flag true.
        binding?.swipeRefresh?.isEnabled = false
        loadData()
    }

    /**
     * Signed-in users go straight to the listing activity. Guests get a sign-up dialog instead.
     */
    fun onRewardsClicked() {
        if (!UserPrefs.isGuest(requireContext())) {
            CysaRaListingActivity.start(requireContext())
            return
        }
        // Any dialog already shown under the same tag is removed first, so only one instance stays
        // attached. The transaction is committed even when nothing was found.
        val q = childFragmentManager.beginTransaction()
        var group: Fragment? = childFragmentManager.findFragmentByTag("GuestModeSignUpDialog")
        if (group != null) {
            q.remove(group)
        }
        q.commit()
        group = RegisterEventDialogFragment()
        guestModeSignUpDialog = group
        // The dialog cannot be dismissed by back press or an outside touch. It closes only through
        // its own controls.
        group.isCancelable = false
        guestModeSignUpDialog?.callback = DelegatingAdapter(21, this)
        guestModeSignUpDialog?.show(childFragmentManager, "GuestModeSignUpDialog")
    }

    /**
     * Writes new query values into the view models, starting every paged list from skip 0 with
     * take 15. The refreshing and loading flags are set before the queries.
     */
    fun loadData() {
        homeViewModel.refreshing.value = true
        homeViewModel.loading.value = true
        homeViewModel.eventsQuery.value = SkipTake(
            0,
            15
        )
        homeViewModel.newsQuery.value = SkipTake(
            0,
            15
        )
        homeViewModel.propertyQuery.value = SkipTake(
            0,
            15
        )
        newViewModel.communityRequest.value = GetMyCommunityListRequest(
            0,
            1,
            99
        )
        eventViewModel.eventsSearch.value = EventSkipTake(
            skip = 0,
            take = 15
        )

        val user = UserPrefs.getUser(requireContext())
        // Exclusive events are requested only for buyers, so a non-buyer's exclusive events query
        // keeps whatever value it had before.
        if (user != null && user.isBuyer) {
            eventViewModel.exclusiveEventsSearch.value = EventSkipTake(
                skip = 0,
                take = 15
            )
        }

        // Specials are requested only for signed-in users. For guests the specials query is left
        // unchanged.
        if (!UserPrefs.isGuest(requireActivity())) {
            homeViewModel.specialsQuery.value = SkipTake(
                0,
                15
            )
        }
    }
}
