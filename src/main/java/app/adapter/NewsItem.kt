package app.adapter

import android.view.View
import app.databinding2.NewsItemBinding3 as NewsItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.entity.News

/**
 * Keyed by news.id, so constructing with a null id throws NullPointerException.
 */
class NewsItem(val news: News) : BindableItem<NewsItemBinding>(news.id!!){
    override fun getLayout(): Int = 2131558594

    override fun bind(viewBinding: NewsItemBinding, position: Int) {
        viewBinding.news = news
    }

    override fun initializeViewBinding(view: View): NewsItemBinding {
        return NewsItemBinding(view)
    }
}
