package input

/**
 * Told when an InDec's value is set through setCurrentValue (a button press or a reset). The
 * registration screens answer in their own words, each leading to the next: the event form's
 * onIncrease/onDecrease, the show form's refreshTicketLimits/resetTicketLimits.
 */
interface OnChangedListener {
    fun onValueChanged() { onIncrease() }

    fun onIncrease() { refreshTicketLimits() }

    fun onDecrease() { resetTicketLimits() }

    fun refreshTicketLimits() {}

    fun resetTicketLimits() {}
}
