/*
 * Supplies ViewPager pages in one of three modes fixed by the constructor used: attachment images
 * (type 0), banner images (type 1), or promotion cards (type 2, built by the no-arg constructor,
 * with context and pagerIds assigned afterwards). For types 0 and 1 the ViewGroup instantiateItem
 * inflates item_banner pages itself. Type 2 falls through to the base class, which routes to the
 * View overload that builds the promotion layout. Each page's root view is returned as its own
 * key, so isViewFromObject compares by equality and destroyItem removes that view directly.
 */
package app.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.adapter.BannerItem
import app.databinding2.ImageBinding
import app.ui.items.ClickHandler
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.Banner
import my.com.calmetor.entity.Promotion
import app.databinding.BindingAdapters
import my.com.calmetor.R

class BannerPagerAdapter : PagerAdapter {

    /**
     * Holds an OnItemsChangedListener, a BannerItem or, for type 2, the Context; which one depends
     * on type.
     */
    var listener: Any? = null
    /**
     * Set once by the constructor to 0, 1 or 2; it picks the counting rule, the page layout and
     * the cast applied to each element of items.
     */
    private val type: Int
    var items : List<*>? = null
    /**
     * Reassigned for every type 0 or 1 page built, so it refers only to the most recently inflated
     * page.
     */
    lateinit var binding: ImageBinding

    /** The rewards listing's promotion pager (type 2): the context that inflates it, its promotions and its click target. */
    var context: Context?
        get() = listener as Context?
        set(value) {
            listener = value
        }
    var pagerIds: List<*>?
        get() = items
        set(value) {
            items = value
        }
    var onItemClick: Any? = null

    constructor() : super() {
        type = 2
    }

    constructor(listener: OnItemsChangedListener, list: List<*>) : super() {
        type = 0
        this.listener = listener
        this.items = list
    }

    constructor(listener: BannerItem, list: ArrayList<*>) : super() {
        type = 1
        this.listener = listener
        this.items = list
    }

    /**
     * Types 0 and 1 always receive a list from their constructors; type 2 starts with none and
     * counts 0 pages until pagerIds is set.
     */
    override fun getCount(): Int {
        return when (type) {
            0 -> items!!.size
            1 -> items!!.size
            else -> items?.size ?: 0
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, p: Int): Any {
        var view: Any
        when (type) {
            0 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.item_banner, container, false)
                // The element is cast to Attachment, and no_image is passed as the fallback
                // drawable for the image load.
                BindingAdapters.loadImage(binding.image, (items!![p] as Attachment).fileUrl, binding.image.context.getDrawable(R.drawable.no_image))
                container.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                binding.image.setOnClickListener(SingleClickListener(p, type, this))
                view = binding.root
            }
            1 -> {
                binding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.item_banner, container, false)
                BindingAdapters.loadImage(binding.image, (items!![p] as Banner).mobileImageBanner, binding.image.context.getDrawable(R.drawable.no_image))
                container.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                binding.image.setOnClickListener(SingleClickListener(p, type, this))
                view = binding.root
            }
            else -> view = super.instantiateItem(container, p)
        }
        return view
    }

    // Promotions use the View overload, reached through the base ViewGroup overload
    override fun instantiateItem(container: View, p: Int): Any {
        var view: Any
        when (type) {
            2 -> {
                // The layout is inflated with a null parent, so the page is added to the pager
                // explicitly further down.
                val itemView = ((listener as Context).getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.promotion, null)
                var promotion = items?.get(p) as Promotion?
                BindingAdapters.loadImage(itemView.findViewById<ImageView>(R.id.promotion_photo), promotion?.promotionPhotoUrl, null)
                itemView.setOnClickListener(ClickHandler(5, this, promotion))
                // When the promotion is null, the ended label stays hidden.
                itemView.findViewById<TextView>(R.id.ended).visibility = promotion?.endedLabelVisibility() ?: View.GONE
                (container as ViewPager).addView(itemView)
                view = itemView
            }
            else -> view = super.instantiateItem(container, p)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This works for every type because each page object is its own root view.
        container.removeView(`object` as View)
    }

}
