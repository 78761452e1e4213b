/*
 * Handles clicks for two controls on the promo code screen, chosen by action. Action 0 copies the
 * bound promotion's campaign code to the clipboard and shows a short toast. Any other value opens
 * the voucher list and closes this screen.
 */
package app.cysara.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import my.com.calmetor.ui.cysara.MyVoucherActivity
import my.com.calmetor.ui.cysara.PromoCodeActivity

class PromoCodeClickListener(private val activity : PromoCodeActivity, private val action : Int): View.OnClickListener {

    override fun onClick(view: View?) {

        if(action == 0){
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Promo Code", activity.mBinding.promotion?.eCampaignCode)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
        }else{
            // The result is set before finish() so the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            MyVoucherActivity.start(activity)
            activity.finish()
        }
    }
}
