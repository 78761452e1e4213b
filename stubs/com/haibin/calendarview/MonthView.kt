// Stand-in for MonthView of com.haibin:calendarview (a calendar component, not served here): the
// base of a custom month page. The calendar stand-in draws no month pages of its own, so this base
// only keeps what a subclass draws with, under the names the app's code uses: q and p a day cell's
// width and height (set from the view's size, a week a row), r the text baseline, h, i and k the
// scheme, selection and day text paints; f is called once the cells are sized, and g, h and i draw
// a day's scheme, selection and text.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

abstract class MonthView(context: Context) : View(context) {
    protected var q = 0
    protected var p = 0
    protected var r = 0
    protected val h = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val i = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val k = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    override fun onSizeChanged(w: Int, hgt: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, hgt, oldw, oldh)
        q = w / 7
        p = hgt / 6
        r = (p / 2 - (k.ascent() + k.descent()) / 2).toInt()
        f()
    }

    protected open fun f() {}

    protected abstract fun g(canvas: Canvas?, d: Calendar?, x: Int, y: Int)

    protected abstract fun h(canvas: Canvas?, d: Calendar?, x: Int, y: Int): Boolean

    protected abstract fun i(canvas: Canvas?, d: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)
}
