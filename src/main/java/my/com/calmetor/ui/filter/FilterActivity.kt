/*
 * Filter screen for property searches: a Groupie list holds a detail item, followed by sections
 * for property type, location and price range. Starting selections come from intent extras. A
 * stored FilterProperty, when present, replaces the location list and the price bounds. The apply
 * button saves the selection and queries page 1 of filtered properties; the filteredResults
 * observer then calls onBackPressed, which hands the selection back as RESULT_OK extras once
 * resultEnabled is set. resultEnabled survives recreation through the saved instance state.
 */
package my.com.calmetor.ui.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.cache.AppConstants
import app.databinding2.FilterListBindingBase
import app.ui.home.SearchViewModel
import app.ui.home.queryFilteredProperties
import app.defect.ResourceObserver
import app.ui.items.DetailItem
import app.ui.items.FilterItem
import app.ui.items.PropertyTypeGroup
import app.ui.items.RangeSeekItem
import app.ui.items.TextItem
import app.ui.items.ViewStateHolder
import app.ui.listing.FilterClickListener
import listing.StringListType
import my.com.calmetor.R
import my.com.calmetor.entity.Filter
import my.com.calmetor.entity.FilterProperty
import my.com.calmetor.utils.StartActivity

class FilterActivity : ResendBaseActivity(), ViewStateHolder {
    var binding: FilterListBindingBase? = null
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    /**
     * Both lists start empty and are replaced only by non-empty JSON extras; they seed the type
     * and location items.
     */
    private var selectedLocations: List<String>? = ArrayList()
    private var selectedTypes: List<String>? = ArrayList()
    /**
     * null means no starting price was passed; otherwise the price item opens at that value.
     */
    private var initialMinPrice: Float? = null
    private var initialMaxPrice: Float? = null
    private lateinit var viewModel: SearchViewModel
    /**
     * Only becomes true after the apply button, so backing out before applying leaves no result
     * set.
     */
    private var resultEnabled = false
    private val typeSection = Section()
    private val locationSection = Section()
    private val priceSection = Section()
    lateinit var stateListItem: FilterItem
    lateinit var propertyTypeListItem: PropertyTypeGroup
    lateinit var priceRangeItem: RangeSeekItem

    /** Set when the filters were reset on this screen. */
    var dataReset = false

    /**
     * Needs the three items to exist first, and onCreate calls it only after building them.
     * Location ids start at 10, so ["A", "B"] become Filter(10, "A") and Filter(11, "B"). Missing
     * prices fall back to the same 200000 to 5000000 bounds that onCreate uses.
     */
    fun applyFilterProperty(property: FilterProperty) {
        propertyTypeListItem.run {
            notifyChanged(" DATA_UPDATE")
        }

        stateListItem.run {
            filters = property.locations?.mapIndexed { index, s ->
                Filter(index + 10, s)
            }

            notifyChanged()
        }

        priceRangeItem.run {
            minValue = property.minPrice?.toFloat() ?: 200000f
            maxValue = property.maxPrice?.toFloat() ?: 5000000f
            notifyChanged()
        }
    }

    override fun onBackPressed() {

        if (resultEnabled) {
            val intent = Intent()
            val json = AppConstants.gson

            // Lists are sent as JSON strings, the same form that onCreate reads back with
            // StringListType.
            val locations = json.toJson(stateListItem.payload as ArrayList<*>)
            intent.putExtra("filter_property_location", locations)

            val types = json.toJson(propertyTypeListItem.selectedTypeNames)
            intent.putExtra("filter_property_type", types)

            // Price extras are added only when a value is selected, so a receiver must allow them
            // to be absent.
            priceRangeItem.selectedMax?.apply {
                intent.putExtra("filter_property_price_max", this)
            }

            priceRangeItem.selectedMin?.apply {
                intent.putExtra("filter_property_price_min", this)
            }

            setResult(Activity.RESULT_OK, intent)
        }

        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("result_enabled", resultEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start has no saved state, so the flag defaults to false.
        resultEnabled = savedInstanceState?.getBoolean("result_enabled") ?: false

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)

        val filterLocations = intent.getStringExtra("filter_property_location")

        if (!TextUtils.isEmpty(filterLocations)) {
            selectedLocations = AppConstants.gson
                .fromJson<List<String>>(filterLocations, StringListType().type)
        }

        val propertyTypes = intent.getStringExtra("filter_property_type")

        if (!TextUtils.isEmpty(propertyTypes)) {
            selectedTypes = AppConstants.gson
                .fromJson<List<String>>(propertyTypes, StringListType().type)
        }

        // -1 marks a missing extra: any negative value leaves initialMinPrice null, while 0 or
        // more is kept.
        val priceMin = intent.getFloatExtra("filter_property_price_min", -1f)

        if (priceMin >= 0) {
            initialMinPrice = priceMin
        }

        val priceMax = intent.getFloatExtra("filter_property_price_max", -1f)

        if (priceMax >= 0) {
            initialMaxPrice = priceMax
        }

        groupAdapter = GroupAdapter()

        binding?.run {
            recyclerView.adapter = groupAdapter
        }

        viewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        // The filter options (types, locations, price bounds) are fetched once the screen observes them.
        viewModel.resourceFlow.observe(this, ResourceObserver(2, this))

        groupAdapter.add(DetailItem(this))

        groupAdapter.add(typeSection)
        typeSection.setHeader(TextItem(0).apply {
            updateText(getString(R.string.property_type))
        })

        // The type item gets its own mutable copy of the starting types.
        propertyTypeListItem = PropertyTypeGroup(selectedTypes!!.toMutableList())
        typeSection.add(propertyTypeListItem)

        groupAdapter.add(locationSection)
        locationSection.setHeader(TextItem(0).apply {
            updateText(getString(R.string.location))
        })

        stateListItem = FilterItem(selectedLocations!!)
        locationSection.add(stateListItem)

        groupAdapter.add(priceSection)
        priceSection.setHeader(TextItem(0).apply {
            updateText(getString(R.string.price_range, "MYR"))
        })

        // The bounds hold these defaults until applyFilterProperty replaces them; the selected
        // ends come from the extras and stay null when none were passed.
        priceRangeItem = RangeSeekItem().apply {
            minValue = 200000f
            maxValue = 5000000f
            selectedMin = initialMinPrice
            selectedMax = initialMaxPrice
        }

        priceSection.add(priceRangeItem)

        binding?.filterFooter?.apply {
            // The reset forgets the stored selection, then resets every item in place.
            secondButton.setOnClickListener {
                clearFilters(this@FilterActivity)
                FilterClickListener(this@FilterActivity, 0).onClick(it)
            }
        }

        binding?.filterFooter?.apply {
            firstButton.setOnClickListener {
                // The current ends become the initial prices held by this screen.
                initialMinPrice = priceRangeItem.selectedMin
                initialMaxPrice = priceRangeItem.selectedMax

                saveFilters(
                    this@FilterActivity,
                    propertyTypeListItem.selectedTypeNames,
                    stateListItem.selectedTitles,
                    priceRangeItem.selectedMin,
                    priceRangeItem.selectedMax,
                )

                // Set before the query so that the back press triggered by its results returns
                // RESULT_OK.
                resultEnabled = true
                binding?.progressBar?.visibility = View.VISIBLE

                // Each apply asks for the first page only.
                viewModel.queryFilteredProperties(
                    selectedTypes = propertyTypeListItem.selectedTypeNames,
                    selectedLocations = stateListItem.payload as List<String>?,
                    minPrice = priceRangeItem.selectedMin,
                    maxPrice = priceRangeItem.selectedMax,
                    page = 1
                )

            }
        }

        val property = FilterProperty.getFilterProperty(this)

        // Without a stored property, the defaults set above stay in place.
        if (property != null) {
            applyFilterProperty(property)
        }

        viewModel.apply {
            // Any emission closes the screen through onBackPressed, whatever the results hold.
            filteredResults.observe(this@FilterActivity) {
                onBackPressed()
            }
        }
    }

    companion object : StartActivity {
        const val DEFAULT_CODE = 0
    }
}
