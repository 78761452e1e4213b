/*
 * Displays a searchable, filterable list of events backed by EventListingViewModel. Every load
 * goes through loadEvents, which builds an EventSkipTake and posts it to one of two request
 * LiveData depending on the "has_show" extra. Four EventListObserver instances, registered in
 * onCreate, react to the view model's outputs. Filters come back through onActivityResult as JSON
 * extras, are kept in eventTypeFilters and eventOrderFilters, and trigger a reload from offset 0.
 * Typing in the search view is debounced for one second before a DispatchRunnable is posted, and
 * the filter badge is recomputed after each filter or query change.
 */
package my.com.calmetor.ui.event

import app.adapter.ViewBindingItem
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.HomeBaseBinding
import com.google.firebase.analytics.FirebaseAnalytics
import app.survey2.AttachedObserver
import app.survey2.ResendBaseActivity
import app.defect.EndlessScrollListener
import app.defect.EventListClickListener
import app.defect.EventListListener
import app.defect.EventListObserver
import app.defect.EventListingViewModel
import app.dispatch.DispatchRunnable
import app.ui.items.TextItem
import my.com.calmetor.R
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.Filter
import my.com.calmetor.utils.StartActivity
import session.UserHolder
import app.util.CommonUtils
import app.util3.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class EventListActivity : ResendBaseActivity(), SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener {

    val eventSection = Section()
    val progressSection = AttachedObserver(ViewBindingItem(8))
    val headerItem = TextItem(2)
    /**
     * Assigned in onCreate once the layout manager exists; nullable only because construction
     * happens before that.
     */
    var scrollListener: EndlessScrollListener? = null

    var eventTypeFilters = mutableListOf<Filter>()
    var eventOrderFilters = mutableListOf<Filter>()
    lateinit var binding: HomeBaseBinding

    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    var hasShow = false

    lateinit var viewModel: EventListingViewModel
    /**
     * A Handler built without a looper binds to the thread that creates the activity, the main
     * thread, so the debounced runnable runs on the UI thread.
     */
    private val searchHandler = Handler()
    private val searchCloseListener = EventListListener(this)

    companion object : StartActivity {

        @JvmStatic
        fun start(context: Context, hasShow: Boolean? = false, projectName: String? = null) {
            val intent = Intent(context, EventListActivity::class.java)
            intent.putExtra("has_show", hasShow)
            intent.putExtra("project_name", projectName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_list)

        hasShow = intent.getBooleanExtra("has_show", false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.back)
        // The cast throws unless the layout already gives the RecyclerView a LinearLayoutManager;
        // hasMore starts false, so the listener asks for no further page until something sets it
        // again.
        scrollListener = EndlessScrollListener(
            this,
            binding.recyclerView.layoutManager as LinearLayoutManager
        )
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        scrollListener?.hasMore = false

        if (!hasShow) {
            binding.emptyText.text = getString(R.string.event_empty)
        }
        else {
            binding.emptyText.text = getString(R.string.event_empty_show)
        }

        binding.swipeRefresh.setOnRefreshListener(this)

        groupAdapter = GroupAdapter()
        binding.recyclerView.adapter = groupAdapter
        groupAdapter.setOnItemClickListener(searchCloseListener)

        binding.searchInclude.searchView.setOnSearchClickListener(EventListClickListener(this, 0))
        binding.searchInclude.searchView.setOnCloseListener(EventListListener(this))
        binding.searchInclude.iconImage.setOnClickListener(EventListClickListener(this, 1))
        binding.searchInclude.searchView.setOnQueryTextListener(this)

        // Section order in the adapter is display order, so the progress item always sits below
        // the events.
        groupAdapter.add(eventSection)
        groupAdapter.add(progressSection)
        viewModel = ViewModelProvider(this)[EventListingViewModel::class.java]
        // The four observers are property initializers declared further down, but they run during
        // construction, before onCreate, so they are already non-null here.
        viewModel.eventSearchResult.observe(this, loadingObserver)
        viewModel.showSearchResult.observe(this, emptyObserver)
        viewModel.eventList.observe(this, eventsObserver)
        viewModel.showList.observe(this, errorObserver)

        updateFilterBadge()

        val skipTake = ""
        loadEvents(0, skipTake)
    }

    /**
     * With an empty search term the stored filters decide the sort id and the type names (nulls
     * dropped). With any text the sort id is fixed at 1 and the type list stays empty, so filters
     * are ignored while searching. Every request passes the given skip together with a fixed 15.
     */
    fun loadEvents(skip: Int, searchTerm: String?) {
        var eventOrderId = 0
        var eventTypeList: MutableList<String> = mutableListOf()

        if (TextUtils.isEmpty(searchTerm)) {
            eventOrderId = Event.getEventOrder(eventOrderFilters)
            eventTypeList = Event.getEventType(eventTypeFilters).filterNotNull().toMutableList()
        }
        else {
            eventOrderId = 1
        }

        // The "has_show" flag decides which request LiveData receives the query; the other one is
        // left untouched.
        if (hasShow) {
            viewModel.exclusiveEventSearchRequest.value = EventSkipTake(eventOrderId, searchTerm, eventTypeList, skip, 15)
        }
        else {
            viewModel.searchRequest.value = EventSkipTake(eventOrderId, searchTerm, eventTypeList, skip, 15)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 450 with RESULT_OK is handled; an extra that is missing or empty keeps
        // the current filter list rather than clearing it.
        if (requestCode == 450 && resultCode == Activity.RESULT_OK) {
            val extraFilter = data?.getStringExtra("event_filter")
            var eventOrderFilter: List<Filter>?

            if (!TextUtils.isEmpty(extraFilter)) {
                eventOrderFilter = Filter.toList(extraFilter!!)
                eventTypeFilters = eventOrderFilter?.toMutableList() ?: ArrayList()
            }

            val orderFilter = data?.getStringExtra("event_filter_order")

            if (!TextUtils.isEmpty(orderFilter)) {
                eventOrderFilter = Filter.toList(orderFilter!!)
                eventOrderFilters = eventOrderFilter?.toMutableList() ?: ArrayList()
            }

            // Focus is dropped and the keyboard hidden, then loading restarts at offset 0 so the
            // new filters apply to a fresh first page.
            binding.searchInclude.searchView.clearFocus()
            ViewUtils.hideKeyboard(binding.recyclerView)

            val skipTake = ""
            loadEvents(0, skipTake)
            updateFilterBadge()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private val errorObserver = EventListObserver(this, 0)


    private val emptyObserver = EventListObserver(this, 2)


    override fun onResume() {
        super.onResume()
        // Clearing focus on every resume means returning to this screen does not leave the search
        // view focused.
        binding.searchInclude.searchView.clearFocus()
        var projectName: String?
        projectName = intent.getStringExtra("project_name")

        // A screen_view event is logged only when "project_name" was passed; "user_id" is put into
        // the bundle even when UserHolder yields no id, as a null value.
        if (projectName != null) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "EventListActivity")
                putString("property_name", projectName)
                UserHolder.instance?.id.also { putString("user_id", it) }
            }

            CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }


    private val eventsObserver = EventListObserver(this, 1)

    private val loadingObserver = EventListObserver(this, 3)

    override fun onQueryTextSubmit(query: String?): Boolean {
        ViewUtils.hideKeyboard(binding.searchInclude.d)
        onQueryTextChange(query)

        // Returning false lets the SearchView also run its default submit handling after the
        // debounced search is scheduled.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each change cancels every pending message on searchHandler and schedules a new runnable
        // 1000 ms later, so typing "a" then "ab" within a second dispatches only "ab".
        searchHandler.removeCallbacksAndMessages(null)
        searchHandler.postDelayed(DispatchRunnable(newText, this), 1000)
        // The icon shows only while the query text is empty.
        binding.searchInclude.iconImage.visibility = if (TextUtils.isEmpty(binding.searchInclude.searchView.query.toString())) View.VISIBLE else View.GONE
        updateFilterBadge()
        return true
    }

    fun updateFilterBadge() {
        val badgeCount = Event.getEventFilterCount(eventOrderFilters, eventTypeFilters)
        binding.searchInclude.titleText.text = badgeCount.toString()
        // The count is always written, but the container shows only with an empty query and at
        // least one active filter; a query of "x" hides it whatever the count.
        binding.searchInclude.filterContainer.visibility = if (TextUtils.isEmpty(binding.searchInclude.searchView.query.toString()) && badgeCount > 0) View.VISIBLE else View.GONE
    }

    override fun onRefresh() {

        // Swiping is turned off before the reload so another pull cannot start a second request;
        // the current query text is reused, so an active search refreshes search results rather
        // than the filtered list.
        binding.swipeRefresh.isEnabled = false
        loadEvents(0, binding.searchInclude.searchView.query.toString())
    }
}
