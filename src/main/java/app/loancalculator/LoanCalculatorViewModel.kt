package app.loancalculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.defect.CallbackDispatcher
import app.remote.LazyApiHolder
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.Resource

/**
 * The loan calculator's state, shared by the activity and its two fragments: the input (also the
 * property's loan estimations), the screen shown (0 input, 1 result) and the calculation, run
 * (POST v1/properties/loancalculator) each time an input is posted to [loanCalculatorResult].
 */
class LoanCalculatorViewModel : ViewModel() {
    val apiHolder = LazyApiHolder(0)
    var loanCalculator: LoanCalculator? = null
    var propertyData: PropertyData? = null

    /** 0 shows the input form, 1 the result. */
    val screenState = MutableLiveData<Int>()

    /** The input under the name the activity sets from a property. */
    var loanEstimations: LoanCalculator?
        get() = loanCalculator
        set(value) {
            loanCalculator = value
        }

    /** The screen state under the name the fragments move it by. */
    val step: MutableLiveData<Int> get() = screenState

    val loanCalculatorResult = MutableLiveData<LoanCalculator>()

    @Suppress("UNCHECKED_CAST")
    val resource: LiveData<Resource<*>> = loanCalculatorResult.switchMap { calculator: LoanCalculator -> CallbackDispatcher(3, this)(calculator) as LiveData<Resource<*>> }
}
