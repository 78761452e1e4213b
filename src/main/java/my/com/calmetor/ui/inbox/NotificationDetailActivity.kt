/*
 * Shows one notification taken from the intent's "data" extra by binding it to the detail layout,
 * and adds an up arrow to the action bar that closes the screen.
 */
package my.com.calmetor.ui.inbox

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.survey2.ResendBaseActivity
import app.databinding2.NotificationBinding
import my.com.calmetor.R
import my.com.calmetor.entity.Notification

class NotificationDetailActivity : ResendBaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<NotificationBinding>(this, R.layout.activity_inbox_detail)!!
        // Gives null when the extra is absent, and null is then bound to the layout.
        val data = intent.getParcelableExtra<Notification>("data")
        binding.notification = data

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // finish has already been called for the home item; the superclass result is still
        // returned.
        return super.onOptionsItemSelected(item)
    }
}
