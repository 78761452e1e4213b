/*
 * Draws each day cell of a month grid. f sizes circleRadius from q and p. g draws a small Quartz
 * dot when d.e is set. h draws a Warmgrey circle, plus a white dot when d.e is set, for days whose
 * g is neither "2" nor "3". i paints a Platinum band or circle chosen by the first scheme's a,
 * then draws the text of d.c in a colour chosen by g. dotPaint is shared by g and h, and the
 * paints i and k are recoloured on each call.
 */
package my.com.calmetor.widget.simple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.util3.ViewUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min
import my.com.calmetor.R

class SimpleMonthView(context: Context) : MonthView(context) {

    /**
     * Set in f as min(q, p) / 5 * 2 with integer division, so q = 100 and p = 80 give 80 / 5 * 2 =
     * 32. It stays 0 until f runs.
     */
    private var circleRadius = 0
    private val dotPaint: Paint = Paint()   // For dot indicator
    /**
     * Both dot draws put the dot's centre at y + p - dotOffset * 4, which is 12 dp above y + p.
     */
    private val dotOffset = ViewUtils.dpToPx(context, 3f)
    private val dotRadius = ViewUtils.dpToPx(context, 2.5f).toFloat()

    init {
        // Quartz is the resting colour, which h restores after drawing a white dot.
        dotPaint.color = context.getColor(R.color.Quartz)
    }

    override fun f() {
        circleRadius = min(q, p) / 5 * 2
        h.style = Paint.Style.FILL
    }

    override fun g(
        canvas: Canvas?,
        d: Calendar?,
        x: Int,
        y: Int,
    ) {
        // d!! throws for a null Calendar. The dot is centred horizontally at x + q / 2.
        if (d!!.e) {
            canvas!!.drawCircle(
                (x + q / 2).toFloat(),
                (y + p - dotOffset * 4).toFloat(),
                dotRadius,
                dotPaint
            )
        }
    }

    override fun h(
        canvas: Canvas?,
        d: Calendar?,
        x: Int,
        y: Int,
    ): Boolean {
        // Cells whose g is "3" or "2" get neither circle nor dot here. The circle uses paint i,
        // which the i override recolours to Platinum, so each method sets the colour it needs
        // before drawing.
        if (d!!.g != "3" && d.g != "2") {
            val cx = x + q / 2
            val cy = y + p / 2
            i.color = context.getColor(R.color.Warmgrey)
            canvas!!.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), i)

            // dotPaint is shared with g: a dotted cell turns it white for its own dot and then
            // restores Quartz.
            if (d.e) {
                dotPaint.color = context.getColor(android.R.color.white)
                canvas.drawCircle(
                    (x + q / 2).toFloat(),
                    (y + p - dotOffset * 4).toFloat(),
                    dotRadius,
                    dotPaint
                )
                dotPaint.color = context.getColor(R.color.Quartz)
            } else {
                dotPaint.color = context.getColor(R.color.Quartz)
            }
        }
        // The result is false on every path, whether or not anything was drawn.
        return false
    }

    override fun i(
        canvas: Canvas?,
        d: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean,
    ) {
        // baselineY uses the inherited r. The local r below shadows it with circleRadius for the
        // shapes.
        val baselineY = (y + r).toFloat()
        val cx = x + q / 2
        val cy = y + p / 2

        val schemePaint = this.i
        val cellWidth = this.q
        val r = circleRadius
        schemePaint.color = context.getColor(R.color.Platinum)
        val schemes = d!!.h
        if (schemes != null && schemes.isNotEmpty()) {
            // Only the first scheme is checked. Middle fills the full cell width as a band 2r
            // tall. Left draws a half band from the centre to the right edge, and Right one from
            // the left edge to the centre, each capped with a circle. Individual draws only the
            // circle, and any other value draws nothing.
            when (schemes.first().a) {
                "Middle" -> {
                    canvas!!.drawRect(x.toFloat(), (cy - r).toFloat(), (x + cellWidth).toFloat(), (cy + r).toFloat(), schemePaint)
                }
                "Left" -> {
                    canvas!!.drawRect(cx.toFloat(), (cy - r).toFloat(), (x + cellWidth).toFloat(), (cy + r).toFloat(), schemePaint)
                    canvas.drawCircle(cx.toFloat(), cy.toFloat(), r.toFloat(), schemePaint)
                }
                "Right" -> {
                    canvas!!.drawRect(x.toFloat(), (cy - r).toFloat(), cx.toFloat(), (cy + r).toFloat(), schemePaint)
                    canvas.drawCircle(cx.toFloat(), cy.toFloat(), r.toFloat(), schemePaint)
                }
                "Individual" -> {
                    canvas!!.drawCircle(cx.toFloat(), cy.toFloat(), r.toFloat(), schemePaint)
                }
            }
        }

        val text = d.c.toString()
        val paint = k
        // Paint k carries strike-through from cell to cell, since the "2"/"3" branch turns it on,
        // so it is cleared on every call.
        paint.isStrikeThruText = false

        // A selected cell always gets white text and skips the colouring by g.
        if (isSelected) {
            paint.color = context.getColor(android.R.color.white)
            canvas!!.drawText(text, cx.toFloat(), baselineY, paint)
            return
        }

        when (d.g) {
            "0" -> {
                paint.color = context.getColor(R.color.Quartz)
                canvas!!.drawText(text, cx.toFloat(), baselineY, paint)
            }

            "1" -> {
                paint.color = context.getColor(2131099733)
                canvas!!.drawText(text, cx.toFloat(), baselineY, paint)
            }

            "2", "3" -> {
                paint.color = context.getColor(R.color.Pewter)
                paint.isStrikeThruText = true
                canvas!!.drawText(text, cx.toFloat(), baselineY, paint)
            }

            else -> {
                paint.color = context.getColor(R.color.Pewter)
                canvas!!.drawText(text, cx.toFloat(), baselineY, paint)
            }
        }
    }
}
