/*
 * Shows a list of filters as checkable chips in one chip group, restores earlier choices, and
 * tracks the checked ones in selectedFilters. A full bind throws away every chip and rebuilds the
 * set from filters. A chip is pre-checked when its title matches an entry in previousList. The
 * payload overload does a full bind when it gets no payloads; otherwise it only unchecks chips
 * when the reset payload is present. Chip clicks go to ClickHandler, which gets this adapter and
 * the binding.
 */
package app.survey2

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding2.ChipGroupBinding
import app.ui.items.ClickHandler
import app.util3.ViewUtils
import com.google.android.material.chip.Chip
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.Filter
import databinding.ViewDataBinding

class FilterChipAdapter(
  private val isSingleSelection: Boolean,
  private val previousList: List<Filter>
) : BindableItem<ChipGroupBinding>() {

  /**
   * When this is null, no chips are drawn, because the safe-call forEach is skipped.
   */
  var filters: List<Filter>? = ArrayList()
  /**
   * Refilled on every full bind with new Filter objects made from the matched chip's id and text,
   * not with the previousList entries.
   */
  @JvmField val selectedFilters = ArrayList<Filter>()
  override fun getLayout(): Int = R.layout.item_state_list

  override fun initializeViewBinding(view: View): ChipGroupBinding {
    return ViewDataBinding.b(R.layout.item_state_list, view, null) as ChipGroupBinding
  }

  override fun bind(viewBinding: ChipGroupBinding, position: Int) {
    val context = viewBinding.chipGroup.context
    // Clear old chips and selections first, otherwise a rebind would add a second set.
    viewBinding.chipGroup.removeAllViews()
    selectedFilters.clear()
    viewBinding.chipGroup.apply {
      // Set before any chip is added, so the group applies the selection mode to the chips as they
      // arrive.
      isSingleSelection = this@FilterChipAdapter.isSingleSelection
      filters?.forEach {
        val chip = Chip(context)
        // A filter with a null id throws here, and it does so before its chip is added.
        chip.id = it.id!!
        chip.text = it.title
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        chip.chipStartPadding = ViewUtils.dpToPx(context, 16f).toFloat()
        chip.chipEndPadding = ViewUtils.dpToPx(context, 16f).toFloat()
        chip.chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.colorChipBg)
        chip.setTextColor(ContextCompat.getColorStateList(context, R.color.colorChipTxt))
        chip.setOnClickListener(ClickHandler(7, this@FilterChipAdapter, viewBinding))
        // Pre-check chips whose title was selected before
        previousList.forEach { filter ->
          if (filter.title != null && filter.title!! == it.title) {
            chip.isChecked = true
            selectedFilters.add(Filter(chip.id, chip.text.toString()))
          }
        }
        this.addView(
          chip
        )
      }
    }
  }

  override fun bind(viewBinding: ChipGroupBinding, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) bind(viewBinding, position) else {
      // This path does not rebuild the chips; it only unchecks them and does not change
      // selectedFilters.
      if (payloads.contains(" DATA_RESET")) viewBinding.chipGroup.clearCheck()
    }
  }
}
