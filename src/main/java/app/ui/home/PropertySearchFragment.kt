/*
 * Runs the full-screen property search. The search bar, pull-to-refresh, the filter result and
 * scrolling all go through loadSearch, which puts a Search into the view model's queryInput. Three
 * PropertyListObserver kinds on filteredResults, properties and loadMoreState draw what comes
 * back. The chosen filters are kept in the fragment's fields and saved across rotation, and each
 * later search sends them.
 */
package app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.AppConstants
import app.databinding2.SwipeListBinding
import app.defect.EndlessScrollListener
import app.group.FooterGroup
import app.ui.items.TextItem
import com.google.gson.reflect.TypeToken
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import my.com.calmetor.R
import my.com.calmetor.entity.Search

/**
 * The full-screen property search: a search bar with the filter button over the results, 15 a
 * page, each opening the property's details. The filters come back from FilterActivity (request
 * 450) and apply to every later search.
 */
class PropertySearchFragment : Fragment() {
    /**
     * Set in onCreateView; the methods reach it with safe calls, and onViewCreated returns early
     * if it is null.
     */
    var binding: SwipeListBinding? = null
    lateinit var viewModel: HomeViewModel
    /**
     * Null means no filter of that kind; loadSearch sends an empty list in its place.
     */
    var selectedLocations: ArrayList<String>? = null
    var selectedTypes: ArrayList<String>? = null
    /**
     * Null means no bound. In the saved state and the filter result, -1 marks a missing price.
     */
    var minPrice: Float? = null
    var maxPrice: Float? = null
    var scrollListener: EndlessScrollListener? = null

    /** The loading row under the results while a page loads. */
    val loadMoreItem = FooterGroup {}

    /** The row shown when a search finds nothing. */
    val emptyItem = TextItem(1)

    /** The results. */
    val headerItem = Section()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so after a rotation the same view model and its loaded results
        // come back.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        val binding = binding ?: return
        val adapter = GroupAdapter<GroupieViewHolder>()
        // Added in this order so the loading row stays below the results.
        adapter.add(headerItem)
        adapter.add(loadMoreItem)
        val listener = PropertyBannerListener(this)
        adapter.setOnItemClickListener(listener)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        scrollListener = EndlessScrollListener(this, layoutManager).also { binding.recyclerView.addOnScrollListener(it) }

        binding.stateView.iconView.setOnClickListener(FilterClickListener(this, 1))
        binding.stateView.searchView.setOnSearchClickListener(FilterClickListener(this, 0))
        binding.stateView.searchView.setOnCloseListener(listener)
        binding.stateView.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                loadSearch(0, query ?: "")
                // Returning false leaves the SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A SearchView never submits an empty query, so clearing the word searches here.
                if (newText.isNullOrEmpty()) loadSearch(0, "")
                return false
            }
        })
        // A refresh keeps the typed word and the filters and starts again from the first result.
        binding.refreshLayout.setOnRefreshListener { loadSearch(0, currentQuery()) }

        viewModel.filteredResults.observe(viewLifecycleOwner, PropertyListObserver(this, 0))
        viewModel.properties.observe(viewLifecycleOwner, PropertyListObserver(this, 1))
        viewModel.loadMoreState.observe(viewLifecycleOwner, PropertyListObserver(this, 2))
        // Only a fresh start loads the first page, unfiltered and with an empty word; after a
        // rotation the view model's LiveData hands its last results to the new observers.
        if (savedInstanceState == null) {
            binding.refreshLayout.isRefreshing = true
            loadSearch(0, "")
        } else {
            // The filters chosen before a rotation apply to the searches after it.
            selectedLocations = savedInstanceState.getStringArrayList("filter_property_location")
            selectedTypes = savedInstanceState.getStringArrayList("filter_property_type")
            // A missing key gives -1, which takeIf turns into null; any negative value is likewise
            // read as no bound.
            minPrice = savedInstanceState.getFloat("filter_property_price_min", -1f).takeIf { it >= 0 }
            maxPrice = savedInstanceState.getFloat("filter_property_price_max", -1f).takeIf { it >= 0 }
            // The filter bar shows only when countFilters counts at least one. For example, 2
            // locations, 1 type and a min price give 4.
            binding.stateView.containerLayout.visibility = if (countFilters() > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("filter_property_location", selectedLocations)
        outState.putStringArrayList("filter_property_type", selectedTypes)
        // A null price is not written, so the restore reads the -1 default.
        minPrice?.let { outState.putFloat("filter_property_price_min", it) }
        maxPrice?.let { outState.putFloat("filter_property_price_max", it) }
    }

    /** Searches [query] with the chosen filters from result [skip] on (0 starts a new list). */
    fun loadSearch(skip: Int, query: String) {
        // A new search holds the list's paging until its first page is in.
        if (skip == 0) scrollListener?.loading = true
        // Unlike queryFilteredProperties, this search always starts from the given skip and sends
        // the typed word.
        viewModel.queryInput.value = Search(
            search = query,
            skip = skip,
            take = 15,
            locations = selectedLocations?.toMutableList() ?: mutableListOf(),
            propertyTypes = selectedTypes?.toMutableList() ?: mutableListOf(),
            minPrice = minPrice,
            maxPrice = maxPrice
        )
    }

    /** Asks for the page after the results shown. */
    fun loadMore() {
        // With 30 results shown, this asks for skip 30, take 15, with the same word and filters.
        loadSearch(viewModel.properties.value?.size ?: 0, currentQuery())
    }

    /** How many filters are chosen (locations, types and a price bound each count one). */
    fun countFilters(): Int =
        (selectedLocations?.size ?: 0) + (selectedTypes?.size ?: 0) + (if (minPrice != null || maxPrice != null) 1 else 0)

    /**
     * The answer arrives in onActivityResult, which acts only on request code 450.
     */
    fun launchForResult(requestCode: Int, intent: Intent) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Empty when the view or its search field is gone.
     */
    private fun currentQuery(): String = binding?.stateView?.searchView?.query?.toString() ?: ""

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the filters as they were.
        if (requestCode != 450 || resultCode != Activity.RESULT_OK || data == null) return
        // A TypeToken is needed because the list's element type is erased at runtime.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        // A missing extra sets that filter to null, so every accepted result replaces all four
        // filters.
        selectedLocations = data.getStringExtra("filter_property_location")?.let { AppConstants.gson.fromJson(it, listType) }
        selectedTypes = data.getStringExtra("filter_property_type")?.let { AppConstants.gson.fromJson(it, listType) }
        minPrice = data.getFloatExtra("filter_property_price_min", -1f).takeIf { it >= 0 }
        maxPrice = data.getFloatExtra("filter_property_price_max", -1f).takeIf { it >= 0 }
        binding?.stateView?.containerLayout?.visibility = if (countFilters() > 0) View.VISIBLE else View.GONE
        // The spinner shows until the new first page arrives; the search starts from 0 with the
        // current word.
        binding?.refreshLayout?.isRefreshing = true
        loadSearch(0, currentQuery())
    }
}
