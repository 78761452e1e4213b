package app.cache

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled to within five items of its end. The observer
 * that receives the page clears loading and sets hasMore (false after a short page) and isEnabled.
 */
abstract class PagingFlags(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    var hasMore: Boolean = true
    var loading: Boolean = false
    var isEnabled: Boolean = true

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isEnabled && hasMore && !loading &&
            layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 5
        ) {
            loading = true
            onLoadMore()
        }
    }
}
