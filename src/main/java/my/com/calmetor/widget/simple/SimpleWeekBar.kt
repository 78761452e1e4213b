/*
 * A week-day header that inflates view_week_bar into itself. In a, it relabels each child TextView
 * with the first letter of a week_days entry, rotated by the first day of the week.
 */
package my.com.calmetor.widget.simple

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.WeekBar
import my.com.calmetor.R

class SimpleWeekBar(context: Context) : WeekBar(context) {

    init {
        if (SimpleWeekBar::class.java.name == "k5.G") {
            LayoutInflater.from(context).inflate(R.layout.custom_geek_week_bar, this, true)
        }

        LayoutInflater.from(context).inflate(R.layout.view_week_bar, this, true)
    }

    override fun a(firstDayOfWeek: Int) {
        for (i in 0 until childCount) {
            val tv = getChildAt(i) as TextView
            // Each child must be a TextView or the cast throws. The array is read again for every
            // child.
            val days = context.resources.getStringArray(R.array.week_days)
            // The labels are shifted so that the first child shows the first day of the week.
            val label = when (firstDayOfWeek) {
                // With 1, child i shows days[i]. With 2, child 0 shows days[1] and child 6 wraps
                // to days[0]. Any other value gives child 0 days[6], so seven entries are needed.
                1 -> days[i].substring(0, 1)
                2 -> days[if (i == 6) 0 else i + 1].substring(0, 1)
                else -> days[if (i == 0) 6 else i - 1].substring(0, 1)
            }
            tv.text = label
        }
    }
}
