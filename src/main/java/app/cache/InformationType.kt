package app.cache

/**
 * The kinds of information page WebInformationActivity shows. value is the settingType sent to
 * v1/information/setting; the server's numbering is not in the app, so the types are numbered in
 * this order.
 */
enum class InformationType(val value: Int) {
    HTML(1),
    FB(2),
    BUC(3),
    OSC(4),
    CALCULATOR(5),
    SURVEY(6),
    TERMS_AND_CONDITIONS(7),
    FREQUENTLY_ASKED_QUESTIONS(8),
    CUSTOMER_SERVICE(9),
    PUBLIC_CARE_MAINTENANCE(10),
    HOME_CARE_MAINTENANCE(11),
    PRIVILEGED_ADVANTAGES(12),
    PALS_PROFILE_UPDATE(13),
}
