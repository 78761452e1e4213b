/*
 * Hosts VerificationMyPropertyFragment in fragmentWrapper with IS_ACTIVITY set to true. The
 * replace runs on every onCreate, so a recreated activity gets a fresh fragment.
 */
package my.com.calmetor.ui.myproperty

import android.os.Bundle
import app.survey2.ResendBaseActivity
import my.com.calmetor.R
import app.myproperty.ui.VerificationMyPropertyFragment

class SubmitMyPropertyInfoActivity : ResendBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_my_details_property)
        val fragment = VerificationMyPropertyFragment()
        fragment.arguments = Bundle().apply { putBoolean("IS_ACTIVITY", true) }
        supportFragmentManager.beginTransaction().replace(R.id.fragmentWrapper, fragment).commit()
    }
}
