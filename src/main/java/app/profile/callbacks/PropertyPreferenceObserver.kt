/*
 * Reacts to resource updates on the property preference screen and picks one of two flows by kind.
 * Kind 0 loads the preference questions and rebuilds the group selector from them. Any other kind
 * treats the resource as a save result and shows a toast and closes the activity on success. Both
 * flows drive the same loading state and show errors in a snackbar.
 */
package app.profile.callbacks

import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import app.resource.ResourceUtils
import app.survey.QuestionItem
import app.util3.ViewUtils
import my.com.calmetor.entity.MyPreference
import my.com.calmetor.entity.Question
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.profile.PropertyPreferenceActivity
import retrofit2.Response

class PropertyPreferenceObserver(
    private val activity: PropertyPreferenceActivity,
    private val kind: Int
) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {
        // Kind is fixed at construction, so one observer instance only ever runs one of the two
        // branches.
        when (kind) {

            0 -> run {
                val groupSelector = activity.groupSelector
                // The selector is cleared on every update, so loading and error states leave it
                // empty until a success fills it again.
                groupSelector.clear()
                when (resource?.status) {
                    // Loading data is read as text, so isSplit is true only when that text is
                    // "true"; null data becomes "null" and gives false.
                    ResourceStatus.LOADING -> activity.showLoadingState(
                        shouldShow = !ResourceUtils.isLoading(resource),
                        isSplit = resource.data.toString().toBoolean()
                    )
                    ResourceStatus.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.recyclerView, resource.message!!)
                        activity.showLoadingState(shouldShow = true, isSplit = false)
                    }
                    ResourceStatus.SUCCESS -> {
                        if (resource.data != null) {
                            val response = resource.data as Response<*>
                            // A body of any other type skips the rebuild, but the loading state
                            // below is still reset.
                            if (response.body() is MyPreference) {
                                activity.viewModel.preferenceBean = (response.body() as MyPreference)
                                // The preference bean must carry a question list, because a null
                                // list throws here.
                                val questions: List<Question> = (activity.viewModel.preferenceBean as MyPreference).questions!!
                                val arrayList = ArrayList<QuestionItem>()
                                for (question in questions) {
                                    arrayList.add(QuestionItem(question))
                                }
                                groupSelector.addAll(arrayList)
                                val listener = activity.changeListener!!
                                // The listener is attached after the items are added, and a null
                                // changeListener throws.
                                groupSelector.setListener(listener)
                            }
                        }
                        activity.showLoadingState(shouldShow = true, isSplit = false)
                    }
                    else -> {}
                }
            }
            else -> run {
                when (resource.status) {
                    ResourceStatus.LOADING -> activity.showLoadingState(
                        shouldShow = !ResourceUtils.isLoading(resource),
                        isSplit = resource.data.toString().toBoolean()
                    )
                    ResourceStatus.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.recyclerView, resource.message!!)
                        activity.showLoadingState(shouldShow = true, isSplit = false)
                    }
                    ResourceStatus.SUCCESS -> {
                        activity.showLoadingState(shouldShow = true, isSplit = false)
                        ViewUtils.showToast(activity, activity.getString(2131952313))
                        activity.finish()
                    }
                    else -> {}
                }
            }
        }
    }
}
