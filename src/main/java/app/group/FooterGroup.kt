package app.group

import app.adapter.ViewBindingItem
import com.xwray.groupie.Section

/**
 * A home feed row's footer: a loading row at the end of its list while the next page loads.
 * [onShown] runs each time the loading row appears.
 */
class FooterGroup(private val onShown: () -> Unit) : Section() {
    private val loadingRow = ViewBindingItem(3)
    private var loading = false

    fun setLoading(loading: Boolean) {
        if (loading == this.loading) return
        this.loading = loading
        if (loading) {
            setFooter(loadingRow)
            onShown()
        } else {
            removeFooter()
        }
    }
}
