/*
 * Adds JSON list parsing and display formatting to the month and year values inherited from
 * AvailableSiteProgress. toString renders them as a short English month name followed by the year.
 */
package my.com.calmetor.entity

import app.cache.AppConstants

import org.threeten.bp.Month

import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle

import org.threeten.bp.temporal.ChronoField

import com.google.gson.reflect.TypeToken

import java.util.Locale

class MonthYear : AvailableSiteProgress() {
    companion object {
        fun toList(json: String): List<MonthYear> {
            return AppConstants.jsonHelper.fromJson(json, object : TypeToken<List<MonthYear>>() {}.type)
        }
    }

    override fun toString(): String {
        val month = month
        val year = year

        // Month.of throws DateTimeException unless month is between 1 and 12.
        val monthOfYear = Month.of(month)
        val builder = DateTimeFormatterBuilder()
        builder.appendText(ChronoField.MONTH_OF_YEAR, TextStyle.SHORT)
        // The fixed English locale keeps the month name the same on every device. For example,
        // month 3 with year 2020 gives "Mar 2020".
        val formatter = builder.toFormatter(Locale.ENGLISH)
        return "${formatter.format(monthOfYear)} $year" /* i.e: Jan 2019 */
    }
}
