/*
 * Lists the stored user's name and phone number as selectable rows, and shows a "not enough"
 * message with no action button when the user has neither. The rows live in a Groupie Section that
 * is wrapped in a GroupAdapter on the RecyclerView. clearSelection walks that section to unselect
 * every bound row. A successful result for request code 1234 closes the screen.
 */
package my.com.calmetor.ui.otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.databinding2.LoadingListBaseBinding
import listeners.OtpItemClickListener
import app.otp.listeners.OtpSelectOptionClickListener
import my.com.calmetor.R
import my.com.calmetor.ui.otp.item.OtpTextItem
import session.UserPrefs
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class OtpSelectOptionActivity : ResendBaseActivity() {

    lateinit var mBinding: LoadingListBaseBinding
    /**
     * Row positions depend on which values exist. With both values, the name is at 0 and the phone
     * at 1. With only a phone number, the phone is at 0.
     */
    val adapter = Section()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1234 && resultCode == RESULT_OK) {
            finish()
        }
    }
    /**
     * The cast holds because onCreate adds only OtpTextItem rows. A row whose binding is still
     * null is skipped by the safe calls.
     */
    fun clearSelection() {
        for (i in 0 until adapter.itemCount) {
            (adapter.getItem(i) as OtpTextItem).binding?.rootLayout?.isSelected = false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_select_option)
        mBinding.iconView.setOnClickListener(OtpSelectOptionClickListener(this, 0))
        mBinding.actionButton.setOnClickListener(OtpSelectOptionClickListener(this, 1))

        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        groupAdapter.add(adapter)
        mBinding.recyclerView.adapter = groupAdapter

        val user = UserPrefs.getUser(this)
        user?.userName?.let { value ->
            adapter.add(OtpTextItem(value, 0, OtpItemClickListener(this, 0)))
        }
        user?.phoneNumber?.let { value ->
            adapter.add(OtpTextItem(value, 1, OtpItemClickListener(this, 1)))
        }

        // The section is empty only when the user, or both the name and the phone number, are
        // null.
        if (adapter.itemCount == 0) {
            mBinding.actionButton.visibility = View.GONE
            mBinding.titleView.text = getString(R.string.message_otp_not_enough)

        }

    }

    companion object {
        const val defaultIndex = 0
    }
}
