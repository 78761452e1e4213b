package ui.simple

/**
 * Told which SimpleDialog button was pressed: true for the BTN_TEXT button, false for NO_BTN_TEXT.
 */
interface OnSimpleClickListener {
    fun onSimpleClick(isPositive: Boolean)
}
