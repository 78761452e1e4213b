/*
 * A clickable span that hands taps on its text to the owning item's listener together with the
 * container view, and draws that text fake-bold.
 */
package app.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.databinding2.FrameTextBaseBinding

internal class LinkSpan(
    private val item: TermsAgreementItem,
    private val binding: FrameTextBaseBinding,
) : ClickableSpan() {
    override fun onClick(view: View) {
        item.listener?.onItemClick(item, binding.containerLayout)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isFakeBoldText = true
    }
}
