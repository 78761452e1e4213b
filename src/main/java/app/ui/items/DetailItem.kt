/*
 * Renders one of seven row layouts in a Groupie list, chosen by viewType. getLayout,
 * initializeViewBinding and bind each switch on the same code, so a row's layout, binding class
 * and binding logic stay in step. The constructor picks the viewType and, for some types, stores a
 * payload in data, which bind later casts back to the type that viewType expects. Rows wire click
 * listeners that receive this item, build a link-styled text line from a stored setting, apply
 * layout params, or show text from a defect type or property.
 */
package app.ui.items

import app.defect.ClickableLinkSpan
import app.peldezo.MultiClickListener
import app.property.detail.ClickHandler
import app.databinding2.ButtonBaseBinding2
import app.databinding2.ButtonBinding5
import app.databinding2.ConstraintBindingBase2
import app.databinding2.ImageOnlyBinding
import app.databinding2.SingleTextBinding3
import app.databinding2.TextBaseBinding
import app.databinding2.TextFrameBinding
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.Setting
import my.com.calmetor.entity.constants.DefectType
import session.UserPrefs
import databinding.ViewDataBinding

class DetailItem : BindableItem<ViewBinding> {
    /**
     * Fixed at construction; any value outside 0 to 5 falls through to the button layout in all
     * three switches.
     */
    private val viewType: Int
    /**
     * Payload read by bind; its expected type depends on viewType.
     */
    var data: Any? = null

    constructor(listener: ViewStateHolder) : super() {
        viewType = 0
        this.data = listener
    }

    constructor(defectType: DefectType) : super() {
        viewType = 5
        this.data = defectType
    }

    constructor(data: ViewGroup.LayoutParams?) : super() {
        viewType = 2
        this.data = data
    }

    /**
     * Takes the viewType directly without a payload, so data stays null and type 5 built this way
     * fails the DefectType cast in bind.
     */
    constructor(data: Int) : super() {
        viewType = data
    }

    /**
     * Each layout here must match the one inflated in initializeViewBinding for the same viewType, or the binding cast
     * fails.
     */
    override fun getLayout(): Int =
        when (viewType) {
            0 -> 2131558580
            1 -> 2131558588
            2 -> 2131558596
            3 -> 2131558600
            4 -> 2131558605
            5 -> 2131558570
            else -> 2131558633
        }

    override fun bind(viewBinding: ViewBinding, pos: Int) {
        when (viewType) {
            0 -> {
                // Type 0 stores a ViewStateHolder in data, but this branch only wires a click
                // listener that is given this item.
                val binding = viewBinding as ImageOnlyBinding
                binding.imageView.setOnClickListener(
                    MultiClickListener(
                        1,
                        this,
                    ),
                )
                return
            }
            1 -> {
                val binding = viewBinding as TextFrameBinding
                val textView1: TextView = binding.textView
                val context: Context = textView1.getContext()
                // An absent or empty stored setting leaves setting null, which hides the text
                // below; otherwise the saved JSON is parsed again on every bind.
                val settingJson: String? = UserPrefs.getPrefs(context).getString("setting", "")
                val setting: Setting? =
                    if (TextUtils.isEmpty(settingJson)) {
                        null
                    } else {
                        Setting.fromJson(settingJson!!)
                    }
                val hasViewMoreLink: Boolean =
                    setting != null && !TextUtils.isEmpty(setting.internationalPropertyViewMoreLink)
                textView1.setVisibility(if (hasViewMoreLink) View.VISIBLE else View.GONE)
                if (hasViewMoreLink) {
                    val context2: Context = binding.d.getContext()
                    val spannableStringBuilder: SpannableStringBuilder =
                        SpannableStringBuilder(context2.getText(2131952454)).append(
                            " ",
                        )
                    // Start of the link part, just after the separating space; for example, a
                    // 10-character first text gives 11.
                    val length: Int = spannableStringBuilder.length
                    spannableStringBuilder.append(context2.getText(2131951800))
                    // End of the link part, so both spans cover only the second text: an 11 start
                    // and a 6-character second text give 17.
                    val length2: Int = spannableStringBuilder.length
                    // Text inserted at either edge is not covered by the spans.
                    spannableStringBuilder.setSpan(
                        ClickableLinkSpan(
                            1,
                            this,
                        ),
                        length,
                        length2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(
                            context2.getColor(2131099734),
                        ),
                        length,
                        length2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    textView1.setText(spannableStringBuilder)
                    // Taps reach a ClickableSpan only through a LinkMovementMethod, so without
                    // this the link would be coloured but would not respond.
                    textView1.setMovementMethod(LinkMovementMethod.getInstance())
                }
                return
            }
            2 -> {
                val binding2 = viewBinding as ConstraintBindingBase2
                // Applies the layout params stored by the LayoutParams constructor to the root
                // layout; the nullable cast accepts a null payload.
                binding2.constraintLayout.setLayoutParams(this.data as ViewGroup.LayoutParams?)
                return
            }
            3 -> {
                val binding3 = viewBinding as ButtonBaseBinding2
                binding3.actionButton.setOnClickListener(
                    MultiClickListener(
                        27,
                        this,
                    ),
                )
                return
            }
            4 -> {
                val binding4 = viewBinding as SingleTextBinding3
                // data must hold a PropertyData, which no constructor stores, so a caller has to
                // assign it before this row is bound.
                binding4.textView.setText((this.data as PropertyData).gePropertyAmenitiesText())
                return
            }
            5 -> {
                val binding5 = viewBinding as TextBaseBinding
                // Resolves the defect type's string resource through the view's context at bind
                // time.
                binding5.textView.setText(
                    binding5.d.getContext().getString((this.data as DefectType).stringRes),
                )
                return
            }
            else -> {
                val binding6 = viewBinding as ButtonBinding5
                // Unlike the other click rows, this one uses ClickHandler rather than
                // MultiClickListener.
                binding6.button.setOnClickListener(ClickHandler(18, this))
                return
            }
        }
    }

    /**
     * Each branch must inflate the same layout getLayout returns for that viewType and cast to the
     * binding class that bind expects.
     */
    override fun initializeViewBinding(view: View): ViewBinding? {
        when (viewType) {
            0 -> {
                return ViewDataBinding.b(2131558580, view, null) as ImageOnlyBinding
            }
            1 -> {
                return ViewDataBinding.b(2131558588, view, null) as TextFrameBinding
            }
            2 -> {
                return ViewDataBinding.b(2131558596, view, null) as ConstraintBindingBase2?
            }
            3 -> {
                return ViewDataBinding.b(2131558600, view, null) as ButtonBaseBinding2
            }
            4 -> {
                return ViewDataBinding.b(2131558605, view, null) as SingleTextBinding3
            }
            5 -> {
                return ViewDataBinding.b(2131558570, view, null) as TextBaseBinding
            }
            else -> {
                return ViewDataBinding.b(2131558633, view, null) as ButtonBinding5
            }
        }
    }
}
