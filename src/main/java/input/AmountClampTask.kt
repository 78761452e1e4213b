/*
 * Clamps a numeric amount typed into an InDec widget's search field, run as a TimerTask off the UI
 * thread. It caps the value at the widget's maximum, rounds it down to a multiple of its step,
 * then lifts it to the minimum, and writes the result back on the UI thread only when something
 * changed.
 */
package input

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import my.com.calmetor.widget.InDec
import java.util.TimerTask

internal class AmountClampTask(
    private val text: Editable?,
    private val widget: InDec
) : TimerTask() {
    override fun run() {
        val isNumeric = TextUtils.isDigitsOnly(text)
        // Empty text is left alone, while text with any non-digit, such as a sign or decimal
        // point, is replaced by the minimum.
        if (TextUtils.isEmpty(text) || !isNumeric) {
            (InDec.findActivity(widget.binding.searchInput.context) as Activity)
                .runOnUiThread {
                    // Non-numeric input falls back to the minimum value
                    if (!TextUtils.isEmpty(text)) {
                        widget.binding.searchInput.setText(widget.minValue.toString())
                    }
                }
        } else {
            var changed = false
            var amount = text.toString().toLong()

            val maxValue = widget.maxValue

            // A negative maximum turns the upper cap off.
            if (maxValue >= 0 && amount > maxValue) {
                amount = maxValue
                changed = true
            }

            // Rounds down to the step; with step 50, 1234 capped at 1000 stays 1000, and 75
            // becomes 50.
            if (amount % widget.different > 0) {
                amount = (amount / widget.different) * widget.different
                changed = true
            }


            val minValue = widget.minValue
            // The minimum is applied last, so it wins over the step: 50 under a minimum of 100
            // becomes 100 even if that is not a multiple of the step.
            if (amount < minValue) {
                amount = minValue
                changed = true
            }
            (InDec.findActivity(widget.binding.searchInput.context) as Activity)
                .runOnUiThread {
                    // Text that already fits every rule is not rewritten.
                    if (changed) {
                        widget.binding.searchInput.setText(amount.toString())
                    }
                }

        }
    }
}
