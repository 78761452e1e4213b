/*
 * Shows the loan input form. In onCreate the fragment obtains LoanCalculatorViewModel from its
 * activity; onCreateView inflates the input layout, and onViewCreated refills the form from the
 * model and wires the listeners. The model and binding are public lateinit fields because
 * LoanCalculatorClickListener reads the inputs through binding and writes the entered calculator
 * into model.
 */
package app.loancalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.ThousandsSeparatorWatcher
import app.databinding2.LoanCalculatorBaseBinding
import app.defect.ToolbarOffsetListener
import androidx.databinding.DataBindingUtil
import app.util.ViewModelLookup
import my.com.calmetor.entity.LoanCalculatorViewObject
import androidx.fragment.app.Fragment
import my.com.calmetor.R

class LoanCalculatorFragment : Fragment() {

    lateinit var model: LoanCalculatorViewModel
    lateinit var binding: LoanCalculatorBaseBinding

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
        // A null class, or one without a qualified name, aborts with IllegalArgumentException,
        // because the lookup key below is built from that name.
        if (modelClass == null || qualifiedName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        model = provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as LoanCalculatorViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_calculator_input, container, false) as LoanCalculatorBaseBinding
        return binding.d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model outlives this view, so input stored earlier by the calculate button is shown
        // again when the form is rebuilt; with nothing stored, the binding's calculator is left
        // unset.
        if (model.loanCalculator != null) {
            binding.loanCalculator = LoanCalculatorViewObject(model.loanCalculator!!)
        }

        binding.toolbar.setNavigationIcon(R.drawable.close)
        binding.toolbar.setNavigationOnClickListener(LoanCalculatorClickListener(this, 0))
        binding.calculateButton.setOnClickListener(LoanCalculatorClickListener(this, 1))
        binding.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(1, this))
        // Only price and down payment get ThousandsSeparatorWatcher; period and rate stay unformatted.
        binding.inputPrice.addTextChangedListener(ThousandsSeparatorWatcher(binding.inputPrice))
        binding.inputDownPayment.addTextChangedListener(ThousandsSeparatorWatcher(binding.inputDownPayment))
    }
}
