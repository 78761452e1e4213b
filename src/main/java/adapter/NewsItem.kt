package adapter

import android.view.View
import base.BindingItem
import binding.ItemBinding
import app.databinding2.NewsItemBaseBinding
import my.com.calmetor.R
import my.com.calmetor.entity.News

class NewsItem : BindingItem() {

    lateinit var item: News

    override fun getLayout() = R.layout.news_item

    override fun bind(binding: ItemBinding, position: Int) {

        val viewBinding = binding as NewsItemBaseBinding

        // item must be assigned before bind runs, otherwise reading the lateinit throws
        // UninitializedPropertyAccessException.
        viewBinding.model = item
    }

    override fun createBinding(view: View): ItemBinding {
        return NewsItemBaseBinding.bind(view)
    }

}
