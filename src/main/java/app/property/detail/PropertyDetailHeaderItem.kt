/*
 * Fills one section of a property's detail screen, picking its title and text by type: 1
 * description, 2 unique features, 3 connectivity, 5 facilities. Any other type gets an empty title
 * and hidden text. Only type 1 adds extras: a promotion banner, a nested list of four
 * PropertyInfoItem rows, and a video thumbnail whose play icon opens the video link. Each extra
 * view is hidden first and shown only when its condition holds, so a reused view never keeps what
 * an earlier bind showed.
 */
package app.property.detail

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.databinding2.ListItemBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import androidx.core.content.ContextCompat
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.property.PropertyDetailActivity
import app.databinding.BindingAdapters
import databinding.ViewDataBinding

/**A header section with main information about the [detail] of a property based on the [type] selected. */
class PropertyDetailHeaderItem(
	private val context: PropertyDetailActivity,
	private val type: Int,
	private val detail: PropertyData
) : BindableItem<ViewBinding>() {
	/** The [groupAdapter] contains all sections as a group. */
	lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
	/** The [sectionAdapter] adapter contains main content for the sections. */
	private val sectionAdapter = Section()

	override fun getLayout(): Int = R.layout.item_property_text

	@Suppress("NestedBlockDepth")
	override fun bind(viewBinding: ViewBinding, position: Int) {
		val binding = viewBinding as ListItemBinding
		// Hidden here and shown again only for type 1, so other types never show a list left over
		// from a reused view.
		binding.recyclerView.isGone = true

		val data = detail

		val showBanner = type == 1 && !TextUtils.isEmpty(data.propertyPromotion)
		if(showBanner) {
			binding.cardView.isVisible = true

			val context = binding.d.context
			BindingAdapters.loadImage(binding.banner, data.propertyPromotion, ContextCompat.getDrawable(context, R.drawable.placeholder))
		} else {
			binding.cardView.isGone = true
		}

		val viewTitle = binding.subtitleView
		val title = when(type) {
			1 -> viewTitle.context.getString(R.string.title_description)
			2 -> viewTitle.context.getString(R.string.title_unique_features)
			3 -> viewTitle.context.getString(R.string.title_connectivity)
			5 -> viewTitle.context.getString(R.string.title_facilities)
			else -> ""
		}
		binding.subtitleView.text = title

		val content = when(type) {
			1 -> data.description
			2 -> data.uniqueFeature
			3 -> data.connectivity
			5 -> data.propertyFacilities
			else -> ""
		}
		// Hidden when the chosen text is empty, which includes every type outside 1, 2, 3 and 5.
		binding.titleView.isGone = TextUtils.isEmpty(content)
		binding.titleView.text = content

		val videoBank = data.videoBank

		val context2 = binding.d.context

		if(type == 1) {
			binding.recyclerView.isVisible = true

			// Clears the adapter from an earlier bind before replacing it; sectionAdapter itself
			// is kept, updated in place and added to the new adapter.
			if(::groupAdapter.isInitialized) groupAdapter.clear()
			groupAdapter = GroupAdapter()
			binding.recyclerView.adapter = groupAdapter
			
			// The four rows differ only by the number passed with the same detail.
			val items = ArrayList<PropertyInfoItem>().apply {
				add(PropertyInfoItem(1, detail))
				add(PropertyInfoItem(2, detail))
				add(PropertyInfoItem(3, detail))
				add(PropertyInfoItem(4, detail))
			}

			sectionAdapter.update(items)
			groupAdapter.add(sectionAdapter)
		}

		// the video thumbnail is shown only for a valid web URL
		binding.videoView.isGone = true
		if(type == 1 && !TextUtils.isEmpty(videoBank) && Patterns.WEB_URL.matcher(videoBank).matches()) {
			binding.videoView.isVisible = true
		}

		// the play icon also needs a thumbnail image
		binding.iconView.isGone = true
		// The play icon needs the same valid-URL check plus a non-empty thumbnail; a valid link
		// with no thumbnail shows the video view without the icon.
		if(type == 1 && !TextUtils.isEmpty(videoBank) && Patterns.WEB_URL.matcher(videoBank).matches()
			&& !TextUtils.isEmpty(data.thumbnailImage)) {
			binding.iconView.isVisible = true
		}

		if(binding.videoView.isVisible && !TextUtils.isEmpty(data.thumbnailImage)) {
			BindingAdapters.loadImage(binding.videoView, data.thumbnailImage, ContextCompat.getDrawable(context2, R.drawable.placeholder))
		}

		// Set on every bind, but it can only fire while the icon is visible; videoBank is read at
		// click time.
		binding.iconView.setOnClickListener {
			context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.videoBank)))
		}
	}

	override fun initializeViewBinding(view: View): ViewBinding = ViewDataBinding.b(R.layout.item_property_text, view, null) as ListItemBinding
}
