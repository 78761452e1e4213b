/*
 * Handles a tap in one of the profile screen's dropdown lists, with the kind given at construction
 * choosing the branch. Kind 0 reads the item as a City, kind 1 as a salutation String, and any
 * other kind as a State. Each branch writes the chosen name into its label on the activity's
 * binding and dismisses a popup the activity holds. Picking a state also blanks the city label and
 * starts the city input over.
 */
package app.profile.callbacks

import android.view.View
import android.widget.AdapterView
import my.com.calmetor.entity.City
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.entity.State
import my.com.calmetor.ui.profile.ProfileInfoActivity

class DropdownItemClickListener(val activity: ProfileInfoActivity, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pos: Int, l: Long) {
        when (kind) {
            0 -> {
                val itemAtPosition = adapterView?.getItemAtPosition(pos)
                // A null item or one that is not a City leaves the label unchanged, but the popup
                // is still dismissed.
                if (itemAtPosition != null) {
                    if (itemAtPosition is City) {
                        val city: City = itemAtPosition
                        activity.binding.cityLabel.setText(city.cityName)
                    }
                }

                activity.dropdownPopup?.dismiss()
            }
            1 -> {
                val salutation: String = adapterView!!.getItemAtPosition(pos) as String
                activity.binding.salutationLabel.setText(salutation)

                activity.statePopup?.dismiss()
            }
            else -> {
                val state: State = adapterView!!.getItemAtPosition(pos) as State
                activity.binding.stateLabel.setText(state.stateName)

                activity.cityPopup?.dismiss()

                // The chosen state's id goes into the view model's pageNumber before the city
                // input is reset.
                activity.viewModel.pageNumber = (state.id)
                activity.binding.cityLabel.setText("")

                // Skip 0 with take 15 starts from the first page. ProfileObserver kind 5 then
                // advances skip by the cached city count.
                activity.viewModel.resourceInput.value = SkipTake(0, 15)
            }
        }
    }

}
