/*
 * Shows the loan result step. It obtains the same activity-level LoanCalculatorViewModel as the
 * input fragment and observes the model's resource while the fragment is alive. In onViewCreated
 * it hands the stored input to loanCalculatorResult, or resets the step to 0 when there is none.
 */
package app.loancalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.LoanCalculatorToolbarBindingBase as LoanResultBinding
import app.defect.ResourceObserver
import androidx.databinding.DataBindingUtil
import app.util.ViewModelLookup
import androidx.fragment.app.Fragment
import my.com.calmetor.R

class LoanResultFragment : Fragment() {

    lateinit var model: LoanCalculatorViewModel
    lateinit var binding: LoanResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolves the activity-scoped view model, keyed by its class name
        val activity = requireActivity()
        val store = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        val extras = activity.defaultViewModelCreationExtras
        val provider = ViewModelLookup.f(store, factory, extras, LoanCalculatorViewModel::class.java, "modelClass")
        val modelClass = ViewModelLookup.m(LoanCalculatorViewModel::class.java, "modelClass", "modelClass")
        val qualifiedName = modelClass?.qualifiedName
        if (modelClass == null || qualifiedName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        model = provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as LoanCalculatorViewModel
        // The observer is registered in onCreate with the fragment as owner, so there is one
        // observer per fragment instance, and it is removed when the fragment is destroyed.
        model.resource.observe(this, ResourceObserver(6, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_calculator_result, container, false) as LoanResultBinding
        return binding.d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (model.loanCalculator != null) {
            // Pushing the stored input into loanCalculatorResult lets observers of that LiveData
            // react to it; a null input never reaches it, because the step is reset to 0 instead.
            model.loanCalculatorResult.value = model.loanCalculator!!
        } else {
            model.step.value = 0
        }

        binding.toolbar.setNavigationIcon(R.drawable.close)
        binding.toolbar.setNavigationOnClickListener(LoanResultClickListener(this, 0))
        binding.actionButton.setOnClickListener(LoanResultClickListener(this, 1))
    }
}
