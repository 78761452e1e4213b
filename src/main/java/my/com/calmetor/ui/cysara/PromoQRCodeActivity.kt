/*
 * Shows a Promotion taken from the "data" extra and renders its eCampaignCode twice: as a 300 by
 * 60 CODE_128 barcode in imageView and as a 220 by 220 QR code in iconView. Each encode runs in
 * its own try block, so a failure in one still leaves the other image in place. The screen closes
 * at once when the extra is missing, and start() launches it with that extra set.
 */
package my.com.calmetor.ui.cysara

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.barcode.BarcodeBitmapFactory
import app.survey2.ResendBaseActivity
import app.databinding2.PromoBaseBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import java.util.EnumMap
import kotlin.jvm.JvmStatic
import app.property.detail.ClickHandler
import my.com.calmetor.R
import my.com.calmetor.entity.Promotion
import my.com.calmetor.utils.StartActivity

class PromoQRCodeActivity : ResendBaseActivity() {
    
    lateinit var mBinding: PromoBaseBinding
    var promotion: Promotion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promo_qr_code)

        promotion = intent.getParcelableExtra("data")
        // Returning here skips the binding, both encodes and the button listener.
        if (promotion == null) {
            finish()
            return
        }
        mBinding.promotion = promotion

        try {
            val hintMap = EnumMap<EncodeHintType, Int>(EncodeHintType::class.java)
            // MARGIN 1 keeps a one-module quiet zone around the symbol instead of the wider
            // default.
            hintMap[EncodeHintType.MARGIN] = 1
            // Any exception from encoding is swallowed, and imageView keeps whatever the layout
            // gave it.
            val bitmap = BarcodeBitmapFactory.encodeBitmap(mBinding.promotion?.eCampaignCode, BarcodeFormat.CODE_128, 300, 60, hintMap)
            mBinding.imageView.setImageBitmap(bitmap)
        } catch (ex: Exception) {}

        try {
            val hintMap = EnumMap<EncodeHintType, Int>(EncodeHintType::class.java)
            hintMap[EncodeHintType.MARGIN] = 1
            val bitmap = BarcodeBitmapFactory.encodeBitmap(mBinding.promotion?.eCampaignCode, BarcodeFormat.QR_CODE, 220, 220, hintMap)
            mBinding.iconView.setImageBitmap(bitmap)
        } catch (ex: Exception) {}

        mBinding.button.setOnClickListener(ClickHandler(9, this))
    }
    
    companion object : StartActivity {
        @JvmStatic
        fun start(context: Context, promotion: Promotion) {
            val intent = Intent(context, PromoQRCodeActivity::class.java)
            intent.putExtra("data", promotion)
            context.startActivity(intent)
        }
    }
}
