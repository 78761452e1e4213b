// Stand-in for IndicatorView of com.zhpan:indicator (not served here): one slider per page of a
// ViewPager2, the current one in the checked colour, the others in the normal colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Draws one rounded slider per page of the linked ViewPager2, the selected page's in the checked
 * colour, centred in the view; it redraws when a page is selected and draws nothing for fewer than
 * two pages.
 */
class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var pager: ViewPager2? = null
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.DKGRAY
    private var style = CIRCLE
    private val size = 6 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    fun setIndicatorStyle(style: Int) {
        this.style = style
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(callback)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(size.toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val pager = pager ?: return
        val count = pager.adapter?.itemCount ?: 0
        if (count <= 1) return
        val width = if (style == ROUND_RECT) 2 * size else size
        val step = width + size
        var left = (this.width - step * count + size) / 2f
        val top = (height - size) / 2f
        for (i in 0 until count) {
            paint.color = if (i == pager.currentItem) checkedColor else normalColor
            canvas.drawRoundRect(RectF(left, top, left + width, top + size), size / 2, size / 2, paint)
            left += step
        }
    }

    companion object {
        const val CIRCLE = 0
        const val ROUND_RECT = 4
    }
}
