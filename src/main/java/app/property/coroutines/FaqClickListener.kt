/*
 * Opens one information page per action code from the FAQ screen: 0 gives customer service, 1 home
 * care maintenance, and any other value, including unexpected ones, public care maintenance.
 */
package app.property.coroutines

import android.view.View
import app.cache.InformationType
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.property.FAQActivity

class FaqClickListener(private val activity: FAQActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                WebInformationActivity.start(activity, InformationType.CUSTOMER_SERVICE)
            }
            1 -> {
                WebInformationActivity.start(activity, InformationType.HOME_CARE_MAINTENANCE)
            }
            else -> {
                WebInformationActivity.start(activity, InformationType.PUBLIC_CARE_MAINTENANCE)
            }
        }
    }
}
