/*
 * Lists a property's stored details as label and value rows on one screen. onCreate reads the
 * Property from the "DATA" extra and adds one MultiTypeItem per field to a GroupAdapter in a fixed
 * order, which is the order shown. Every value is read through a safe call, so a missing extra
 * yields rows with null values instead of a crash. Prices go through PriceFormatter and dates
 * through NetUtil.formatDate. onResume reads the extra again, because the property is local to
 * onCreate, and logs a screen-view event.
 */
package my.com.calmetor.ui.myproperty

import android.os.Bundle
import app.cache.PriceFormatter
import app.component.NetUtil
import app.databinding2.ImageRecyclerBindingBase
import app.peldezo.MultiClickListener
import app.ui.item.MultiTypeItem
import app.util.CommonUtils
import app.survey2.ResendBaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.databinding.DataBindingUtil
import java.text.DecimalFormat
import java.text.NumberFormat
import my.com.calmetor.R
import my.com.calmetor.entity.Property
import session.UserHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class MyFullDetailsPropertyActivity : ResendBaseActivity() {
    lateinit var mBinding: ImageRecyclerBindingBase

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_full_detail_property)
        val property = intent.getParcelableExtra<Property>("DATA")
        mBinding.imageView.setOnClickListener(MultiClickListener(14, this))
        mBinding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
            val formatter = (NumberFormat.getCurrencyInstance() as DecimalFormat).apply {
                minimumFractionDigits = 0
                // getDecimalFormatSymbols returns a copy, so the changed symbols must be assigned
                // back for the empty currency symbol to take effect.
                decimalFormatSymbols = decimalFormatSymbols.apply { currencySymbol = "" }
            }
            // Rows are shown in the order they are added, so moving an add call reorders the
            // screen.
            add(
                MultiTypeItem(
                    getString(R.string.lbl_unit_no), property?.unitNo
                )
            )
            add(MultiTypeItem(getString(R.string.lbl_property_type), property?.propertyType))
            add(MultiTypeItem(getString(R.string.lbl_unit_address), property?.unitAddress))
            add(MultiTypeItem(getString(R.string.lbl_buyer_description), property?.buyerDescription))
            // let calls PriceFormatter only for a non-null price. A null price or null property
            // leaves the row value null.
            add(
                MultiTypeItem(
                    getString(R.string.lbl_selling_price),
                    property?.sellingPrice?.let { PriceFormatter.format(it) })
            )
            add(
                MultiTypeItem(
                    getString(R.string.lbl_loan_amount),
                    property?.loanAmount?.let { PriceFormatter.format(it) })
            )
            // Unlike prices, a possibly null date is passed directly to NetUtil.formatDate, so
            // null handling depends on that function.
            add(
                MultiTypeItem(
                    getString(R.string.lbl_spa_date),
                    NetUtil.formatDate(property?.spaDate))
            )
            add(
                MultiTypeItem(
                    getString(R.string.lbl_vp_date),
                    NetUtil.formatDate(property?.vpDate))
            )
            add(
                MultiTypeItem(
                    getString(R.string.lbl_dlp_date),
                    NetUtil.formatDate(property?.dlpDate))
            )
            // Reference and title numbers are shown as stored, without formatting.
            add(MultiTypeItem(getString(R.string.lbl_our_ref), property?.ourRef))
            add(MultiTypeItem(getString(R.string.lbl_hsd_no), property?.hsdNo))
            add(MultiTypeItem(getString(R.string.lbl_ptd_no), property?.ptdNo))
            add(
                MultiTypeItem(
                    getString(R.string.lbl_buyer_financier_name),
                    property?.buyerFinancierName
                )
            )
            add(
                MultiTypeItem(
                    getString(R.string.lbl_buyer_solicitor_name),
                    property?.buyerSolicitorName
                )
            )
            add(
                MultiTypeItem(
                    getString(R.string.lbl_financier_solicitor_name),
                    property?.financierSolicitorName
                )
            )
            add(
                MultiTypeItem(
                    getString(R.string.lbl_stakeholder_name),
                    property?.stakeholderName
                )
            )
        }

    }


    override fun onResume() {
        super.onResume()
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "MyFullDetailsPropertyActivity")
            // The extra is read again here because no field keeps the property. A missing extra or
            // project name logs null.
            putString(
                "property_name",
                intent.getParcelableExtra<Property>("DATA")?.projectName
            )
            putString("user_id", UserHolder.user?.id)
        }
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
