package app.loancalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.LoanResultBinding
import app.defect.ResourceObserver
import app.widget.ResultTabListener
import androidx.databinding.DataBindingUtil
import kotlin.text.g_2
import r0.p_2

class LoanResultFragment : p_2() {

    lateinit var model: LoanCalculatorViewModel
    lateinit var binding: LoanResultBinding

    override fun L(savedInstanceState: Bundle?) {
        super.L(savedInstanceState)

        // Resolves the activity-scoped view model, keyed by its class name
        val activity = b0()
        val store = activity.n()
        val factory = activity.u()
        val extras = activity.k()
        val provider = g_2.f(store, factory, extras, LoanCalculatorViewModel::class.java, "modelClass")
        val modelClass = g_2.m(LoanCalculatorViewModel::class.java, "modelClass", "modelClass")
        val qualifiedName = modelClass?.qualifiedName
        if (modelClass == null || qualifiedName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // Same key as LoanCalculatorFragment, so both fragments share the model's state.
        model = provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as LoanCalculatorViewModel
        // Observing with this fragment as owner ties the observer to its lifecycle.
        model.resource.e(this, ResourceObserver(6, this))
    }

    override fun M(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.loan_result, container, false) as LoanResultBinding
        return binding.d
    }

    override fun Y(view: View, savedInstanceState: Bundle?) {
        // Without stored input there is nothing to calculate, so step goes back to 0.
        if (model.loanCalculator != null) {
            model.loanCalculatorResult.k(model.loanCalculator!!)
        } else {
            model.step.k(0)
        }

        binding.toolbar.setNavigationIcon(R.drawable.close)
        // 0 and 1 select the two actions of LoanResultClickListener.
        binding.toolbar.setNavigationOnClickListener(LoanResultClickListener(this, 0))
        binding.actionButton.setOnClickListener(LoanResultClickListener(this, 1))
        binding.tabLayout.a(ResultTabListener(1, this))
    }
}
