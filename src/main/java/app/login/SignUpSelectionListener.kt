/*
 * Handles taps in the sign-up screen's pick lists. The selector given at construction says which
 * list this instance serves. Each tap copies the tapped item's text into the matching field and
 * dismisses that list's popup.
 */
package app.login

import android.view.View
import android.widget.AdapterView
import my.com.calmetor.entity.City
import my.com.calmetor.entity.CountryCode
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.entity.State
import my.com.calmetor.ui.login.SignUpActivity

internal class SignUpSelectionListener(private val activity: SignUpActivity, private val selector: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (selector) {
            0 -> {
                val item = parent?.getItemAtPosition(position)
                // City is checked with is, so a non-City item only dismisses the popup. The other
                // branches cast with as and throw on a null or wrong-typed item.
                if (item is City) {
                    activity.binding?.cityText?.text = item.cityName
                }
                activity.cityPopup?.dismiss()
            }

            1 -> {
                val countryCode = parent
                    ?.getItemAtPosition(position) as CountryCode
                activity.binding?.countryCodeText?.text = countryCode.countryCode
                activity.countryCodePopup?.dismiss()
            }

            2 -> {
                val option = parent?.getItemAtPosition(position) as String
                activity.binding?.optionText?.text = option
                activity.optionPopup?.dismiss()
            }

            else -> {
                // Every selector other than 0, 1 or 2 lands here.
                val state = parent?.getItemAtPosition(position) as State
                activity.binding?.stateText?.text = state.stateName
                activity.statePopup?.dismiss()
                // pageNumber receives the state's id here, not a page index.
                activity.viewModel.pageNumber = state.id
                // A new state invalidates the chosen city; reload the city list from the start.
                activity.binding?.cityText?.text = ""
                activity.viewModel.resourceInput.value = SkipTake(0, 15)
            }
        }
    }
}
