package app.property.coroutines

import android.view.View
import app.cache.InformationType
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.property.FAQActivity

/**
 * Action 0 opens customer service and 1 opens home care maintenance. Every other value, not just
 * 2, opens public care maintenance.
 */
class FaqClickListener(private val activity: FAQActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val type = InformationType.CUSTOMER_SERVICE
                WebInformationActivity.start(activity, type)
            }
            1 -> {
                val type1 = InformationType.HOME_CARE_MAINTENANCE
                WebInformationActivity.start(activity, type1)
            }
            else -> {
                val type2 = InformationType.PUBLIC_CARE_MAINTENANCE
                WebInformationActivity.start(activity, type2)
            }
        }
    }
}
