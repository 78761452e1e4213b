/*
 * Shows one text view holding a message followed by a link string, with the message part
 * clickable, white and bold. Taps on that span and taps on the container layout both reach the
 * same listener, passing this item and the container view. While listener is null, both kinds of
 * tap do nothing.
 */
package app.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import app.databinding2.FrameTextBaseBinding
import app.ui.home.ChipFilterListener
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class TermsAgreementItem : BindableItem<FrameTextBaseBinding>() {

    var listener: ChipFilterListener? = null

    override fun bind(viewBinding: FrameTextBaseBinding, position: Int) {
        val context = viewBinding.containerLayout.context
        val message = context.getString(2131952409)
        val linkMessage = context.getString(2131952407)
        val formatted = SpannableStringBuilder(message).apply {
            // Both spans cover 0 until length, taken before the append, so they style only the
            // message text; SPAN_EXCLUSIVE_EXCLUSIVE keeps them from spreading over the space and
            // link text appended after them.
            setSpan(LinkSpan(this@TermsAgreementItem, viewBinding), 0, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(ForegroundColorSpan(context.getColor(android.R.color.white)),
                0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" ").append(linkMessage)
        }

        viewBinding.bodyText.text = formatted
        viewBinding.containerLayout.setOnClickListener {
            listener?.onItemClick(this@TermsAgreementItem, viewBinding.containerLayout)
        }
    }

    override fun initializeViewBinding(view: View): FrameTextBaseBinding {
        return ViewDataBinding.b(2131558628, view, null) as FrameTextBaseBinding
    }

    override fun getLayout(): Int = 2131558628
}
