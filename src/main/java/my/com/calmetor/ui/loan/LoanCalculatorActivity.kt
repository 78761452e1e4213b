/*
 * Hosts a loan calculator whose visible screen is chosen by the view model's screenState, which
 * ResourceObserver watches. When a property JSON extra is present, the calculator opens directly
 * on state 1, preloaded with that property's loan estimations. Otherwise it starts at state 0, and
 * back moves from state 1 to state 0. The state is saved in onSaveInstanceState and read back on
 * recreation.
 */
package my.com.calmetor.ui.loan

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.databinding2.BaseBinding
import app.loancalculator.LoanCalculatorViewModel
import app.defect.ResourceObserver
import my.com.calmetor.R
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.utils.StartActivity

class LoanCalculatorActivity : ResendBaseActivity() {
    lateinit var model: LoanCalculatorViewModel
    private var propertyData: PropertyData? = null

    companion object : StartActivity {
        /**
         * These are the intent key for the property JSON and the bundle key for the saved screen
         * state.
         */
        val JSON = "json"
        val SCREEN_TYPE = "screen_type"
    }

    override fun onBackPressed() {

        // With a property, state 1 is the first screen shown, so back leaves at once.
        if (propertyData != null) {
            super.onBackPressed()
            return
        }

        // For a null value or any value other than 0 or 1, back does nothing.
        when (model.screenState.value) {
            0 -> {
                super.onBackPressed()
            }
            1 -> {
                model.screenState.value = 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<BaseBinding>(this, R.layout.activity_loan_calculator)

        model =
            ViewModelProvider(this).get(LoanCalculatorViewModel::class.java)
        // Runs on every creation, so any estimations already in the model are replaced.
        model.loanEstimations = LoanCalculator()
        val json = intent.getStringExtra(JSON)
        if (!TextUtils.isEmpty(json)) {
            propertyData = PropertyData.fromJson(json!!)
        }

        // On a fresh start the state comes from whether a property was passed; on recreation only
        // the saved state number is restored.
        if (savedInstanceState == null) {
            if (propertyData != null) {
                model.loanEstimations = propertyData?.loanEstimations ?: LoanCalculator()
                model.propertyData = propertyData
                model.screenState.value = 1
            } else {
                model.screenState.value = 0
            }
        } else {
            val screenState = savedInstanceState.getInt(SCREEN_TYPE, 0)
            model.screenState.value = screenState
        }

        // The observer is added after the state is set, so it gets the current value once the
        // activity starts.
        model.screenState.observe(this, ResourceObserver(5, this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null state is saved as 0.
        outState.putInt(SCREEN_TYPE, model.screenState.value ?: 0)
    }
}
