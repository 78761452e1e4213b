/*
 * Screen that hosts a PropertySearchFragment in container2, passing "PropertyListActivity" as its
 * "parent_name" argument, and shows a back arrow in the action bar that closes the screen.
 */
package my.com.calmetor.ui.home

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity
import app.databinding2.ItemBinding
import app.survey2.ResendBaseActivity

class PropertyListActivity : ResendBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ItemBinding = DataBindingUtil.setContentView(this, R.layout.activity_property_list)
        // The fragment manager restores the fragment after recreation, so adding it only on first
        // creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.container2, PropertySearchFragment().apply {
                    arguments = Bundle().apply {
                        putString("parent_name", "PropertyListActivity")
                    }
                })
                .setCustomAnimations(
                    R.anim.slide_in_top,
                    R.anim.slide_out_bottom
                )
                .commit()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow finishes the activity, and the call still falls through to the default
        // handling.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object : StartActivity
}
