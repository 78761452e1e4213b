package my.com.calmetor.entity.constants

import my.com.calmetor.R

/**
 * Normal enum to differentiate between each User identity type.
 * Enum holds some important values of each User identity type
 *
 * @property stringRes Each type's String resource.
 * @property displayName Each type's String resource displayed on UI.
 */
enum class IdentityType(var enumType: Int, var stringRes: Int, var displayName: Int) {
    /**
     * Numbering starts at 0 here. Only COMPANY_REGISTRATION_NO uses a different resource for
     * displayName than for stringRes.
     */
    IC(0, R.string.reg_ic_number, R.string.reg_ic_number),
    PASSPORT(1, R.string.reg_passport_num, R.string.reg_passport_num),
    COMPANY_REGISTRATION_NO(2, R.string.reg_company_reg_number, R.string.reg_company_reg_no)
}
