/*
 * Shows a searchable, paged list of either events or shows, depending on the is_event argument
 * given to newInstance. Every request goes through fetchEvents, which writes an EventSkipTake into
 * the view model's registered or unregistered search LiveData. Results arrive through the matching
 * list LiveData and through the events and loading LiveData, all observed with ListingObserver
 * instances tied to the view lifecycle. Typing is debounced on a Handler, while swipe-to-refresh
 * and resume restart at position 0. An EndlessScrollListener built with this fragment is attached
 * to the RecyclerView, and its loading flag is set whenever a search starts at position 0.
 */
package my.com.calmetor.ui.profile

import app.adapter.ViewBindingItem
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.survey2.AttachedObserver
import app.profile.callbacks.ListingObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.databinding2.SearchListBindingBase
import app.defect.EndlessScrollListener
import app.defect.EventListingViewModel
import app.dispatch.CallbackDispatcher
import app.dispatch.DispatchRunnable
import app.ui.items.DetailItem
import my.com.calmetor.R
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.utils.StartActivity
import app.util3.ViewUtils

/**
 * Use the [EventAndShowListingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EventAndShowListingFragment : Fragment(), SearchView.OnQueryTextListener,
    SwipeRefreshLayout.OnRefreshListener {

    lateinit var mBinding: SearchListBindingBase
    /**
     * Read-only alias of mBinding, which throws if it is read before onCreateView.
     */
    val binding: SearchListBindingBase get() = mBinding
    lateinit var viewModel: EventListingViewModel
    internal var scrollListener: EndlessScrollListener? = null
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    val headerSection = Section()
    val listSection = AttachedObserver(ViewBindingItem(8))
    val loadingItem = DetailItem(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    /**
     * Nullable because it comes from arguments?.getBoolean, so a missing bundle leaves it null;
     * every check uses == true, which treats null as a show listing.
     */
    var isEvent : Boolean? = false

    /** The answers (events, shows) the last search still waits for; its paging holds until none is left. */
    var pendingPages = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_and_show_listing, container, false)
        return mBinding.root
    }

    override fun onResume() {
        // onResume runs after onViewCreated, so the first display makes two requests: one with an
        // empty query from onViewCreated and one here with the search view's current text.
        fetchEvents(0, mBinding.searchBinding.searchView.query.toString())
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears every callback still posted on the handler, so no debounced search fires after
        // the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object : StartActivity {
        /**
         * isEvent defaults to false, which means shows; it is stored under "is_event" and read
         * back in onViewCreated.
         */
        fun newInstance(isEvent: Boolean = false) = EventAndShowListingFragment().apply {
            arguments = Bundle().also {
                it.putBoolean("is_event", isEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isEvent = arguments?.getBoolean("is_event")

        //Sets refresh layout
        mBinding.refreshLayout.setOnRefreshListener(this)

        //Sets searchbar hint
        mBinding.searchBinding.run {
            filterContainer.visibility = View.GONE
            iconImage.visibility = View.GONE
            searchView.run {
                setOnQueryTextListener(this@EventAndShowListingFragment)
                setQueryHint(getString(if (isEvent == true) R.string.search_event else R.string.search_show))
            }
        }

        //Initialize adapter and click listeners
        groupAdapter = GroupAdapter<GroupieViewHolder>().apply {
            // The header section is added before the list section, so header items stay above the
            // listed items.
            setOnItemClickListener(itemClickListener)
            add(headerSection)
            add(listSection)
        }
        mBinding.recyclerView.adapter = groupAdapter

        //Observers
        viewModel = ViewModelProvider(this)[EventListingViewModel::class.java]
        viewModel.events.observe(viewLifecycleOwner, eventsObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        // Events pair with registeredList and shows with unregisteredList, the same split
        // fetchEvents uses for its search LiveData, so each instance observes only one list.
        if (isEvent == true) viewModel.registeredList.observe(viewLifecycleOwner, listObserver)
        else viewModel.unregisteredList.observe(viewLifecycleOwner, listObserver)

        //Sets scrollListener for endless scrolling
        var layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
        // The cast on the line above requires the RecyclerView's layout manager to be a
        // LinearLayoutManager; anything else, including null, throws.
        scrollListener = EndlessScrollListener(this, layoutManager)
        // The !! cannot fail here because the listener was assigned on the line above.
        mBinding.recyclerView.addOnScrollListener(scrollListener!!)

        //Initialize requests
        fetchEvents(0, "")
    }

    /**
     * Called when swipe to refresh has been triggered
     */
    override fun onRefresh() {
        // Disabling the layout stops a second swipe from starting another fetch while this one is
        // outstanding.
        mBinding.refreshLayout.isEnabled = false
        fetchEvents(0, mBinding.searchBinding.searchView.query.toString())
    }

    /**
     * Fetches list according to query keyword
     */
    fun fetchEvents(position: Int, query: String) {
        // The page size is fixed at 15 and passed with position as the last two EventSkipTake
        // arguments; apart from the query, the other fields stay null.
        val take = 15
        // A new search holds the list's paging until its first pages, events and shows, are in.
        if (position == 0) scrollListener?.loading = true
        // pendingPages is reset to 2 on every call, not only when position is 0, so a later page
        // also waits for two answers.
        pendingPages = 2
        if (isEvent == true) {
            // Assigning value notifies the LiveData's observers even when the EventSkipTake equals
            // the previous one, so refreshing with the same query still sends a request.
            viewModel.registeredSearch.value = EventSkipTake(null, query, null, position, take)
        } else {
            viewModel.unregisteredSearch.value = EventSkipTake(null, query, null, position, take)
        }
    }

    /**
     * Handler object
     */
    private val handler = Handler()
    private val itemClickListener = CallbackDispatcher(25, this)

    /**
     * String query filters
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // Each keystroke cancels what was posted before, so the DispatchRunnable runs only after
        // the text has stayed unchanged for 1000 ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(DispatchRunnable(15, this, newText), 1000)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        ViewUtils.hideKeyboard(mBinding.searchBinding.searchView) //Hide keyboard
        // Submitting goes through the same 1000 ms delay rather than searching at once, and
        // returning true marks the submit as handled.
        onQueryTextChange(query) //Perform search
        return true
    }

    /**
     * Observers
     */
    //Events list observer
    private val eventsObserver = ListingObserver(this, 0)

    //Loading content observer
    private val loadingObserver = ListingObserver(this, 1)

    //Event list observer
    private val listObserver = ListingObserver(this, 2)
}
