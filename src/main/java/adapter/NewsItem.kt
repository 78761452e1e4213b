/*
 * Groupie list row that binds one News object straight onto the data-bound news layout; the caller
 * sets item before binding.
 */
package adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding2.NewsItemBaseBinding
import my.com.calmetor.R
import my.com.calmetor.entity.News
import databinding.ViewDataBinding

class NewsItem : BindableItem<ViewBinding>() {

    /**
     * Must be assigned before bind or the news getter runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: News

    /** The news shown, as the item click handler reads it. */
    val news: News get() = item

    override fun getLayout() = R.layout.item_our_news

    override fun bind(binding: ViewBinding, position: Int) {

        val viewBinding = binding as NewsItemBaseBinding

        // Rebinding replaces the layout's news variable outright.
        viewBinding.news = item
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ViewDataBinding.b(R.layout.item_our_news, view, null) as NewsItemBaseBinding
    }

}
