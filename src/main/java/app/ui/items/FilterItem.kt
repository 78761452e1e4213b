/*
 * Shows either a group of checkable filter chips (viewType 0) or one clickable text label
 * (viewType 1), and which constructor is used fixes the mode. The three Any? fields change meaning
 * with the mode. For chips, filters is the Filter list, selectedTitles the titles to pre-check and
 * payload the titles currently checked. For the label, selectedTitles is the text, payload an
 * IdentityType and filters a CallbackDispatcher. getLayout, bind and initializeViewBinding switch
 * on the same viewType, and chip clicks go to ClickHandler type 0, which rewrites payload.
 */
package app.ui.items

import android.text.TextUtils
import app.cache.AppConstants
import app.databinding2.ChipGroupBinding
import app.databinding2.LabelBinding
import app.defect.CallbackDispatcher
import app.util3.ViewUtils
import com.google.android.material.chip.Chip
import java.io.Serializable
import my.com.calmetor.R
import my.com.calmetor.entity.Filter
import my.com.calmetor.entity.constants.IdentityType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class FilterItem : BindableItem<ViewBinding> {

    var selectedTitles: Any? = null
    var payload: Serializable? = null
    var filters: Any? = null
    private val viewType: Int

    /**
     * Chip mode with all three fields null, so bind adds no chips until filters is set.
     */
    constructor() : super() {
        this.viewType = 0
    }

    /** A chip group with the given titles checked; payload collects the checked titles. */
    constructor(selectedTitles: List<String>) : this() {
        this.selectedTitles = selectedTitles
        this.payload = ArrayList<String>()
    }

    constructor(selectedTitles: String?, payload: IdentityType?, filters: CallbackDispatcher?) : super() {
        this.viewType = 1
        this.selectedTitles = selectedTitles
        this.payload = payload
        this.filters = filters
    }

    override fun getLayout(): Int {
        return when (viewType) {
            0 -> R.layout.item_state_list
            else -> R.layout.item_simple_text
        }
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {

        when (viewType) {
            0 -> {
                viewBinding as ChipGroupBinding

                // This is the same list object as payload, so titles recorded here are the ones
                // ClickHandler later clears and refills.
                val idList = payload as ArrayList<String>?
                val context = viewBinding.chipGroup.context
                // Chips are rebuilt on every full bind, so a reused view never keeps chips from an
                // earlier item.
                viewBinding.chipGroup.removeAllViews()
                filters?.let { it ->
                    for (filter in it as ArrayList<Filter>) {

                        val chip: Chip
	                    chip = Chip(context, null)
                        // Every Filter needs a non-null id, which becomes the chip's view id.
                        chip.id = filter.id!!
                        chip.text = filter.title
                        chip.isCheckable = true
                        chip.isCheckedIconVisible = false

                        AppConstants.gson.let {
                            chip.chipStartPadding = ViewUtils.dpToPx(context, 16F).toFloat()
                            chip.chipEndPadding = ViewUtils.dpToPx(context, 16F).toFloat()
                        }
                        chip.chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.colorFilterChipBackground)
                        chip.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
                        chip.setOnClickListener(ClickHandler(0, this, viewBinding))
                        (selectedTitles as List<String>?)?.let {
                            for (filterTitle in it) {
                                // Empty titles never match. Adding a title only when it is absent
                                // keeps payload free of repeats: selectedTitles [A, A] with a
                                // filter titled A checks that chip and leaves payload as [A].
                                // payload must be non-null here.
                                if (!TextUtils.isEmpty(filterTitle) && filterTitle == filter.title) {
                                    chip.isChecked = true
                                    val title = chip.text.toString()
                                    if (!idList!!.contains(title)) {
                                        idList!!.add(title)
                                    }
                                }
                            }
                        }

                        viewBinding.chipGroup.addView(chip)
                    }

                }

            }

            else -> {
                (viewBinding as LabelBinding).let {
                    it.labelView.text = selectedTitles as String?
                    it.labelView.setOnClickListener(app.property.detail.ClickHandler(20, this))
                }

            }
        }
    }

    override fun bind(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        when (viewType) {
            0 -> {
                viewBinding as ChipGroupBinding
                when {
                    // The payload string " DATA_RESET", leading space included, must match
                    // exactly. It only unchecks the existing chips and leaves payload unchanged.
                    // Any other non-empty payload does nothing in chip mode.
                    payloads.isEmpty() -> bind(viewBinding, position)
                    payloads.contains(" DATA_RESET") -> {
                        viewBinding.chipGroup.clearCheck()
                    }
                }
            }
            else -> super.bind(viewBinding, position, payloads)
        }
    }

    /**
     * Must pick the same binding per viewType as getLayout() picks the layout.
     */
    override fun initializeViewBinding(view: View): ViewBinding {

        return when(viewType) {
            0 -> ViewDataBinding.b(R.layout.item_state_list, view, null) as ChipGroupBinding
            else -> ViewDataBinding.b(R.layout.item_simple_text, view, null) as LabelBinding
        }
    }



}
