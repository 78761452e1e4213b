/*
 * A numeric stepper view whose current value lives as text in an inflated input field, flanked by
 * a decrement icon and an increment icon. Construction reads styled attributes by index for the
 * start value, bounds, step, padding and drawables, then attaches itself as text watcher and click
 * listener. Clicks move the value by the step within the minimum and maximum, write it back
 * through setCurrentValue and notify the listener. updateImages and setEnabledState swap each icon
 * between its active and inactive drawable from the bounds and the enabled flag. Each edit
 * restarts a debounce timer that runs an AmountClampTask.
 */
package my.com.calmetor.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.SearchBarBindingBase2
import input.AmountClampTask
import input.OnChangedListener
import java.util.Timer
import my.com.calmetor.R
import app.databinding.EmptyIds

class InDec(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs),
    TextWatcher, View.OnClickListener {
    private var onChangedListener: OnChangedListener? = null
    internal lateinit var binding: SearchBarBindingBase2
    /**
     * Replaced on every edit; only the most recently scheduled task can still fire.
     */
    var timer: Timer? = null

    // -1 means there is no maximum
    internal var maxValue: Long = -1

    /** ******************* Properties Part *********************** */
    var different: Long = 1L
    /**
     * Also the value reported when the input text is empty.
     */
    internal var minValue: Long = 0L
    var leftBackground: Drawable? = null
    var leftBackgroundInactive: Drawable? = null
    var rightBackground: Drawable? = null
    var rightBackgroundInactive: Drawable? = null
    /**
     * Compared with == true, so a null here acts like disabled.
     */
    private var enabled: Boolean? = true
    override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}

    // Restarts a 500 ms timer on every edit so the task only runs after typing pauses
    override fun afterTextChanged(editable: Editable?) {
        timer?.cancel()
        timer = Timer()
        // setText calls from this class also land here, so programmatic changes are debounced too.
        timer!!.schedule(AmountClampTask(editable, this), 500L)
    }

    /**
     * With min 0 and value 0 the left icon goes inactive; with max 10 and value 10 the right icon
     * does. && binds tighter than ||, so with no maximum (-1) the active right drawable is set
     * even when it is null.
     */
    fun updateImages(currentValue: Long) {
        if (enabled == true) {
            if (minValue >= currentValue && leftBackgroundInactive != null) {
                binding.clearIcon.setImageDrawable(leftBackgroundInactive)
            } else if (currentValue > minValue && leftBackground != null) {
                binding.clearIcon.setImageDrawable(leftBackground)
            }
            if (maxValue == -1L || maxValue > currentValue && rightBackground != null) {
                binding.searchIcon.setImageDrawable(rightBackground)
            } else if (currentValue >= maxValue && rightBackgroundInactive != null) {
                binding.searchIcon.setImageDrawable(rightBackgroundInactive)
            }
        } else {
            binding.clearIcon.setImageDrawable(leftBackgroundInactive)
            binding.searchIcon.setImageDrawable(rightBackgroundInactive)
        }
    }

    fun getOnChangedListener(): OnChangedListener? = onChangedListener

    fun setOnChangedListener(onChangedListener: OnChangedListener?) {
        this.onChangedListener = onChangedListener
    }

    fun getMaxValue(): Long = maxValue

    /**
     * Clamps the text only when the new maximum is not below the minimum. Example: min 0, max 5,
     * text "8" gives "5". The icons are refreshed from the value read before clamping.
     */
    fun setMaxValue(maxValue: Long) {
        this.maxValue = maxValue
        val currentValue = value
        if (maxValue >= minValue) {
            if (currentValue > maxValue) binding.searchInput.setText(
                maxValue.toString()
            )
        }
        updateImages(currentValue)
    }

    /**
     * Unlike setValue, this notifies the listener after writing the text.
     */
    fun setCurrentValue(i: Long) {
        binding.searchInput.setText(i.toString())
        updateImages(i)
        if (onChangedListener != null) {
            onChangedListener!!.onValueChanged()
        }
    }

    /**
     * Caps only at the maximum, and only when maxValue >= minValue, so a -1 maximum never caps.
     * The listener is not notified.
     */
    fun setValue(current: Long) {
        if (maxValue >= minValue && current > maxValue) {
            binding.searchInput.setText(maxValue.toString())
            updateImages(maxValue)
        } else {
            binding.searchInput.setText(current.toString())
            updateImages(current)
        }
    }

    /**
     * toLong throws NumberFormatException if the text is not a plain number.
     */
    val value: Long
        get() = if (TextUtils.isEmpty(binding.searchInput.text.toString())) minValue else binding.searchInput.text.toString()
            .toLong()

    fun getMinValue(): Long = minValue

    fun setMinValue(minValue: Long) {
        this.minValue = minValue
    }

    override fun onClick(view: View?) {
        // Increment. Example: text "7", step 1, max 7 gives 8 > 7, so the value stays at 7. Empty
        // or non-digit text resets to the minimum.
        if (view?.id == R.id.firstButton && enabled == true) {
            val amount = binding.searchInput.text.toString()
            if (TextUtils.isEmpty(amount)) {
                setCurrentValue(minValue)
                return
            }
            if (TextUtils.isDigitsOnly(amount) == false) {
                setCurrentValue(minValue)
                return
            }
            if (maxValue >= 0) {
                if (amount.toLong() + different > maxValue) {
                    setCurrentValue(maxValue)
                } else {
                    setCurrentValue(amount.toLong() + different)
                }
            } else {
                setCurrentValue(amount.toLong() + different)
            }
        }
        // Decrement. Example: text "5", step 2, min 3 gives 3 <= 3, so the value becomes the
        // minimum 3.
        if (view?.id == R.id.clearIcon2 && enabled == true) {
            val amount = binding.searchInput.text.toString()
            if (TextUtils.isEmpty(amount)) {
                setCurrentValue(minValue)
                return
            }
            val amountDigitsOnly = TextUtils.isDigitsOnly(amount)
            if (amountDigitsOnly == false || amountDigitsOnly == true && amount.toLong()-different <= minValue) {
                setCurrentValue(minValue)
                return
            }
            // Reached only when the result stays above the minimum, since the earlier branch
            // handled everything else.
            if (amount.toLong() - different > minValue) {
                setCurrentValue(amount.toLong() - different)
            }
        }
    }

    fun setEnabledState(isEnabled: Boolean) {
        enabled = isEnabled
        // Disabled means no keyboard input, no focus and both icons inactive, whatever the value.
        if (isEnabled == false) {
            binding.searchInput.setInputType(InputType.TYPE_NULL)
            binding.searchInput.setFocusable(false)
            binding.clearIcon.setImageDrawable(leftBackgroundInactive)
            binding.searchIcon.setImageDrawable(rightBackgroundInactive)
        } else {
            binding.searchInput.setInputType(InputType.TYPE_CLASS_NUMBER)
            binding.searchInput.setFocusable(true)
            // Re-applies the value so it is capped and the icons are recomputed. The listener is
            // not notified.
            setValue(value)
        }
    }

    companion object {
        private const val ZERO = 0

        /**
         * Renamed on the JVM so it does not clash with the extension below, which compiles to the
         * same static signature.
         */
        @JvmName("findActivityOf")
        fun findActivity(context: Context?): Activity? = context.findActivity()

        // Unwraps ContextWrappers until an Activity is found
        fun Context?.findActivity(): Activity? {
            val context = this
            if (context == null) return null
            if (context is Activity) return context
            // Recurses through each wrapper's base context; a plain non-wrapper Context ends in
            // null.
            if (context is ContextWrapper) return context.baseContext.findActivity()
            return null
        }
    }

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_in_dec, this, true)
        val theAttrs =
            context?.obtainStyledAttributes(attrs, R.styleable.InDec)
        if (theAttrs != null) {
            val currentValue = theAttrs.getInt(2, ZERO)
            // sets default value
            binding.searchInput.setText(currentValue.toString())

            val input = theAttrs.getDrawable(10)
            if (input != null) binding.searchInput.setBackground(input)
            val container = theAttrs.getDrawable(1)
            if (container != null) binding.searchContainer.setBackground(container)
            // get padding
            val paddingTop = theAttrs.getInt(14, ZERO)
            val paddingBottom = theAttrs.getInt(11, ZERO)
            val paddingLeft = theAttrs.getInt(12, ZERO)
            val paddingRight = theAttrs.getInt(13, ZERO)
            binding.searchInput.setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
            // listening
            binding.searchInput.addTextChangedListener(this)
            maxValue = theAttrs.getInt(5, -1).toLong()
            minValue = theAttrs.getInt(6, 0).toLong()
            different = theAttrs.getInt(7, 1).toLong()
            // Now the watcher is attached, so this write schedules one debounced task during
            // construction.
            binding.searchInput.setText(currentValue.toString())
            leftBackground = theAttrs.getDrawable(3)
            leftBackgroundInactive = theAttrs.getDrawable(4)
            if (minValue >= value && leftBackgroundInactive != null) {
                binding.clearIcon.setImageDrawable(leftBackgroundInactive)
            } else if (leftBackground != null) {
                binding.clearIcon.setImageDrawable(leftBackground)
            }
            rightBackground = theAttrs.getDrawable(8)
            rightBackgroundInactive = theAttrs.getDrawable(9)
            // The right icon starts inactive only when the maximum is between 1 and the minimum.
            // Max 0 or the -1 default leaves it active.
            if (1 <= maxValue && maxValue <= minValue && rightBackgroundInactive != null) {
                binding.searchIcon.setImageDrawable(rightBackgroundInactive)
            } else if (rightBackground != null) {
                binding.searchIcon.setImageDrawable(rightBackground)
            }
            // Recycled only after every attribute has been read.
            theAttrs.recycle()
        }
        binding.searchIcon.setOnClickListener(this)
        binding.clearIcon.setOnClickListener(this)
    }
}
