/*
 * Acts as one click handler for three screens, choosing its behavior by kind and casting first,
 * second and third to the types that branch expects. Kind 0 marks a time slot as chosen in
 * PeldeZoDialogFragment. Kind 1 copies a checkbox state into a PropertySelection and updates its
 * dialog's checkbox. Any other kind opens a popup list of show times sized to its widest row.
 * Arguments passed in the wrong order or of the wrong type fail with ClassCastException on click,
 * not at construction.
 */
package app.peldezo

import android.graphics.Color
import android.view.View
import android.view.View.OnClickListener
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import app.databinding2.SingleTextBinding
import app.ui.show.ShowTimeItemClickListener
import app.myproperty.ui.PropertySelectionDialogFragment
import com.google.android.material.checkbox.MaterialCheckBox
import my.com.calmetor.R
import my.com.calmetor.entity.PropertySelection
import my.com.calmetor.entity.TimeSlot
import my.com.calmetor.ui.show.RegisterShowEventActivity

class SlotActionListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The casts follow the order showTimeSlots uses: fragment, slot, slot binding.
                val fragment = first as PeldeZoDialogFragment
                val slot = second as TimeSlot
                val slotBinding = third as SingleTextBinding
                val tv = slotBinding.textView
                // Setting this stops showTimeSlots from preselecting the appointment's saved slot
                // on later rebuilds.
                if (!fragment.slotChosen) {
                    fragment.slotChosen = true
                }
                fragment.selectedTimeSlotId = slot.id
                val row = fragment.binding.secondRow
                var i = 0
                // Every TextView in secondRow is reset to the unselected look, then the tapped
                // chip is highlighted, leaving exactly one chip highlighted.
                while (i < row.childCount) {
                    val child = row.getChildAt(i)
                    if (child is TextView) {
                        child.setTextColor(fragment.requireContext().getColor(R.color.welcome_text))
                        child.setBackgroundResource(R.drawable.white_round)
                    }
                    i++
                }
                tv.setTextColor(Color.WHITE)
                tv.setBackgroundResource(R.drawable.rounded_submit_button)
            }

            1 -> {
                val item = first as PropertySelection
                val checkBox = second as MaterialCheckBox
                val fragment = third as PropertySelectionDialogFragment

                // The item mirrors the checkbox that was just tapped.
                item.isSelected = checkBox.isChecked

                val dialogCheckBox = fragment.binding.checkBox
                val list = fragment.selections
                var allChecked = true
                // A null or empty selections list leaves allChecked true, so the dialog's checkbox
                // ends up checked.
                if (!list.isNullOrEmpty()) {
                    var i = 0
                    while (i < list.size) {
                        if (!list[i].isSelected) {
                            allChecked = false
                        }
                        i++
                    }
                }
                // The dialog's checkbox is checked only when every entry is selected; one
                // unselected entry unchecks it.
                dialogCheckBox.isChecked = allChecked
            }

            else -> {
                val activity = first as RegisterShowEventActivity
                val showTimeAdapter = second as ArrayAdapter<*>
                val timeLists = third as List<String?>

                val listPopupWindow = ListPopupWindow(activity)
                // Each row measures at its natural width.
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                var maxWidth = 0

                // Measure every item so the popup is as wide as its widest row
                var savedConvertView: View? = null
                var lastItemViewType = 0
                var frameLayout: FrameLayout? = null
                val adapterCount = showTimeAdapter.count
                for (i in 0 until adapterCount) {
                    val indexOfView = showTimeAdapter.getItemViewType(i)
                    // The previous row view is reused as convertView only while the view type
                    // stays the same; on a type change getView receives null.
                    if (indexOfView != lastItemViewType) {
                        savedConvertView = null
                        lastItemViewType = indexOfView
                    }
                    // One FrameLayout is the parent for every getView call. It is created on the
                    // first item, and never for an empty adapter.
                    if (frameLayout == null) {
                        frameLayout = FrameLayout(activity)
                    }
                    val view = showTimeAdapter.getView(i, savedConvertView, frameLayout)
                    savedConvertView = view
                    savedConvertView!!.measure(
                        widthMeasureSpec,
                        heightMeasureSpec
                    )
                    val viewWidth = savedConvertView.measuredWidth
                    if (viewWidth > maxWidth) {
                        maxWidth = viewWidth
                    }
                }
                // An empty adapter leaves the content width at 0.
                listPopupWindow.setContentWidth(maxWidth)
                // view here is the clicked view passed to onClick, because the loop's view is out
                // of scope.
                listPopupWindow.setAnchorView(view)
                listPopupWindow.setAdapter(showTimeAdapter)

                listPopupWindow.setOnItemClickListener(
                    ShowTimeItemClickListener(
                        activity,
                        timeLists,
                        listPopupWindow
                    )
                )
                listPopupWindow.show()
            }
        }
    }
}
