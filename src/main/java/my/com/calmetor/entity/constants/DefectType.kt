package my.com.calmetor.entity.constants

import my.com.calmetor.R

/**
 * Normal enum to differentiate between each Defect type.
 * Enum holds some important values of each Defect type.
 *
 * @property stringRes Each type's String resource.
 * @property enumTypeString Each type's String value.
 */
enum class DefectType(var enumType: Int, var stringRes: Int, var enumTypeString: String) {
    UNIT_DEFECT(1, R.string.tile_submit_ccf, "CCF"),
    COMMON_AREA_DEFECT(2, R.string.caf_home_title, "CAF");

    companion object {
        /**
         * Values matching no enumType fall back to UNIT_DEFECT, so convert(0) or convert(3) both
         * return UNIT_DEFECT.
         */
        fun convert(value: Int): DefectType = values().find { it.enumType == value } ?: UNIT_DEFECT
    }
}
