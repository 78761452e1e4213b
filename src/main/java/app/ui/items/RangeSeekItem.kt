/*
 * Shows a range seek bar whose bounds and selected range live in this item, so they outlast view
 * recycling. A full bind pushes the bounds, labels, progress and indicator text onto the view and
 * attaches a range listener built with this item. A payload bind can instead reset only the
 * thumbs.
 */
package app.ui.items

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding2.RangeSeekBaseBinding
import app.util3.ViewUtils
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class RangeSeekItem : BindableItem<ViewBinding>() {
    var minValue = 0f
    var maxValue = 0f
    /**
     * Null means nothing has been chosen yet; the first full bind fills them from the bounds, so
     * minValue 0 and maxValue 500 give 0 to 500.
     */
    var selectedMin: Float? = null
    var selectedMax: Float? = null

    override fun getLayout(): Int = 2131558602

    override fun bind(viewBinding: ViewBinding, pos: Int) {
        val binding = viewBinding as RangeSeekBaseBinding
        val rangeSeekBar = binding.rangeSeekBar
        rangeSeekBar.setRange(
            minValue,
            maxValue,
            rangeSeekBar.minInterval,
        )
        binding.minText.setText(ViewUtils.formatCompactNumber(minValue.toDouble()))
        binding.maxText.setText(ViewUtils.formatCompactNumber(maxValue.toDouble()))
        if (selectedMin == null) {
            selectedMin = minValue
        }
        if (selectedMax == null) {
            selectedMax = maxValue
        }
        val leftSeekbarValue: Float = selectedMin!!
        val rightSeekbarValue: Float = selectedMax!!
        rangeSeekBar.setProgress(leftSeekbarValue, rightSeekbarValue)
        val format =
            ViewUtils.formatCompactNumber(selectedMin!!.toDouble())
        rangeSeekBar.leftSeekBar.setIndicatorText(format)
        val format2 =
            ViewUtils.formatCompactNumber(selectedMax!!.toDouble())
        rangeSeekBar.rightSeekBar.setIndicatorText(format2)
        rangeSeekBar.setOnRangeChangedListener(PriceRangeListener(this))
    }

    override fun bind(
        viewBinding: ViewBinding,
        pos: Int,
        payloads: List<Any?>,
    ) {
        val binding = viewBinding as RangeSeekBaseBinding
        if (payloads.isEmpty()) {
            bind(binding, pos)
        } else if (payloads.contains(" DATA_RESET")) {
            binding.rangeSeekBar.setProgress(minValue, maxValue)
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding? {
        return ViewDataBinding.b(2131558602, view, null) as RangeSeekBaseBinding
    }
}
