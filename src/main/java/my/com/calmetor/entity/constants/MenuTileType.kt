package my.com.calmetor.entity.constants

/**
 * Normal enum to differentiate between each HomeFragment tile type.
 * Enum holds some important values of each tile type.
 *
 * @property enumType Each type's numeric value.
 */
enum class MenuTileType(var enumType: Int) {
    PROPERTY_DETAIL(1),
    BILLING_STATEMENT(2),
    SITE_PHOTO(3),
    MY_DOCUMENT(4),
    ACTIVITIES(5),
    COLLECT_MY_KEY(6),
    SUBMIT_DEFECT(7),
    SURVEY(8),
    FAQ(9),
    NONE(999);

    companion object {
        /**
         * Unknown values map to NONE (999), so convert(10) returns NONE instead of throwing.
         */
        fun convert(value: Int): MenuTileType = values().find { it.enumType == value } ?: NONE

        // The names the my property tiles' click handler (app.ui.home.ActionHandler) uses.
        val PROPERTY_DETAILS = PROPERTY_DETAIL
        val STATEMENT_OF_ACCOUNT = BILLING_STATEMENT
        val DEFECT_REPORT = SUBMIT_DEFECT
        val SITE_PROGRESS = SITE_PHOTO
        val MY_DOCUMENTS = MY_DOCUMENT
        val COLLECT_KEY = COLLECT_MY_KEY
        val EVENTS = ACTIVITIES
    }
}
