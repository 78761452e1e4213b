package callback

import my.com.calmetor.entity.DefectReport
import my.com.calmetor.entity.constants.DefectStatus
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * A binding's view model that hands the bound screen or object (target) to the layout's
 * callbacks; type tells which screen target is.
 */
class CallbackAdapter(@JvmField val type: Int, @JvmField val target: Any?) {
    /** A defect report row's model. */
    constructor(defectReport: DefectReport) : this(0, defectReport)

    /** A defect report is highlighted once it is completed. */
    fun isHighlighted(): Boolean = (target as? DefectReport)?.status == DefectStatus.COMPLETED.enumType

    /** The report's date as "dd MMM yyyy", or null when it has none or it fails to parse. */
    fun subtitle(): String? = (target as? DefectReport)?.date?.let {
        try {
            DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault())
                .format(Instant.parse(it))
        } catch (e: Exception) {
            null
        }
    }
}
