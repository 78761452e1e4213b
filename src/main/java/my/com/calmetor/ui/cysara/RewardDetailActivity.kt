/*
 * Shows one promotion or voucher that arrives in the "data" and "screen" intent extras, and
 * finishes at once if "data" is missing. The screen value picks which view-model LiveData is
 * observed, which redeem rules apply in canRedeem, and which id onSubmit sends to redeemTarget.
 * Each resume writes the promotion id into the view model and logs a screen_view event. The
 * voucher dialog is resolved through the dialog getter, so onSubmit and onDialogDismissed also
 * reach a dialog that the fragment manager restored.
 */
package my.com.calmetor.ui.cysara

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.CommonUtils
import app.databinding2.PromotionToolbarBinding
import app.login.ViewModelDialog
import kotlin.jvm.JvmStatic
import my.com.calmetor.R
import my.com.calmetor.entity.Promotion
import my.com.calmetor.utils.StartActivity
import app.cysara.ui.PromotionViewModel
import app.cysara.ui.RedeemVoucherDialog
import app.cysara.ui.RewardDetailClickListener
import app.cysara.ui.RewardDetailObserver
import app.cysara.ui.UseVoucherDialog
import app.defect.ToolbarOffsetListener
import app.util3.ViewUtils
import app.cysara.ui.dismissDialog
import app.cysara.ui.footerWebView

class RewardDetailActivity : ResendBaseActivity(), ViewModelDialog {
    companion object : StartActivity {

        @JvmStatic
        fun start(context: Context, promotion: Promotion, screen: Int) {
            val intent = Intent(context, RewardDetailActivity::class.java)
            intent.putExtra("data", promotion)
            intent.putExtra("screen", screen)
            context.startActivity(intent)
        }

        /** A voucher of My Vouchers (screen 2). */
        fun startIntent(context: Context, voucher: Promotion): Intent =
            Intent(context, RewardDetailActivity::class.java).putExtra("data", voucher).putExtra("screen", 2)
    }

    lateinit var mBinding: PromotionToolbarBinding
    var promotion: Promotion? = null
    var screen: Int? = null
    lateinit var mViewModel: PromotionViewModel
    val binding: PromotionToolbarBinding get() = mBinding
    val viewModel: PromotionViewModel get() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_detail)

        promotion = intent.getParcelableExtra("data")
        // A missing "screen" extra reads as 0.
        screen = intent.getIntExtra("screen", 0)

        // Returning here skips view-model setup, so mViewModel is never initialized on this path.
        if (promotion == null) {
            finish()
            return
        }

        mBinding.promotion = promotion

        mViewModel = ViewModelProvider(this)[PromotionViewModel::class.java]
        // Screen 1 observes promotionDetail; every other screen value observes detailError.
        if (screen != 1) mViewModel.detailError.observe(this, statusObserver)
        else mViewModel.promotionDetail.observe(this, promotionObserver)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_back)

        val listener = ToolbarOffsetListener(3, this)
        mBinding.appBar.addOnOffsetChangedListener(listener)

        mBinding.imageView.setOnClickListener(RewardDetailClickListener(this, 0))

        mBinding.footerWebView.settings.javaScriptEnabled = true
        mBinding.contentWebView.settings.javaScriptEnabled = true

        mBinding.actionButton.setOnClickListener(RewardDetailClickListener(this, 1))

        mViewModel.detailPromotion.observe(this, errorObserver)
        mViewModel.useResult.observe(this, loadingObserver)
    }

    override fun onResume() {
        super.onResume()

        // A null promotion or id is sent as 0L.
        mViewModel.promotionId.value = promotion?.id ?: 0L

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "RewardDetailActivity")
        params.putString("rewards_promotion_name", promotion?.title)
        CommonUtils.analytics?.logEvent("screen_view", params)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    var redeemDialog: RedeemVoucherDialog? = null

    /**
     * Status 0 is always redeemable. Status 1 is redeemable only when screen is not 2 and the
     * promotion is not fully redeemed; for example, status 1 on screen 2 gives false. A null
     * promotion or status gives false.
     */
    fun canRedeem(promotion: Promotion?): Boolean {
        val redeemStatusType = promotion?.redeemStatusType
        return when {
            redeemStatusType == 0 -> true
            screen != 2 && redeemStatusType == 1 && !promotion!!.isFullyRedeemed -> true
            else -> false
        }
    }

    /**
     * True only for status 1 on screen 2, because canRedeem returns false for that pair.
     */
    fun isRedeemedElsewhere(promotion: Promotion?): Boolean =
        promotion?.redeemStatusType == 1 && screen == 2 && !canRedeem(promotion)

    private val statusObserver = RewardDetailObserver(this, 1)

    /**
     * The loading flag switches between contentLayout and statusFrame, and the animate flag
     * chooses whether the switch is animated.
     */
    fun setLoadingState(loading: Boolean, animate: Boolean) {
        ViewUtils.crossfadeViews(mBinding.contentLayout, mBinding.statusFrame, loading, animate)
    }

    override fun onDialogDismissed() {
        dialog?.dismissDialog(false, false)
    }

    override fun onSubmit() {
        // When offline, a snackbar is shown and the dialog stays open, so the user can retry.
        if (!ViewUtils.isNetworkConnected(this)) {
            ViewUtils.showSnackbar(mBinding.root, getString(R.string.common_error_no_network));
            return
        }

        dialog?.dismissDialog(false, false)
        // Screen 1 redeems by voucherId and the other screens by promotion id; a missing id is
        // sent as 0L.
        val id = if (screen != 1) mBinding.promotion?.id else mBinding.promotion?.voucherId
        mViewModel.redeemTarget.value = id ?: 0L
    }

    private val promotionObserver = RewardDetailObserver(this, 0)

    private val errorObserver = RewardDetailObserver(this, 2)

    var dialog: UseVoucherDialog? = null
        get() = field ?: supportFragmentManager.findFragmentByTag("ConfirmationUseVoucherDialog") as? UseVoucherDialog
    /**
     * Like the other observers, this one is built at construction, before onCreate subscribes it
     * to useResult.
     */
    private val loadingObserver = RewardDetailObserver(this, 3)
}
