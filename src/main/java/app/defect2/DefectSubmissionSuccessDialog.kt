package app.defect2

import C0.a_2
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ButtonTextBaseBinding
import androidx.databinding.DataBindingUtil
import app.dispatch2.f_2
import m.c_2
import my.com.calmetor.R

class DefectSubmissionSuccessDialog : r0.k() {

    lateinit var mBinding: ButtonTextBaseBinding
    private var message: String? = null
    private var listener: OnResponseListener? = null

    override fun K(context: Context) {
        super.K(context)

        // The host context is checked before A(true). If neither implements the listener, the
        // early return leaves it null.
        listener = if (context is OnResponseListener) {
            context
        } else if (A(true) is OnResponseListener) {
            A(true) as OnResponseListener
        } else
            return
    }

    override fun M(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        u0?.setCanceledOnTouchOutside(false)

        u0?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // No view is returned here, because the dialog content is built in j0.
        return null
    }

    override fun j0(): Dialog {
        val contextWrapper = c_2(t(), R.style.AlertDialogStyle)
        val inflater = LayoutInflater.from(t())

        // The view is inflated with no parent, since the dialog builder takes it as its content.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_submit_defect_success, null, false)
        // Without a "DATA" argument, message is null and the text view shows empty.
        this.message = g?.getString("DATA")

        mBinding.textView.text = message
        mBinding.actionButton.setOnClickListener { dismiss() }
        val builder = f_2(contextWrapper)
        return a_2.c(builder, mBinding.d, "create(...)")
    }
}
