/*
 * Inflates the defect report row, binds a DefectReport through CallbackAdapter and checks the
 * report number, the formatted date and the status text.
 */
package app.databinding2

import android.view.LayoutInflater
import callback.CallbackAdapter
import my.com.calmetor.R
import my.com.calmetor.entity.DefectReport
import my.com.calmetor.entity.constants.DefectStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale
import java.util.TimeZone

/** A defect report row: its number, its reported date and a status from its state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefectReportItemBindingTest {
    /**
     * These are the JVM defaults read when the test instance is built; they are put back after
     * each test.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun fixZoneAndLocale() {
        // UTC and US fix the output: the noon-UTC timestamp stays on 05 Mar, and the month name is
        // in English.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun restoreZoneAndLocale() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /**
     * Inflates with no parent, so the row is bound but never measured.
     */
    private fun bind(report: DefectReport): DefectReportItemBinding {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.item_defect_report, null)
        return DefectReportItemBinding(view).apply {
            viewModel = CallbackAdapter(report)
            g()
            d()
        }
    }

    @Test
    fun completedReportShowsItsNumberDateAndCompletedStatus() {
        val context = RuntimeEnvironment.getApplication()
        val binding = bind(DefectReport(1, "DR-7", "2024-03-05T12:00:00Z", DefectStatus.COMPLETED.enumType))
        assertEquals("DR-7", binding.nameView.text.toString())
        // The ISO timestamp is shown as the day, a short month name and the year.
        assertEquals("05 Mar 2024", binding.dateView.text.toString())
        assertEquals(context.getString(2131951828), binding.statusView.text.toString())
    }

    @Test
    fun openReportCountsItsPendingDefectsAndAnUnreadableDateLeavesNoDate() {
        val context = RuntimeEnvironment.getApplication()
        val binding = bind(DefectReport(2, "DR-8", "not a date", 1, null, 3))
        // An unparseable date leaves the date view empty rather than failing the bind.
        assertEquals("", binding.dateView.text.toString())
        // The status is the plural resource chosen for a quantity of 3 and formatted with 3,
        // matching the report's last argument.
        assertEquals(context.resources.getQuantityString(2131820546, 3, 3), binding.statusView.text.toString())
    }
}
