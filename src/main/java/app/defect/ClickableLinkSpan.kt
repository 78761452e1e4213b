/*
 * Styles a span of text as bold link text and, when tapped, opens a web page in a custom tab; the
 * action code picks both how the any argument is cast and which address is opened.
 */
package app.defect

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.home.HomeFragment
import app.ui.items.DetailItem
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.ui.event.RegisterEventActivity

class ClickableLinkSpan(val action: Int, val any: Any?) : ClickableSpan() {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Action 0 requires any to be a RegisterEventActivity; another type fails the
                // cast.
                val activity = any as RegisterEventActivity

                val url = activity.getString(R.string.url)

                ViewUtils.openCustomTab(activity, url)
            }

            else -> {
                // Other codes require a DetailItem whose data is a HomeFragment or null; null data
                // makes the tap do nothing.
                val fragment = (any as DetailItem).data as HomeFragment?

                if (fragment != null) {
                    val activity: FragmentActivity = fragment.requireActivity()

                    ViewUtils.openCustomTab(
                        activity, "https://www.company.example/international"
                    )
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (action) {
            0 -> {
                super.updateDrawState(ds)
                ds.isFakeBoldText = true
            }

            else -> {
                super.updateDrawState(ds)
                ds.isFakeBoldText = true
            }
        }
    }

}
