package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding2.FragmentMyPropertyBinding
import app.databinding2.SearchInputBinding
import app.uimodel.ActivityFlagViewModel
import com.google.android.material.button.MaterialButton
import my.com.calmetor.R
import my.com.calmetor.widget.LoadingView

/**
 * The property verification form (fragment_my_property): the identity number input, the submit
 * button, the back icon and the loading overlay, under the names the form's fragment uses.
 */
class VerificationBinding(val binding: FragmentMyPropertyBinding) {
    val root: View get() = binding.root
    val inputLayout: SearchInputBinding get() = binding.inputSection
    val inputSection: SearchInputBinding get() = binding.inputSection
    val submitButton: MaterialButton get() = binding.submitButton
    val leftIcon: ImageView get() = binding.leftIcon
    val loadingView: LoadingView get() = binding.loadingView

    /** Where the form is shown: the back icon only shows when it fills an activity. */
    var viewModel: ActivityFlagViewModel? = null
        set(value) {
            field = value
            leftIcon.visibility = if (value?.isActivity == true) View.VISIBLE else View.GONE
        }

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            VerificationBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_my_property, container, attachToParent))
    }
}

/** The identity number field. */
val SearchInputBinding.inputNumber: EditText get() = searchInput
