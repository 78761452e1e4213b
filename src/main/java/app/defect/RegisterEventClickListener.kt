/*
 * Handles clicks on the event registration screen: action 0 closes the activity, and any other
 * code reads the form from the activity's binding, checks it field by field and either reports the
 * first problem or hands a RegistrationEvent to the view model. Checks run in a fixed order and
 * stop at the first failure, so the user sees one snackbar per tap and focus moves to that field.
 * The activity's binding, its bound event and its view model must be ready before a submit click.
 */
package app.defect

import android.text.TextUtils
import android.view.View
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.entity.RegistrationEvent
import my.com.calmetor.ui.event.RegisterEventActivity

class RegisterEventClickListener(
    val activity: RegisterEventActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Declared as a val without an initializer; it is assigned at most once because only one
        // branch of the else-if chain below runs.
        val s: String
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                // =============================
                // ====== EVENT DETAIL ======
                // =============================
                val eventDetail = activity.binding.event
                // =============================
                // ====== EDIT TEXTS ======
                // =============================
                val firstNameET = activity.binding.etFirstName.text.toString().trim()
                val lastNameET = activity.binding.etLastName.text.toString().trim()
                val emailET = activity.binding.etEmail.text.toString().trim()
                val mobileET = activity.binding.etMobile.text.toString().trim()
                // =============================
                // ====== NUMBER PICKERS ======
                // =============================
                val noOfAdults = activity.binding.npAdults.value
                val noOfChildren = activity.binding.npChildren.value
                val liveWithDev = activity.binding.npLiveWithDeveloper.value
                // ========================================
                // ====== TERMS & CONDITION CHECKBOX ======
                // ========================================
                val isTermsAccepted = activity.binding.cbTerms.isChecked
                // ===========================
                // ====== VALIDATION ======
                // ===========================
                var isValid = true
                // isValid and focusView carry the outcome of the chain to the final branch below.
                var focusView: View? = null

                // The keyboard is hidden on every submit, whether or not the form passes.
                ViewUtils.hideKeyboard(activity.binding.etFirstName)

                /**
                 * First name
                 */
                if (TextUtils.isEmpty(firstNameET)) {
                    s = activity.getString(R.string.error_first_name)
                    focusView = activity.binding.etFirstName
                    isValid = false
                    ViewUtils.showSnackbar(focusView, s)
                }

                /**
                 * Last name
                 */ else if (TextUtils.isEmpty(lastNameET)) {
                    s = activity.getString(R.string.error_last_name)
                    focusView = activity.binding.etLastName
                    isValid = false
                    ViewUtils.showSnackbar(focusView, s)
                }

                /**
                 * Email Address
                 */ else if (TextUtils.isEmpty(emailET)) {
                    s = activity.getString(R.string.error_email_cannot_blank)
                    focusView = activity.binding.etEmail
                    isValid = false
                    ViewUtils.showSnackbar(focusView, s)
                }

                /** * Mobile Number
                 */ else if (TextUtils.isEmpty(mobileET)) {
                    s = activity.getString(R.string.error_mobile_cannot_blank)
                    focusView = activity.binding.etMobile
                    isValid = false
                    ViewUtils.showSnackbar(focusView, s)
                }

                /**
                 * Adults + Children at least 1
                 */
                else if (noOfAdults + noOfChildren <= 0) {
                    s = activity.getString(R.string.error_adult_children)
                    focusView = activity.binding.npAdults
                    isValid = false
                    ViewUtils.showSnackbar(focusView, s)
                }

                /**
                 * Live With Developer not more than Adults + Children
                 */
                else if (liveWithDev > noOfAdults + noOfChildren) {
                    s = activity.getString(R.string.error_live_with_dev)
                    focusView = activity.binding.npLiveWithDeveloper
                    isValid = false
                    ViewUtils.showSnackbar(focusView, s)
                }

                /**
                 * Terms & Conditions acceptance
                 */
                else if (!isTermsAccepted) {
                    s = activity.getString(R.string.error_disagree_terms)
                    focusView = activity.binding.cbTerms
                    isValid = false
                    ViewUtils.showSnackbar(focusView, s)
                }

                /**
                 * Register Event
                 */
                if (isValid) {
                    val viewModel = activity.viewModel
                    // Requires binding.event to be set, since the !! throws otherwise; event id
                    // and selected date come from that bound event, and the arguments are
                    // positional, following the RegistrationEvent constructor order.
                    val registrationEvent = RegistrationEvent(
                        noOfAdults,
                        noOfChildren,
                        eventDetail!!.eventId,
                        liveWithDev,
                        eventDetail.selectedDate,
                        firstNameET,
                        lastNameET
                    )
                    // Registration itself is left to whatever reacts to this trigger; nothing is
                    // sent from this listener.
                    viewModel.registerEventTrigger.value = registrationEvent
                } else {
                    // focusView is set in every failing branch, so this moves focus to the field
                    // named in the snackbar.
                    focusView?.requestFocus()
                }
            }
        }
    }

}
