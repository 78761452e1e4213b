package app.myproperty.ui

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView

/**
 * appcompat SearchView's own query watcher, which R8 merged into FieldTextWatcher as its last
 * kind (it reads the view's private fields). The served SearchView keeps its own; this copy stays
 * out of the build.
 */
class FieldTextWatcherLibraryParts(private val activity: Any) {
    fun onTextChanged(p0: CharSequence?) {
        when (0) {
            else -> {
                val searchView = activity as SearchView
                searchView.p0 = searchView.p.text
                val isEmpty = TextUtils.isEmpty(searchView.p0)
                searchView.v(!isEmpty)
                var visibility = View.GONE
                if (searchView.n0 && !searchView.g0 && isEmpty) {
                    searchView.u.visibility = View.GONE
                    visibility = View.VISIBLE
                }
                searchView.w.visibility = visibility
                searchView.r()
                searchView.u()
                // The callback fires only when the text differs from o0, which is updated right
                // after.
                if (searchView.b0 != null && !TextUtils.equals(p0, searchView.o0)) {
                    searchView.b0!!.m(p0.toString())
                }
                searchView.o0 = p0.toString()
            }
        }
    }
}
