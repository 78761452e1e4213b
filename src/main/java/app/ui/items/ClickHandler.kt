/*
 * Routes clicks from several list items and screens through one View.OnClickListener, with
 * objectType choosing what happens. The caller supplies value and binding, whose concrete types
 * depend on that number. onClick casts them without checking, so a mismatched pair fails only when
 * the view is clicked. Some branches read the bound views (checked chips, a checkbox) and write
 * that state back into an item. Others show a popup, toggle an expandable group, start the gallery
 * or forward the click. The handler keeps no state beyond the three constructor values.
 */
package app.ui.items

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import app.adapter.TermsAgreementItem
import callback.CallbackAdapter
import app.cache.AppConstants
import app.databinding2.ChipGroupBinding
import app.databinding2.ChoiceItemBinding
import app.databinding2.ConstraintBindingBase
import app.databinding2.FrameTextBaseBinding
import app.myproperty.ui.MonthYearItemClickListener
import app.survey.MultiChoiceItem
import app.survey2.FilterChipAdapter
import app.ui.home.BannerPagerAdapter
import app.ui.item.MultiTypeItem
import com.google.android.material.chip.Chip
import com.xwray.groupie.ExpandableGroup
import community.GalleryExtras
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.Filter
import my.com.calmetor.entity.MonthYear
import my.com.calmetor.entity.Promotion
import my.com.calmetor.ui.image.ImageGalleryActivity
import my.com.calmetor.ui.myproperty.SiteProgressPhotosActivity
import my.com.calmetor.ui.cysara.CysaRaListingActivity

class ClickHandler: View.OnClickListener {

    /**
     * value and binding are read as different types per objectType. For example, for 2 value is
     * the activity and binding the month list, and for 4 value is the image URL and binding the
     * GalleryExtras.
     */
    val value:Any?
    val binding:Any?
    val objectType:Int

    constructor(objectType: Int, value: Any?, binding: Any?):super(){
        this.value = value
        this.binding = binding
        this.objectType = objectType
    }

    override fun onClick(view: View?) {

        // Values 0 to 6 pick the branches below. Any other value, negative ones included, falls to
        // else and is read as a FilterChipAdapter with a chip group.
        when(objectType) {

            // Syncs the item's selected titles with the checked chips
            0 -> {
                val filterItem = value as FilterItem
                val chipBinding = binding as ChipGroupBinding
                // This is the item's payload, not its selectedTitles field. It must be the
                // non-null ArrayList that FilterItem's list constructor creates. Because it is
                // cleared first, it ends up holding only the chips checked now: chips A checked, B
                // unchecked and C checked give [A, C].
                val selectedTitles = filterItem.payload as ArrayList<String>
                selectedTitles.clear()
                val chipGroup = chipBinding.chipGroup
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        selectedTitles.add(chip.text.toString())
                    } else {
                        selectedTitles.remove(chip.text.toString())
                    }
                }
            }

            // Forwards the click to the item's listener
            1 -> {
                val item = value as TermsAgreementItem
                val itemBinding = binding as FrameTextBaseBinding
                // A null listener makes the click do nothing.
                item.listener?.onItemClick(item, itemBinding.textView)
            }

            // Shows the month/year filter popup
            2 -> {
                val activity = value as SiteProgressPhotosActivity
                val monthYears = binding as List<*>
                val filterTitles = ArrayList<MonthYear>()
                // The month list is written to JSON with Gson and read back through
                // MonthYear.toList, so the adapter gets MonthYear entries rebuilt from that JSON.
                filterTitles.addAll(MonthYear.toList(AppConstants.gson.toJson(monthYears)))
                val photoDialog = ListPopupWindow(activity)
                // The popup is stored on the activity before it is set up, because the following
                // calls reach it through activity.photoDialog with safe calls and would be skipped
                // if the field were still null.
                activity.photoDialog = photoDialog
                photoDialog.anchorView = activity.mBinding.handler.filterView
                // ArrayAdapter shows each MonthYear as its toString() text in a one-line row.
                activity.photoDialog?.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, filterTitles))
                activity.photoDialog?.let {
                    it.setOnItemClickListener(MonthYearItemClickListener(activity))
                    it.show()
                }
            }

            // Expands or collapses the group and updates the arrow
            3 -> {
                val multiTypeItem = value as MultiTypeItem
                val arrowBinding = binding as ConstraintBindingBase
                val expandableGroup = multiTypeItem.handler as ExpandableGroup
                // Sizes must be read on both sides of the toggle. For example, prevSize 4 and
                // newSize 1 removes rows 1 to 3, while 1 to 4 inserts them.
                val prevSize = expandableGroup.itemCount
                expandableGroup.isExpanded = !(expandableGroup.isExpanded)
                val newSize = expandableGroup.itemCount
                if (prevSize > newSize) expandableGroup.notifyItemRangeRemoved(newSize, prevSize - newSize) else expandableGroup.notifyItemRangeInserted(prevSize, newSize - prevSize);
                // The arrow points up while the group is expanded.
                arrowBinding.imageView.setImageResource(if(expandableGroup.isExpanded) R.drawable.ic_keyboard_arrow_up else R.drawable.ic_keyboard_arrow_down)
            }

            // Opens the image in the gallery
            4 -> {
                val imageUrl = value as String
                val extras = binding as GalleryExtras
                val attachmentList: ArrayList<Attachment> = ArrayList<Attachment>()
                // The single URL serves as both file and thumbnail, and the gallery opens at index
                // 0, its only entry.
                attachmentList.add(Attachment(FileUrl = imageUrl, thumbnailUrl = imageUrl))
                ImageGalleryActivity.startWithAttachment(extras.context, ArrayList(attachmentList), 0, extras.navAction, null, null, null)
            }

            // Passes the clicked promotion to the listing screen
            5 -> {
                val adapter = value as BannerPagerAdapter
                val promotion = binding as Promotion
                // This requires adapter.onItemClick to be a CallbackAdapter whose target is a
                // CysaRaListingActivity.
                val activity = (adapter.onItemClick as CallbackAdapter).target as CysaRaListingActivity
                activity.onPromotionClick(promotion)
            }

            // Stores the checkbox state on the choice
            6 -> {
                val choiceItem = value as MultiChoiceItem
                val choiceBinding = binding as ChoiceItemBinding
                // When the choice has no view object, the checkbox state is dropped.
                choiceItem.choiceViewObject?.isMySelection = choiceBinding.checkBox.isChecked
            }

            // Collects the checked chips as filters
            else ->{
                val filterItem = value as FilterChipAdapter
                val chipBinding = binding as ChipGroupBinding
                // The list is rebuilt on each click, so it matches the checked chips exactly. Each
                // Filter takes the chip's view id and text, so chips need ids that stand for their
                // filter.
                filterItem.selectedFilters.clear()
                val chipGroup = chipBinding.chipGroup
                for (i in 0 until chipGroup.childCount) {
                    val chip = chipGroup.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        filterItem.selectedFilters.add(Filter(chip.id, chip.text.toString()))
                    }
                }
            }

        }

    }
}
