package my.com.calmetor.ui.otp.item

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.cache.CensorUtils
import app.databinding2.DetailInfoBinding
import app.otp.OtpTextValue
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding
import listeners.OtpItemClickListener
import my.com.calmetor.R

/**
 * One way to receive the OTP on the option screen: code 0 the account's email (its user name),
 * 1 its phone number. A tap selects the row through [listener].
 */
class OtpTextItem(val value: String, val code: Int, private val listener: OtpItemClickListener) : BindableItem<ViewBinding>() {

    /** Null until the row is first bound. */
    var binding: DetailInfoBinding? = null

    val detail: DetailInfoBinding? get() = binding

    override fun getLayout(): Int = R.layout.layout_two_text_check_box

    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.layout_two_text_check_box, view, null) as DetailInfoBinding

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val itemBinding = viewBinding as DetailInfoBinding
        itemBinding.setData(object : OtpTextValue {
            override fun title(context: Context): String =
                context.getString(if (code == 0) R.string.otp_option_email else R.string.otp_option_phone)
            override val maskedContact: String =
                if (code == 0) CensorUtils.censorEmail(value) else CensorUtils.censorPhone(value)
            override val contact: String = value
        })
        itemBinding.rootLayout.setOnClickListener(listener)
        binding = itemBinding
    }
}
