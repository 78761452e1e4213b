/*
 * Shows three FAQ cards, each wired to a FaqClickListener that gets this activity and the card's
 * index. Every resume logs a screen view to analytics. The companion start puts the project name
 * under "project_name", and onResume reads it back under that same key, so the two keys must stay
 * equal.
 */
package my.com.calmetor.ui.property

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding2.CardGridBinding
import app.property.coroutines.FaqClickListener
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity
import session.UserHolder
import app.util.CommonUtils

class FAQActivity : ResendBaseActivity() {

    companion object: StartActivity {
        /**
         * A null projectName still gets stored, and it then reaches analytics as a null
         * property_name.
         */
        @JvmStatic fun start(context: Context, projectName: String?) {
            val intent = Intent(context, FAQActivity::class.java)
            intent.putExtra("project_name", projectName)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: CardGridBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_property_faq)
        actionBar()?.setDisplayHomeAsUpEnabled(true)
        actionBar()?.setHomeAsUpIndicator(R.drawable.ic_back_register)
        // The index is all that tells the cards apart: first card 0, second 1, third 2.
        mBinding.cardOne.setOnClickListener(FaqClickListener(this, 0))
        mBinding.cardTwo.setOnClickListener(FaqClickListener(this, 1))
        mBinding.cardThree.setOnClickListener(FaqClickListener(this, 2))
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // finish() only schedules the close, so the superclass result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every return to the foreground, so coming back from another screen logs again; a
     * null user gives a null user_id, and a null analytics instance means nothing is logged.
     */
    override fun onResume() {
        super.onResume()
        val mBundle = Bundle()
        mBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "FAQActivity")
        mBundle.putString("property_name", intent.getStringExtra("project_name"))
        mBundle.putString("user_id", UserHolder.user?.id)
        CommonUtils.analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, mBundle)
    }
}
