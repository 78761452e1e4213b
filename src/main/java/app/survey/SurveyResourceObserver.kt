/*
 * Observes resources for SurveyActivity and maps their status onto the screen. Kind 0 follows the
 * survey submission: success records the submission, swaps in a new welcome dialog and ends
 * loading. Any other kind follows loading of the user's preference: success turns its questions
 * into QuestionItem rows for the activity's section adapter. In both kinds, errors show the
 * message in a snackbar and end loading, while loading updates pass the resource data on as a
 * flag.
 */
package app.survey

import androidx.lifecycle.Observer
import retrofit2.Response
import app.resource.ResourceUtils
import app.util3.ViewUtils
import my.com.calmetor.entity.MyPreference
import my.com.calmetor.entity.Resource
import app.cache.ResourceStatus as Status
import my.com.calmetor.ui.survey.SurveyActivity
import session.UserHolder
import session.UserPrefs

class SurveyResourceObserver(
    private val activity: SurveyActivity,
    private val kind: Int
) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {

        when (kind) {
            0 -> {
                when (resource.status) {
                    Status.SUCCESS -> {
                        val user = UserHolder.user

                        // The submission is saved before the dialog is shown, so it is recorded
                        // even if the dialog never appears.
                        UserPrefs.setSurveySubmission(activity, true)

                        val ft = activity.supportFragmentManager.beginTransaction()

                        // A dialog already under the tag is removed in its own transaction first,
                        // so the new one does not sit on top of an old one.
                        val prev = activity.supportFragmentManager.findFragmentByTag("WelcomeDialog")

                        if (prev != null) {
                            ft.remove(prev)
                        }

                        ft.commit()

                        // Not cancellable, so back press or an outside touch cannot dismiss it;
                        // the activity receives its callback.
                        val callback = SurveyDialogFragment().apply {
                            isCancelable = false
                        }

                        activity.welcomeDialog = callback

                        activity.welcomeDialog?.callback = activity
                        activity.welcomeDialog?.show(
                            activity.supportFragmentManager,
                            "WelcomeDialog"
                        )

                        activity.updateLoadingState(true, false)
                    }
                    Status.ERROR -> {
                        ViewUtils.showSnackbar(
                            activity.binding.recyclerView,
                            resource.message!!
                        )

                        activity.updateLoadingState(true, false)
                    }
                    Status.LOADING -> {
                        // The data is read through its string form: "true" in any letter case
                        // gives true, and anything else, null included, gives false.
                        val doNotTouch = resource.data.toString().toBoolean()

                        // The progress argument is the inverse of ResourceUtils.isLoading for this
                        // resource.
                        val isProgressActive = !ResourceUtils.isLoading(resource)

                        activity.updateLoadingState(isProgressActive, doNotTouch)
                    }
                    else -> {}
                }
            }
            else -> {
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (resource.data != null) {

                            val response = resource.data as Response<Any>

                            val body = response.body()

                            // A body of any other type, or no data at all, leaves the list
                            // unchanged and only ends loading.
                            if (body is MyPreference) {
                                val preference = body

                                // The preference is kept on the view model as well as shown.
                                activity.getViewModel().preference = preference

                                val questions =
                                    preference.questions!!.map { question -> QuestionItem(question) }
                                        .toMutableList()
                                // Each question becomes its own QuestionItem, in the order the
                                // preference lists them.
                                activity.sectionAdapter.setItems(questions)
                            }
                        }

                        activity.updateLoadingState(true, false)
                    }
                    Status.ERROR -> {
                        ViewUtils.showSnackbar(
                            activity.binding.recyclerView,
                            resource.message!!
                        )
                        activity.updateLoadingState(true, false)
                    }
                    Status.LOADING -> {
                        val doNotTouch = resource.data.toString().toBoolean()

                        val isProgressActive = !ResourceUtils.isLoading(resource)

                        activity.updateLoadingState(isProgressActive, doNotTouch)
                    }
                    else -> {}
                }
            }
        }
    }
}
