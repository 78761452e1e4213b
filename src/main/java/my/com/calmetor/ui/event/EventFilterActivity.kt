/*
 * Shows a filter screen with two chip groups, one for event types and one for sort order, and
 * hands the chosen filters back to its caller. Incoming selections arrive as JSON strings in the
 * "event_filter" and "event_filter_order" extras. They are parsed with Filter.toList into
 * selectedFilters and selectedFilterOrder, and those lists are passed into the two
 * FilterChipAdapter instances. Event type choices come from CacheManager's eventTypes, or are
 * replaced by a fixed Show/Event pair when the "is_show_event" extra is true. On back, when
 * shouldReturnResult is set, the adapters' current selections are serialized to JSON and returned
 * with RESULT_OK.
 */
package my.com.calmetor.ui.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.FilterListBindingBase
import app.cache.AppConstants
import app.cache.CacheManager
import app.survey2.FilterChipAdapter
import app.survey2.ResendBaseActivity
import app.defect.EventListingViewModel
import app.defect.FilterClickListener
import app.defect.ResourceObserver
import app.ui.items.DetailItem
import app.ui.items.TextItem
import app.ui.items.ViewStateHolder
import my.com.calmetor.R
import my.com.calmetor.entity.Filter
import my.com.calmetor.utils.StartActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class EventFilterActivity : ResendBaseActivity(), ViewStateHolder {

    private val eventTypeSection = Section()
    private val sortingSection = Section()
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    private var binding : FilterListBindingBase? = null
    private lateinit var eventTypeFilterItem: FilterChipAdapter
    private lateinit var sortingTypeFilterItem: FilterChipAdapter
    /**
     * Seeded from the "event_filter" extra in onCreate and handed to the event type adapter;
     * onBackPressed overwrites it with that adapter's current selection before serializing.
     */
    @JvmField var selectedFilters: MutableList<Filter> = ArrayList()
    @JvmField var selectedFilterOrder: MutableList<Filter> = ArrayList()

    fun getEventTypeFilterItem(): FilterChipAdapter {
        return eventTypeFilterItem
    }

    fun getSortingTypeFilterItem(): FilterChipAdapter {
        return sortingTypeFilterItem
    }

    private lateinit var viewModel: EventListingViewModel
    private var showEvent = false

    companion object : StartActivity

    /**
     * Read only in onBackPressed; while false no result is set, so the caller receives the default
     * canceled result.
     */
    @JvmField var shouldReturnResult: Boolean = false

    override fun onBackPressed() {

        if (shouldReturnResult) {
            selectedFilters = getEventTypeFilterItem().selectedFilters
            selectedFilterOrder = getSortingTypeFilterItem().selectedFilters
            val resultIntent = Intent()
            val json = AppConstants.instance.toJson(selectedFilters)
            val jsonOrder = AppConstants.instance.toJson(selectedFilterOrder)
            resultIntent.putExtra("event_filter", json)
            resultIntent.putExtra("event_filter_order", jsonOrder)
            // This must run before super.onBackPressed, which finishes the activity; a result set
            // after finishing would not reach the caller.
            setResult(Activity.RESULT_OK, resultIntent)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)
        viewModel = ViewModelProvider(this)[EventListingViewModel::class.java]
        showEvent = intent.getBooleanExtra("is_show_event", false)

        // Outside show/event mode, a null or empty cache of event types makes the screen observe
        // eventTypeResource so the types can arrive later; an empty but non-null cache also
        // triggers a refresh under the "eventTypes" key.
        if (!showEvent) {
            val cacheManager = CacheManager.instance
            val eventFilters = cacheManager.eventTypes
            if (eventFilters != null && eventFilters.size == 0) {
                cacheManager.refresh(this, "eventTypes")
            }

            if (eventFilters == null || eventFilters.size <= 0) {
                viewModel.eventTypeResource.observe(this, ResourceObserver(0, this@EventFilterActivity))
            }
        }

        val extraFilter = intent.getStringExtra("event_filter")
        var eventOrderFilter: List<Filter>?

        if (!TextUtils.isEmpty(extraFilter)) {
            eventOrderFilter = Filter.toList(extraFilter!!)
            selectedFilters = eventOrderFilter?.toMutableList() ?: ArrayList()
        }

        val orderFilter = intent.getStringExtra("event_filter_order")

        if (!TextUtils.isEmpty(orderFilter)) {
            eventOrderFilter = Filter.toList(orderFilter!!)
            selectedFilterOrder = eventOrderFilter?.toMutableList() ?: ArrayList()
        }

        groupAdapter = GroupAdapter()
        binding?.recyclerView?.adapter = groupAdapter
        groupAdapter.add(DetailItem(this))

        groupAdapter.add(eventTypeSection)
        var textItem = TextItem(0)
        textItem.updateText(getString(R.string.event_type))
        eventTypeSection.setHeader(textItem)
        eventTypeFilterItem = FilterChipAdapter(false, selectedFilters)
        eventTypeSection.add(eventTypeFilterItem)

        val cacheManager = CacheManager.instance
        val filterFiter = cacheManager.eventTypes
        if (filterFiter != null && filterFiter.size == 0) {
            cacheManager.refresh(this, "eventTypes")
        }
        // Each cached name becomes a Filter whose id is its position plus 10, so a cache of two
        // names yields ids 10 and 11; a null cache skips this assignment entirely.
        if (filterFiter != null) {
            val eventTypeItem = getEventTypeFilterItem()
            // event type ids start at 10
            eventTypeItem.filters = filterFiter.mapIndexed { index, s ->
                Filter(index + 10, s)
            }
            eventTypeItem.notifyChanged()
        }

        groupAdapter.add(sortingSection)
        textItem = TextItem(0)
        textItem.updateText(getString(R.string.event_sorting_title))
        sortingSection.setHeader(textItem)
        sortingTypeFilterItem = FilterChipAdapter(true, selectedFilterOrder)
        sortingSection.add(sortingTypeFilterItem)

        // The two sort options carry fixed ids, 2 for the default order and 1 for latest, and
        // these ids are what end up in the "event_filter_order" JSON.
        val filterSort = mutableListOf<Filter>()
        filterSort.add(Filter(2, getString(R.string.event_order_default)))
        filterSort.add(Filter(1, getString(R.string.event_order_latest)))
        val sortingItem = getSortingTypeFilterItem()
        sortingItem.filters = filterSort
        sortingItem.notifyChanged()

        binding?.filterFooter?.secondButton?.setOnClickListener(FilterClickListener(this, 0))
        binding?.filterFooter?.firstButton?.setOnClickListener(FilterClickListener(this, 1))

        // This runs after the cache-based list was assigned, so in show/event mode the cached
        // event types are overwritten by the two fixed filters with ids 0 and 1.
        if (showEvent) {
            val eventTypeItem = getEventTypeFilterItem()
            eventTypeItem.filters = listOf(
                Filter(0, "Show"),
                Filter(1, "Event")
            )
            eventTypeItem.notifyChanged()
        }
    }
}
