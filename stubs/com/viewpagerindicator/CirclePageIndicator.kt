// Stand-in for CirclePageIndicator of com.viewpagerindicator:library (served only as sources): one
// dot per page of a ViewPager, the current page's dot filled, following the pager.
package com.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class CirclePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs),
    ViewPager.OnPageChangeListener {
    private var pager: ViewPager? = null
    private val radius = 4 * resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = radius / 3
    }

    fun setViewPager(view: ViewPager?) {
        pager?.removeOnPageChangeListener(this)
        pager = view
        view?.addOnPageChangeListener(this)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * radius + stroke.strokeWidth).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val pager = pager ?: return
        val count = pager.adapter?.count ?: 0
        if (count == 0) return
        val step = 3 * radius
        val left = (width - step * (count - 1)) / 2f
        val cy = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(left + i * step, cy, radius, if (i == pager.currentItem) fill else stroke)
        }
    }

    /**
     * Nothing happens here while pages scroll, so the filled dot jumps once a page is selected;
     * the library's indicator, unless set to snap, moves the filled dot along with the scroll.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) = invalidate()
    override fun onPageScrollStateChanged(state: Int) {}
}
