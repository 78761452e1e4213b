/*
 * A clickable text span that opens the current event's terms and conditions HTML in
 * WebInformationActivity under a fixed title.
 */
package app.ui.show

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import my.com.calmetor.R
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.show.RegisterShowEventActivity

class TermsSpan(val activity: RegisterShowEventActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebInformationActivity.start(
            activity,
            html = activity.event?.termsAndConditions,
            title = activity.getString(R.string.title_terms_and_condition)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass draws the usual link colour and underline, and bold is added on top.
        super.updateDrawState(ds)
        ds.setFakeBoldText(true)
    }
}
