package app.widget

import androidx.appcompat.widget.SearchView

/**
 * A list screen's search field close listener: when the search closes, the screen shows again
 * what a query hides (the filter badge, or the state icon).
 */
interface LoadingListener : SearchView.OnCloseListener {
    fun showFilterBadge() {}

    fun showIcon() {}

    /** The search view goes on clearing and collapsing itself (false). */
    override fun onClose(): Boolean {
        showFilterBadge()
        showIcon()
        return false
    }
}
