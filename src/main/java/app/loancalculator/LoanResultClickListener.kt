package app.loancalculator

import android.view.View

/** Action 0 (close) finishes the calculator; any other action goes back to the input form. */
class LoanResultClickListener(private val fragment: LoanResultFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.requireActivity().finish()
            else -> fragment.model.step.value = 0
        }
    }
}
