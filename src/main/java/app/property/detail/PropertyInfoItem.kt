/*
 * Shows one summary fact about the property as an icon above a line of text. infoType 1 to 4
 * select tenure, phase, room size or size range, and any other value gives no icon and a dash.
 */
package app.property.detail

import android.text.TextUtils
import android.view.View
import app.databinding2.TextBindingBase
import androidx.core.content.ContextCompat
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.sizeRange
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class PropertyInfoItem(val infoType: Int, val detail: PropertyData) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = R.layout.item_concept_summary

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as TextBindingBase
        binding.textView.run {
            val context = binding.textView.context
            // The second argument is the top drawable in start, top, end, bottom order, so the
            // icon sits above the text. Null clears any icon left on a recycled view.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, when (infoType) {
                1 -> ContextCompat.getDrawable(context, R.drawable.ic_gavel_solid)
                2 -> ContextCompat.getDrawable(context, R.drawable.ic_thermometer_three_quarter_solid)
                3 -> ContextCompat.getDrawable(context, R.drawable.ic_dollar_bold)
                4 -> ContextCompat.getDrawable(context, R.drawable.ic_vector_solid)
                else -> null
            }, null, null)
            val value = when (infoType) {
                1 -> detail.propertyTenure
                2 -> detail.propertyPhase
                3 -> detail.getRoomSize(context)
                4 -> detail.sizeRange
                else -> null
            }
            // Null and empty values both show "-". For example, infoType 2 with no propertyPhase
            // displays a dash.
            text = if (TextUtils.isEmpty(value)) "-" else value

        }
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.item_concept_summary, view, null) as TextBindingBase
}
