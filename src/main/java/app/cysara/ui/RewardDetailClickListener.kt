/*
 * Handles clicks on the reward detail screen, chosen by action. Action 0 opens the promotion photo
 * in the image gallery. Any other action walks a chain of checks on the bound promotion. If it can
 * be redeemed, its id is written to useId. If it was redeemed elsewhere, a UseVoucherDialog is
 * shown. If its redeem status is 2, the promo code or QR code screen opens.
 */
package app.cysara.ui

import android.text.TextUtils
import android.view.View
import my.com.calmetor.entity.Attachment
import my.com.calmetor.ui.image.ImageGalleryActivity
import my.com.calmetor.ui.cysara.PromoCodeActivity
import my.com.calmetor.ui.cysara.PromoQRCodeActivity
import my.com.calmetor.ui.cysara.RewardDetailActivity

class RewardDetailClickListener(private val activity: RewardDetailActivity, private val action : Int) : View.OnClickListener{

    override fun onClick(view: View?) {

        if(action==0){
            // Nothing happens when the activity has no promotion or its photo URL is empty. The
            // one photo fills both URL fields of the attachment and is opened at index 0.
            activity.promotion?.let { promotion ->
                if(!TextUtils.isEmpty(promotion.promotionPhotoUrl)){
                    ImageGalleryActivity.startWithAttachment(activity, arrayListOf(Attachment(null,null,null, promotion.promotionPhotoUrl, promotion.promotionPhotoUrl)),0,"RewardDetailActivity",null, null, null, null, activity.promotion?.title);
                }

            }
        }else {
            if (activity.canRedeem(activity.binding.promotion)) {
                // A missing promotion or id is written as 0.
                activity.viewModel.useId.value =  activity.binding.promotion?.id ?: 0L
            } else if (activity.isRedeemedElsewhere(activity.binding.promotion)) {
                val fragmentManager = activity.supportFragmentManager
                // This throws when activity.promotion is null, even if the binding holds a
                // promotion.
                val promotion = activity.promotion!!
                // Any dialog left under the same tag is removed first, so an earlier one is not
                // left under the new one.
                fragmentManager.beginTransaction().let { transaction ->
                    fragmentManager.findFragmentByTag("ConfirmationUseVoucherDialog")?.let {
                        transaction.remove(it)
                    }
                    transaction.commit()
                }
                activity.dialog = UseVoucherDialog()
                activity.dialog?.promotion = promotion
                activity.dialog?.isCancelable = false
                activity.dialog?.listener = activity
                activity.dialog?.show(activity.supportFragmentManager, "ConfirmationUseVoucherDialog")
            } else if (activity.binding.promotion?.redeemStatusType == 2) {
                if (activity.binding.promotion?.redemptionType == 1) {
                    activity.binding.promotion?.let {
                        PromoCodeActivity.start(activity, it)
                    }
                } else {
                    activity.binding.promotion?.let {
                        PromoQRCodeActivity.start(activity, it)
                    }
                }
            }
        }
    }
}
