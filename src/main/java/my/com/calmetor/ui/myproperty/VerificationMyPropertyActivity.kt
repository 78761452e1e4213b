/*
 * Lists a property user's registered email and phone as selectable rows taken from the
 * PropertyUserRegisteredInfo in the intent. It also observes the OTP request result from
 * IdentityViewModel. With no info, or neither value, the action view is hidden and an absent-info
 * message is shown. clearSelection unselects every row. A successful return from request 1312 ends
 * this screen with RESULT_OK.
 */
package my.com.calmetor.ui.myproperty

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import app.survey2.ResendBaseActivity
import databinding.PropertyUserBinding
import databinding.actionView
import databinding.iconView
import databinding.messageView
import app.defect.ResourceObserver
import item.TwoTextCheckBoxItem
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyUserRegisteredInfo
import app.myproperty.ui.VerificationMyPropertyClickListener
import support.VerificationMyPropertyItemListener
import viewmodel.IdentityMapper
import app.viewmodel.IdentityViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class VerificationMyPropertyActivity : ResendBaseActivity() {
    lateinit var mBinding: PropertyUserBinding
    lateinit var mViewModel: IdentityViewModel
    val items = Section()
    val binding: PropertyUserBinding get() = mBinding
    val viewModel: IdentityViewModel get() = mViewModel

    /**
     * Each item is cast to TwoTextCheckBoxItem, which is the only kind added here. Rows whose
     * binding is null are skipped by ?.. For example, with both rows bound, both root layouts end
     * up unselected.
     */
    fun clearSelection() {
        val count = items.itemCount
        for (i in 0 until count) {
            (items.getItem(i) as TwoTextCheckBoxItem).binding?.rootLayout?.setSelected(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 1312 closes the screen and passes OK with an empty Intent to
        // its caller. Any other result leaves it open.
        if (requestCode == 1312 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verification_my_property)
        mViewModel = ViewModelProvider(this).get(IdentityViewModel::class.java)
        val info = intent.getParcelableExtra<PropertyUserRegisteredInfo>("INFO")
        // Without info, no adapter, click listeners or observer are set, so the icon and action
        // views do nothing.
        if (info == null) {
            mBinding.actionView.setVisibility(View.GONE)
            mBinding.messageView.setText(getString(R.string.msg_register_info_absent))
        } else {
            val recyclerView: RecyclerView = mBinding.recyclerView
            recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                add(items)
            }
            val email = info.email
            // isNullOrEmpty treats an empty value like null. For example, a set email and an empty
            // phone give one row, built with index 0.
            if (!email.isNullOrEmpty()) {
                items.add(TwoTextCheckBoxItem(info, 0, VerificationMyPropertyItemListener(this, 0)))
            }
            val number = info.phone
            if (!number.isNullOrEmpty()) {
                items.add(TwoTextCheckBoxItem(info, 1, VerificationMyPropertyItemListener(this, 1)))
            }
            // This catches info that is present but has neither value, and shows the same state as
            // missing info.
            if (items.itemCount == 0) {
                mBinding.actionView.visibility = View.GONE
                mBinding.messageView.text = getString(R.string.msg_register_info_absent)
            }
            mBinding.iconView.setOnClickListener(VerificationMyPropertyClickListener(this, 0))
            mBinding.actionView.setOnClickListener(VerificationMyPropertyClickListener(this, 1))
            // The observer is registered only in this branch, so an OTP result is handled only
            // when info was supplied.
            mViewModel.liveDataOtpRequestResult.switchMap(IdentityMapper(mViewModel, 0)).observe(this, ResourceObserver(7, this))
        }
    }
}
