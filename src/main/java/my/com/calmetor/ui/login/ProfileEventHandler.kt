/*
 * A clickable text span that opens the sign-up screen when tapped, and draws its text bold with no
 * underline.
 */
package my.com.calmetor.ui.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ProfileEventHandler: ClickableSpan() {
    override fun onClick(view: View) {
        val context = view.context
        SignUpActivity.start(context)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isFakeBoldText = true
        textPaint.isUnderlineText = false
    }
}
