/*
 * Drives one PIN entry layout shared by five screens. The CallbackAdapter's type picks the screen
 * (18 CreatePinCodeActivity, 19 PinCodeVerificationActivity, 20 ResetPinActivity, 21
 * ResetPinConfirmActivity, anything else VerifySecondPinActivity), and its target is cast to that
 * activity. When bit 1 or 2 is set, c() sets the title and message strings by type. It attaches
 * the back and submit callbacks only when bit 2 is set, which g() does at construction. onClick
 * routes both buttons by the same type: back finishes the activity, and submit reads the typed
 * code and either starts the next screen for request 1031 or launches a background PIN call whose
 * result an observer handles.
 */
package app.databinding2

import android.app.Activity
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.liveData
import app.defect.ResourceObserver
import app.pin.ChangePinLambda
import app.pin.EnablePinLambda
import app.pin.ResetPinLambda
import app.security.PinVerifyObserver
import callback.CallbackAdapter
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.mukesh.OtpView
import my.com.calmetor.ui.security.CreatePinCodeActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import my.com.calmetor.ui.security.ResetPinActivity
import my.com.calmetor.ui.security.ResetPinConfirmActivity
import my.com.calmetor.ui.security.VerifySecondPinActivity
import my.com.calmetor.widget.LoadingView
import callback.ClickHandler
import callback.ClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter

class PinCodeActivityBinding private constructor(
    root: View,
    views: Array<out Any?>
) : OtpFormBindingBase(null, root, views[1] as ImageView, views[5] as OtpView, views[3] as TextView,
    views[6] as TextView, views[7] as LoadingView, views[4] as MaterialButton, views[2] as TextView), ClickHandler {

    /**
     * Starts with every bit set; g() in the constructor replaces it with 2.
     */
    var mDirtyFlags: Long = -1L

    private val mViewModel: CallbackAdapter? get() = viewModel

    val mCallback1: ClickCallback

    val mCallback2: ClickCallback

    init {
        backButton.tag = null
        titleText.tag = null
        (views[0] as ConstraintLayout).tag = null
        submitButton.tag = null
        messageText.tag = null
        m(root)
        mCallback1 = ClickCallback(1, 2, this)
        mCallback2 = ClickCallback(2, 2, this)
        g()
    }

    constructor(root: View) : this(root, databinding.ViewDataBinding.i(root, 8, null, sViewsWithIds))

    // sourceId 1 is the back button, 2 the submit button; the adapter type tells which screen is shown
    override fun onClick(view: View, sourceId: Int) {
        // A sourceId other than 1 or 2, or a null adapter, passes through with no effect.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val adapter: CallbackAdapter? = mViewModel
                if (adapter != null) {
                    // A type outside 18 to 21 is treated as VerifySecondPinActivity, so a target
                    // of another class throws ClassCastException on the cast.
                    when (adapter.type) {
                        18 -> {
                            val activity = adapter.target as CreatePinCodeActivity
                            val code = activity.mBinding.code
                            val pin = code.text.toString()
                            // Only an exactly 6-character code moves on; shorter or longer input
                            // is ignored with no message. The TYPE extra, 0 when absent, is passed
                            // on with the code.
                            if (pin.length == 6) {
                                val type = activity.intent.getIntExtra("TYPE", 0)
                                val intent = Intent(activity, VerifySecondPinActivity::class.java)
                                intent.putExtra("CODE", pin)
                                intent.putExtra("TYPE", type)
                                activity.startActivityForResult(intent, 1031)
                            }
                        }
                        19 -> {
                            val activity = adapter.target as PinCodeVerificationActivity
                            // This screen has no length check: loading is shown and the code is
                            // sent for verification at once, with PinVerifyObserver handling the
                            // result.
                            activity.mBinding.loading.visibility = View.VISIBLE
                            val viewModel = activity.mPinCodeViewModel
                            val code = activity.mBinding.code
                            viewModel.verifyPin(code.text.toString()).observe(activity, PinVerifyObserver(activity, 0))
                        }
                        20 -> {
                            val activity = adapter.target as ResetPinActivity
                            val code = activity.mBinding.code
                            val pin = code.text.toString()
                            // Same 6-character rule as the create screen, but only the code is
                            // passed on and no TYPE.
                            if (pin.length == 6) {
                                val intent = Intent(activity, ResetPinConfirmActivity::class.java)
                                intent.putExtra("CODE", pin)
                                activity.startActivityForResult(intent, 1031)
                            }
                        }
                        21 -> {
                            val activity = adapter.target as ResetPinConfirmActivity
                            val viewModel = activity.mViewModel
                            // getStringExtra gives null when CODE is missing, and Kotlin's
                            // toString on null yields the text "null", so that text reaches
                            // ResetPinLambda as the pin.
                            val pin = activity.intent.getStringExtra("CODE").toString()
                            val code = activity.mBinding.code
                            val confirmPin = code.text.toString()
                            // The liveData builder runs its block in the view model scope's
                            // context with Dispatchers.IO added, so the reset call runs off the
                            // main thread once the activity's observer makes the LiveData active.
                            liveData(viewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO)) {
                                ResetPinLambda(viewModel, pin, confirmPin).execute(this) }.observe(activity, ResourceObserver(15, activity))
                            // Here the loading view is shown after the observer is attached, while
                            // the other branches show it before starting work.
                            activity.mBinding.loading.visibility = View.VISIBLE
                        }
                        else -> {
                            val activity = adapter.target as VerifySecondPinActivity
                            // checkCode() gates the whole branch; when it returns false, nothing
                            // else happens and loading stays hidden.
                            if (activity.checkCode()) {
                                activity.mBinding.loading.visibility = View.VISIBLE
                                // A TYPE of 0, or a missing extra, enables a PIN; any other value
                                // changes it. Both paths pass the typed code with the activity's
                                // mCode and report through ResourceObserver with 16.
                                if (activity.intent.getIntExtra("TYPE", 0) == 0) {
                                    val viewModel = activity.mViewModel
                                    val code = activity.mBinding.code
                                    val pin = code.text.toString()
                                    val confirmPin = activity.mCode
                                    liveData(viewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO)) {
                                        EnablePinLambda(viewModel, pin, confirmPin).execute(this) }.observe(activity, ResourceObserver(16, activity))
                                } else {
                                    val viewModel = activity.mViewModel
                                    val code = activity.mBinding.code
                                    val pin = code.text.toString()
                                    val confirmPin = activity.mCode
                                    liveData(viewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO)) {
                                        ChangePinLambda(viewModel, pin, confirmPin).execute(this) }.observe(activity, ResourceObserver(16, activity))
                                }
                            }
                        }
                    }
                    return
                }
            }
        } else {
            val adapter: CallbackAdapter? = mViewModel
            if (adapter != null) {
                when (adapter.type) {
                    18 -> {
                        val activity = adapter.target as CreatePinCodeActivity
                        val intent = Intent()
                        // Back returns RESULT_CANCELED with TYPE passed on, or -1 when the extra was
                        // absent.
                        intent.putExtra("TYPE", activity.intent.getIntExtra("TYPE", -1))
                        // The create screen returns RESULT_CANCELED to its caller; the other
                        // screens below just finish without setting a result.
                        activity.setResult(Activity.RESULT_CANCELED, intent)
                        activity.finish()
                    }
                    19 -> (adapter.target as PinCodeVerificationActivity).finish()
                    20 -> (adapter.target as ResetPinActivity).finish()
                    21 -> (adapter.target as ResetPinConfirmActivity).finish()
                    else -> (adapter.target as VerifySecondPinActivity).finish()
                }
            }
        }
    }

    override fun c() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val adapter: CallbackAdapter? = mViewModel
        // Bit 1 comes from setViewModel() and bit 2 from g(); either one refreshes the texts.
        val changed = 3L and dirtyFlags
        val title: String?
        val message: String?
        if (changed != 0L && adapter != null) {
            val context = d.context
            // A type outside 18 to 21 gets the else strings, matching the VerifySecondPinActivity
            // branch of onClick.
            title = when (adapter.type) {
                18 -> context.getString(2131952418)
                19 -> context.getString(2131952302)
                20 -> context.getString(2131952362)
                21 -> context.getString(2131952344)
                else -> context.getString(2131952384)
            }
            val context1 = d.context
            message = when (adapter.type) {
                18 -> context1.getString(2131952416)
                19 -> context1.getString(2131952385)
                20 -> context1.getString(2131952363)
                21 -> context1.getString(2131952343)
                else -> context1.getString(2131952383)
            }
        } else {
            title = null
            message = null
        }
        // Within this class only g() sets bit 2, so the two click callbacks are attached once
        // after construction and not again when the view model changes.
        if ((dirtyFlags and 2L) != 0L) {
            backButton.setOnClickListener(mCallback1)
            submitButton.setOnClickListener(mCallback2)
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(messageText, message)
        }
    }

    override fun f(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun g() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        k()
    }

    override fun j(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    /**
     * Sets bit 1 only, so the texts refresh while the click wiring from bit 2 stays as it was.
     */
    override fun setViewModel(viewModel: CallbackAdapter?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(3)
        k()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362006, 5)
            sViewsWithIds.put(2131362223, 6)
            sViewsWithIds.put(2131362358, 7)
        }
    }
}
