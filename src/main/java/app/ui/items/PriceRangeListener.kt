package app.ui.items

import app.util3.ViewUtils
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

/**
 * Keeps a RangeSeekItem's selection and the thumbs' labels on the range the user drags to.
 * Changes made in code (bind, reset) leave the selection alone.
 */
class PriceRangeListener(private val item: RangeSeekItem) : OnRangeChangedListener {
    override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
        if (!isFromUser) return
        item.selectedMin = leftValue
        item.selectedMax = rightValue
        view.leftSeekBar.setIndicatorText(ViewUtils.formatCompactNumber(leftValue.toDouble()))
        view.rightSeekBar.setIndicatorText(ViewUtils.formatCompactNumber(rightValue.toDouble()))
    }
}
