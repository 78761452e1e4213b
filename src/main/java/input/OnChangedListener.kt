package input

/** Told when an InDec's value is set through setCurrentValue (a button press or a reset). */
interface OnChangedListener {
    fun onValueChanged()
}
