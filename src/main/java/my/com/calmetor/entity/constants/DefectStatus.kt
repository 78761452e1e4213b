package my.com.calmetor.entity.constants

/**
 * To differentiate between each Defect status.
 */
enum class DefectStatus(var enumType: Int) {
    /**
     * enumType numbers the statuses starting from 1, not 0.
     */
    IN_PROGRESS(1),
    COMPLETED(2)
}
