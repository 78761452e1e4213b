/*
 * Routes the results of four requests on the reward detail screen to the activity, chosen by
 * action: 0 loads the promotion, 1 loads voucher details, 2 redeems, and anything else uses the
 * voucher. Every handler ignores a null resource and follows one pattern. Success updates the
 * bound promotion and the activity's views. Error shows the message in a snackbar. Loading passes
 * its flags to setLoadingState. Error always ends with setLoadingState(true, false), as do the
 * success paths that receive their expected data.
 */
package app.cysara.ui

import androidx.lifecycle.Observer
import app.util3.ViewUtils
import my.com.calmetor.entity.Promotion
import my.com.calmetor.entity.Resource
import app.cache.ResourceStatus as Status
import my.com.calmetor.entity.Voucher
import my.com.calmetor.ui.cysara.PromoCodeActivity
import my.com.calmetor.ui.cysara.PromoQRCodeActivity
import my.com.calmetor.ui.cysara.RewardDetailActivity
import retrofit2.Response
import app.databinding.BindingAdapters

class RewardDetailObserver(private val activity: RewardDetailActivity, private val action: Int) : Observer<Resource<Any>?>{

    override fun onChanged(value: Resource<Any>?) {
        // Any action other than 0, 1 or 2 counts as the use request; for example, action 3 goes to
        // usePromoVoucher.
        if(action == 0){
            listenToGetPromotionById(value)
        }else if(action==1){
            listenToGetVoucherDetails(value)
        }else if(action==2){
            redeemVoucher(value)
        }else{
            usePromoVoucher(value)
        }

    }

    private fun listenToGetPromotionById(resource: Resource<Any>?) {
        if (resource == null) return
        when(resource.status){
            Status.SUCCESS -> {
                if(resource.data != null ){
                    // Data must be a Retrofit Response or the cast throws. A body that is not a
                    // Promotion is ignored, and the loading state is left untouched.
                    val body = (resource.data as Response<Any>).body()
                    if (body is Promotion) {
                        val promotion = body
                        // The allow flags are computed before the promotion is stored and bound,
                        // so they are already set on the first bind.
                        promotion.allowRedeem = activity.canRedeem(promotion)
                        promotion.allowUseNow = activity.isRedeemedElsewhere(promotion)
                        activity.promotion = promotion
                        activity.binding.promotion = promotion
                        BindingAdapters.loadImage(activity.binding.image, promotion.promotionPhotoUrl, null)
                        // Terms and content are loaded into their web views as HTML only when they
                        // are non-null.
                        activity.binding.promotion?.termsCondition?.let { activity.binding.termsWebView.loadDataWithBaseURL(null, it,"text/html", "utf-8", null) }
                        activity.binding.promotion?.content?.let { activity.binding.contentWebView.loadDataWithBaseURL(null, it,"text/html", "utf-8", null) }
                        activity.setLoadingState(true, false)
                    }
                }
            }
            Status.ERROR -> {
                // message!! throws if an error arrives without a message.
                ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                activity.setLoadingState(true, false)
            }
            Status.LOADING -> {
                // The first flag is the inverse of isLoading. The second comes from the text of
                // data, so data true gives true, while null gives the string "null" and so false.
                activity.setLoadingState(!resource.isLoading, resource.data.toString().toBoolean())
            }
            else -> {}
        }
    }

    private fun listenToGetVoucherDetails(resource: Resource<Any>?) {
        if (resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                if (resource.data != null) {
                    val body = (resource.data as Response<Any>).body()
                    if (body is Voucher) {
                        val voucher = body
                        // Voucher details carry the promotion in result. It is bound to the
                        // layout, but unlike the promotion load it is not stored in
                        // activity.promotion.
                        voucher.result.allowRedeem = activity.canRedeem(voucher.result)
                        voucher.result.allowUseNow = activity.isRedeemedElsewhere(voucher.result)
                        activity.binding.promotion = voucher.result
                        // voucherType 2 loads the photo through VoucherPhoto; other types use
                        // BindingAdapters.loadImage.
                        if(voucher.result.voucherType == 2){
                            VoucherPhoto.load(activity.binding.image, voucher.result.promotionPhotoUrl)
                        }else {
                            BindingAdapters.loadImage(activity.binding.image, voucher.result.promotionPhotoUrl, null)
                        }

                        activity.binding.promotion?.termsCondition?.let {
                            activity.binding.termsWebView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                        }

                        activity.binding.promotion?.content?.let {
                            activity.binding.contentWebView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                        }
                        activity.setLoadingState(true, false)
                    }
                }
            }
            Status.ERROR -> {
                ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                activity.setLoadingState(true, false)
            }
            Status.LOADING -> {
                activity.setLoadingState(!resource.isLoading, resource.data.toString().toBoolean())
            }
            else -> {}
        }
    }

    private fun redeemVoucher(resource: Resource<Any>?) {
        if (resource == null) return
        when(resource.status){
            Status.SUCCESS -> {
                if(resource.data != null ){
                    val body = (resource.data as Response<Any>).body()
                    if (body is Promotion) {
                        // Only the redeem-related fields are copied from the response onto the
                        // promotion already bound. Its other fields keep their values, and the
                        // allow flags are then recomputed from the merged state.
                        activity.binding.promotion?.voucherId = body.voucherId
                        activity.binding.promotion?.isFullyRedeemed = body.isFullyRedeemed
                        activity.binding.promotion?.isEnded = body.isEnded
                        activity.binding.promotion?.allowRedeem = activity.canRedeem(activity.binding.promotion)
                        activity.binding.promotion?.allowUseNow = activity.isRedeemedElsewhere(activity.binding.promotion)
                        // Assigning the same object again makes the binding re-read the fields
                        // changed above.
                        activity.binding.promotion = activity.binding.promotion
                        // redeemId gets the promotion id, or 0 when there is none.
                        activity.viewModel.redeemId.value = activity.binding.promotion?.id ?: 0L
                        // Any earlier dialog under the same tag is removed before the new one is
                        // shown.
                        val ft = activity.supportFragmentManager.beginTransaction()
                        val prev = activity.supportFragmentManager.findFragmentByTag("ConfirmationRedeemVoucherDialog")
                        if (prev != null) {
                            ft.remove(prev)
                        }
                        ft.commit()
                        activity.redeemDialog = RedeemVoucherDialog()
                        activity.redeemDialog?.isCancelable = false
                        activity.redeemDialog?.show(
                            activity.supportFragmentManager,
                            "ConfirmationRedeemVoucherDialog"
                        )
                    }
                    // Loading ends here whenever data is non-null, even when the body is not a
                    // Promotion, unlike the other success branches.
                    activity.setLoadingState(true, false)
                }
            }
            Status.ERROR -> {
                ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                activity.setLoadingState(true, false)
            }
            Status.LOADING -> {
                activity.setLoadingState(!resource.isLoading, resource.data.toString().toBoolean())
            }
            else -> {}
        }
    }

    private fun usePromoVoucher(resource: Resource<Any>?) {
        if (resource == null) return
        when(resource.status){
            Status.SUCCESS -> {
                // The success payload is not read. The screen opened depends on the promotion
                // already bound: redemptionType 1 opens the promo code screen, and any other type
                // opens the QR code screen.
                if(activity.binding.promotion?.redemptionType == 1){
                    activity.binding.promotion?.let {
                        PromoCodeActivity.start(activity, it)
                    }
                }else{
                    activity.binding.promotion?.let {
                        PromoQRCodeActivity.start(activity, it)
                    }
                }
                activity.setLoadingState(true, false)
            }
            Status.ERROR -> {
                ViewUtils.showSnackbar(activity.binding.root, resource.message!!)
                activity.setLoadingState(true, false)
            }
            Status.LOADING -> {
                activity.setLoadingState(!resource.isLoading, resource.data.toString().toBoolean())
            }
            else -> {}
        }
    }
}
