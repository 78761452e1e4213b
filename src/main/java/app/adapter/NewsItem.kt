/*
 * Wraps one News in a Groupie row whose id is news.id and hands it to the layout's data binding.
 */
package app.adapter

import android.view.View
import app.databinding2.NewsItemBinding3
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.entity.News

/**
 * news.id must be non-null; a null id throws as soon as the item is constructed.
 */
class NewsItem(val news: News) : BindableItem<NewsItemBinding3>(news.id!!){
    override fun getLayout(): Int = 2131558594

    override fun bind(viewBinding: NewsItemBinding3, position: Int) {
        viewBinding.news = news
    }

    override fun initializeViewBinding(view: View): NewsItemBinding3 {
        return NewsItemBinding3(view)
    }
}
