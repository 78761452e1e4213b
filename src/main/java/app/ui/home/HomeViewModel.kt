package app.ui.home

import my.com.calmetor.entity.Search

/** The home screens' name for SearchViewModel, the view model of the home shell, feed and profile tab. */
typealias HomeViewModel = SearchViewModel

/**
 * Starts a property search for the filter screen's choices, 15 results a page; the results come
 * through filteredResults.
 */
fun SearchViewModel.queryFilteredProperties(
    selectedTypes: List<String>?,
    selectedLocations: List<String>?,
    minPrice: Float?,
    maxPrice: Float?,
    page: Int
) {
    queryInput.value = Search(
        skip = (page - 1) * 15,
        take = 15,
        locations = selectedLocations?.toMutableList(),
        propertyTypes = selectedTypes?.toMutableList(),
        minPrice = minPrice,
        maxPrice = maxPrice
    )
}

/** The rows a section shows. */
fun com.xwray.groupie.Section.items(): List<com.xwray.groupie.Item<*>> = (0 until itemCount).map { getItem(it) }

/** Adds a row to the section. */
fun com.xwray.groupie.Section.addItem(item: com.xwray.groupie.Group) = add(item)

/** Adds the rows to the section after those it has. */
fun com.xwray.groupie.Section.setItems(items: Collection<com.xwray.groupie.Group>) = addAll(items)

/** A resource of any data (the home loaders emit results of several kinds). */
typealias AnyResource = my.com.calmetor.entity.Resource<*>

/** The inbox view model, which the mark-as-read loader is handed. */
typealias ResourceRepository = PagingViewModel
