/*
 * Renders several unrelated row kinds from one Groupie item class, picked by viewType. item and
 * handler are untyped slots whose meaning depends on the kind: a label and value for 0, a header
 * title and its ExpandableGroup for 1, a Property and PropertyFragmentCallback for 2, a MenuTile
 * and ActionHandler for 3, a Defect and ItemClickListener for 4, a DefectComment for 5, and page
 * ids with a CallbackAdapter otherwise. initializeViewBinding, getLayout and bind all switch on
 * viewType and must agree, and bind casts the slots to the expected types, so a mismatched kind
 * throws at bind time.
 */
package app.ui.item

import android.view.View
import androidx.viewbinding.ViewBinding
import dispatch.InfoItem
import callback.CallbackAdapter
import app.databinding2.CardBinding
import app.databinding2.MenuTileBinding
import app.databinding2.ConstraintBindingBase
import app.databinding2.DefectCardBinding
import app.databinding2.DefectCommentBinding
import app.databinding2.DefectCommentBindingBase
import app.databinding2.IndicatorPagerBaseBinding
import app.databinding2.InfoBinding
import app.databinding2.PropertyItemBinding
import app.databinding2.TabPagerBinding
import app.defect2.DefectPhotoAdapter
import app.defect2.ItemClickListener
import app.peldezo.MultiClickListener
import app.model.PropertyItem
import app.myproperty.ui.PropertyFragmentCallback
import app.ui.items.ClickHandler
import app.ui.home.ActionHandler
import app.ui.home.BannerPagerAdapter
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.Defect
import my.com.calmetor.entity.DefectComment
import my.com.calmetor.entity.MenuTile
import my.com.calmetor.entity.Property
import databinding.ViewDataBinding

class MultiTypeItem : BindableItem<ViewBinding>, ExpandableItem {
    /**
     * Fixed at construction; it selects the layout, the binding type and the bind branch.
     */
    val viewType: Int
    var item: Any? = null
    /**
     * For type 1 this slot is replaced by setExpandableGroup, so anything put here beforehand is
     * lost.
     */
    var handler: Any? = null

    /** A comment row's comment and screen (ResourceObserver kind 11 names item and handler so). */
    var defectComment: Any?
        get() = item
        set(value) { item = value }
    /**
     * Second name for handler, paired with defectComment for item; writing either name changes the
     * same slot.
     */
    var listener: Any?
        get() = handler
        set(value) { handler = value }

    /**
     * Used for type 4, type 5 and the tab pager, which have no dedicated constructor. item must be
     * assigned before bind, and handler too for type 4 and the tab pager, since those casts are
     * non-null and throw on null.
     */
    constructor(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * handler stays null until the ExpandableGroup this header is given to hands itself in; type 1
     * requires it on bind, or binding throws UninitializedPropertyAccessException.
     */
    constructor(item: String?) {
        this.item = item
        this.viewType = 1
    }

    constructor(property: Property, handler: PropertyFragmentCallback) {
        this.item = property
        this.handler = handler
        this.viewType = 2
    }

    constructor(info: String?, value: String?) {
        this.item = info
        this.handler = value
        this.viewType = 0
    }

    constructor(menuTile: MenuTile, handler: ActionHandler) {
        this.item = menuTile
        this.handler = handler
        this.viewType = 3
    }

    /**
     * Must map each viewType to the same layout as getLayout(). Any value outside 0–5 falls to tab_pager
     * in both.
     */
    override fun initializeViewBinding(view: View): ViewBinding? = when (viewType) {
        0 -> ViewDataBinding.b(R.layout.item_full_property_detail_item, view, null) as InfoBinding
        1 -> ViewDataBinding.b(R.layout.item_my_documents, view, null) as ConstraintBindingBase
        2 -> ViewDataBinding.b(R.layout.item_my_property, view, null) as PropertyItemBinding
        3 -> ViewDataBinding.b(R.layout.item_property_detail, view, null) as CardBinding
        4 -> ViewDataBinding.b(R.layout.item_defect, view, null) as IndicatorPagerBaseBinding
        5 -> ViewDataBinding.b(R.layout.item_defect_comment, view, null) as DefectCommentBindingBase
        else -> ViewDataBinding.b(R.layout.item_reward_header, view, null) as TabPagerBinding?
    }

    /**
     * Groupie by default also uses this layout id as the RecyclerView view type, so each viewType
     * here gets its own pool of recycled views.
     */
    override fun getLayout(): Int = when (viewType) {
        0 -> R.layout.item_full_property_detail_item
        1 -> R.layout.item_my_documents
        2 -> R.layout.item_my_property
        3 -> R.layout.item_property_detail
        4 -> R.layout.item_defect
        5 -> R.layout.item_defect_comment
        else -> R.layout.item_reward_header
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        when (viewType) {
            0 -> {
                val infoBinding = viewBinding as InfoBinding
                val info = item as String?
                val value = handler as String?
                infoBinding.info = InfoItem(info, value)
                // Mark the variable dirty and schedule a rebind
                synchronized(infoBinding) {
                    infoBinding.dirtyFlags = infoBinding.dirtyFlags or 1L
                }
                infoBinding.notifyPropertyChanged(3)
                infoBinding.k()
            }
            1 -> {
                val constraintBinding = viewBinding as ConstraintBindingBase
                constraintBinding.textView.text = item as String?
                val group = handler as ExpandableGroup?
                    ?: throw UninitializedPropertyAccessException("lateinit property expandableGroup has not been initialized")
                // The icon is read from the group's state only at bind time, so after a toggle it
                // changes only if the row is bound again.
                constraintBinding.imageView.setImageResource(
                    if (group.isExpanded) {
                        R.drawable.ic_collapse
                    } else {
                        R.drawable.ic_expand
                    }
                )
                // A new ClickHandler is made on every bind, carrying this item and this binding,
                // so it always refers to the row's current binding.
                constraintBinding.constraintLayout.setOnClickListener(
                    ClickHandler(
                        3,
                        this,
                        constraintBinding
                    )
                )
            }
            2 -> {
                val propertyBinding = viewBinding as PropertyItemBinding
                // The Property is wrapped in a fresh PropertyItem on each bind; a null item throws
                // here because the cast is non-null.
                propertyBinding.item = PropertyItem(1, item as Property)
                synchronized(propertyBinding) {
                    propertyBinding.dirtyFlags = propertyBinding.dirtyFlags or 1L
                }
                propertyBinding.notifyPropertyChanged(3)
                propertyBinding.k()
                // The listener receives this item itself, which carries both the Property and its
                // PropertyFragmentCallback.
                propertyBinding.d.setOnClickListener(
                    MultiClickListener(
                        21,
                        this
                    )
                )
            }
            3 -> {
                val cardBinding = viewBinding as CardBinding
                val tileItem = PropertyItem(item as MenuTile)
                // CardBinding must be the MenuTileBinding subtype for this cast; that subtype
                // names its dirty field mDirtyFlags.
                val cardBindingImpl = cardBinding as MenuTileBinding
                cardBindingImpl.menuTile = tileItem
                synchronized(cardBindingImpl) {
                    cardBindingImpl.mDirtyFlags = cardBindingImpl.mDirtyFlags or 1L
                }
                cardBindingImpl.notifyPropertyChanged(3)
                cardBindingImpl.k()
                cardBinding.cardView.setOnClickListener(
                    MultiClickListener(
                        22,
                        this
                    )
                )
            }
            4 -> bindDefectCard(viewBinding)
            5 -> bindDefectComment(viewBinding, position)
            else -> bindTabPager(viewBinding)
        }
    }

    private fun bindTabPager(viewBinding: ViewBinding) {
        val binding = viewBinding as TabPagerBinding
        // TabLayout's setupWithViewPager watches for adapter changes, so linking before the
        // adapter is assigned below still fills in the tabs.
        binding.tabs.setupWithViewPager(binding.viewPager)
        val context = binding.d.context
        val pagerIds = item as List<Int>?
        val params = handler as CallbackAdapter
        // A new BannerPagerAdapter is built on every bind, so a rebound row drops the previous
        // adapter and its pages.
        val adapter = BannerPagerAdapter()
        adapter.context = context
        adapter.pagerIds = pagerIds
        adapter.onItemClick = params
        binding.viewPager.adapter = adapter
    }

    private fun bindDefectCard(viewBinding: ViewBinding) {
        val indicatorBinding = viewBinding as IndicatorPagerBaseBinding
        val defect = item as Defect
        // This local item shadows the property; from here on item means the wrapper handed to the
        // binding.
        val item = PropertyItem(29, false).apply {
            this.data = defect
        }
        val binding = indicatorBinding as DefectCardBinding
        binding.mViewModel = item
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(11)
        binding.k()
        // Flushes the binding now so the card's views are current before the photo pager and
        // indicator are set up.
        indicatorBinding.executePendingBindings()
        val defectPhotos = defect.defectPhotos
        val photoListener = handler as ItemClickListener
        // The photo pager gets a fresh adapter holding the defect's photos, with handler as its
        // click listener.
        indicatorBinding.pagerView.adapter = DefectPhotoAdapter().apply {
            this.photos = defectPhotos
            this.listener = photoListener
        }
        val indicatorView = indicatorBinding.indicatorView
        val color = indicatorBinding.d.context.getColor(R.color.colorAccent)
        val color1 = indicatorBinding.d.context.getColor(R.color.colorPrimary)
        indicatorView.setSliderColor(color, color1)
        indicatorView.setIndicatorStyle(4)
        // Attached last, after the colors, the style and the pager's adapter are all in place.
        indicatorView.setupWithViewPager(indicatorBinding.pagerView)
    }

    private fun bindDefectComment(viewBinding: ViewBinding, position: Int) {
        val commentBinding = viewBinding as DefectCommentBindingBase
        val defectComment = item as DefectComment
        // As in bindDefectCard, the local item shadows the property and wraps the comment for the
        // binding.
        val item = PropertyItem(28, false).apply {
            this.data = defectComment
        }
        val binding = commentBinding as DefectCommentBinding
        binding.data = item
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(11)
        binding.k()
        commentBinding.executePendingBindings()
        // This ClickHandler is the app.property.detail class, not the app.ui.items one used for
        // type 1 headers; it is given this item.
        commentBinding.imageView.setOnClickListener(app.property.detail.ClickHandler(5, this))
    }

    /**
     * Groupie's ExpandableGroup calls this on its header item; the group goes into handler, which
     * type 1's bind then requires.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        handler = onToggleListener
    }
}
