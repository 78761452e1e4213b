/*
 * Shows the Promotion passed in the "data" extra and hands clicks on its apply and detail buttons
 * to PromoCodeClickListener, which tells them apart by the number 0 or 1. The companion's start()
 * puts the promotion under that same key.
 */
package my.com.calmetor.ui.cysara

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.databinding2.PromotionBaseBinding
import kotlin.jvm.JvmStatic
import my.com.calmetor.R
import my.com.calmetor.entity.Promotion
import my.com.calmetor.utils.StartActivity
import app.cysara.ui.PromoCodeClickListener

class PromoCodeActivity : ResendBaseActivity() {

    lateinit var mBinding: PromotionBaseBinding
    var promotion: Promotion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promo_code)
        promotion = intent.getParcelableExtra("data")
        // getParcelableExtra returns null when the extra is absent, so the screen closes before
        // the binding or the listeners are set up.
        if (promotion == null) {
            finish()
            return
        }
        mBinding.promotion = promotion
        mBinding.applyButton.setOnClickListener(PromoCodeClickListener(this, 0))
        mBinding.detailButton.setOnClickListener(PromoCodeClickListener(this, 1))
    }
    
    companion object : StartActivity {
        @JvmStatic
        fun start(context: Context, promotion: Promotion) {
            val intent = Intent(context, PromoCodeActivity::class.java)
            intent.putExtra("data", promotion)
            context.startActivity(intent)
        }
    }
}
