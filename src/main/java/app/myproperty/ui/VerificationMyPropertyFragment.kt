/*
 * Hosts an identity-number verification form. Its input layout and submit button get
 * IdentityDialogClickListener instances of kinds 0 and 1, and verificationResult is observed
 * through an ActionHandler. All three share one reference to the input layout. Screens started
 * with launchForResult report back to onActivityResult. On an OK verification result, that method
 * either closes a hosting SubmitMyPropertyInfoActivity with RESULT_OK or signals the
 * activity-scoped TriggerViewModel.
 */
package app.myproperty.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerificationBinding
import app.databinding.inputNumber
import app.ui.home.ActionHandler
import app.ui.home.ObserverFunctionAdapter
import kotlin.jvm.internal.Ref
import app.model.PropertyItem
import app.uimodel.ActivityFlagViewModel
import app.viewmodel.IdentityViewModel
import app.viewmodel.TriggerViewModel
import my.com.calmetor.entity.constants.IdentityType
import my.com.calmetor.ui.myproperty.SubmitMyPropertyInfoActivity
import my.com.calmetor.ui.myproperty.VerificationMyPropertyActivity

class VerificationMyPropertyFragment : Fragment() {

    lateinit var mViewModel: IdentityViewModel

    lateinit var mTriggerViewModel: TriggerViewModel
    lateinit var mBinding: VerificationBinding

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; every other result goes only to super.
        if (requestCode == REQUEST_VERIFICATION && resultCode == Activity.RESULT_OK) {
            // Under SubmitMyPropertyInfoActivity, the OK is passed up and that screen closes.
            // Under any other host, the activity stays open and is signalled through the shared
            // trigger instead.
            if (activity is SubmitMyPropertyInfoActivity) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                // The TriggerViewModel comes from the activity's store, so observers elsewhere in
                // that activity see this value.
                mTriggerViewModel.triggerLiveData.value = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = VerificationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to false when there are no arguments or the IS_ACTIVITY key is absent.
        mBinding.viewModel = ActivityFlagViewModel(arguments?.getBoolean("IS_ACTIVITY") ?: false)
        // This view model is scoped to the fragment, while the next is scoped to the activity and
        // shared across it.
        mViewModel = ViewModelProvider(this)[IdentityViewModel::class.java]
        mTriggerViewModel = ViewModelProvider(requireActivity())[TriggerViewModel::class.java]
        var inputLayout = mBinding.inputLayout
        inputLayout.setListener(PropertyItem(IdentityType.IC))
        // One mutable holder for the input layout is passed to both listeners and to the result
        // handler, so they all refer to the same object.
        val inputRef = Ref.ObjectRef<Any?>().apply { element = inputLayout }
        inputLayout.presenter = IdentityDialogClickListener(this, inputRef, 0)
        mBinding.submitButton.setOnClickListener(IdentityDialogClickListener(this, inputRef, 1))
        inputLayout.inputNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears an error previously shown on the number field.
                inputLayout.inputNumber.error = null
            }
        })
        mBinding.leftIcon.setOnClickListener {
            // Routes through the back dispatcher so the icon behaves like the system back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The answer opens the contact choice with the registered details (ActionHandler kind 2).
        mViewModel.verificationResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(
            ActionHandler(2, this, inputRef)))
    }

    /** Opens a screen whose answer comes back to [onActivityResult]. */
    fun launchForResult(requestCode: Int, intent: Intent) {
        // The result reaches onActivityResult, which acts only on REQUEST_VERIFICATION with
        // RESULT_OK.
        startActivityForResult(intent, requestCode)
    }

    /**
     * A request code passed to launchForResult must equal this value for its OK result to be
     * handled.
     */
    companion object {
        // Request code shared with VerificationMyPropertyActivity
        private const val REQUEST_VERIFICATION = 1312
    }
}
