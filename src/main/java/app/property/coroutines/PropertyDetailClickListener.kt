/*
 * Handles clicks on the property detail screen, with actionType picking the action. 0 logs an
 * enquiry event and opens a fresh contact dialog tied to the activity. 1 closes the activity. Any
 * other value logs a share view and opens a plain-text share chooser with the property's deep
 * link.
 */
package app.property.coroutines

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.util.CommonUtils
import my.com.calmetor.R
import my.com.calmetor.ui.property.PropertyDetailActivity
import my.com.calmetor.ui.property.enquireDialog
import my.com.calmetor.ui.property.property
import my.com.calmetor.ui.property.setHost
import my.com.calmetor.ui.property.setProperty

class PropertyDetailClickListener(
    private val binding: PropertyDetailActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // The enquiry path needs a loaded property: if it is null, this !! throws before
                // anything is logged.
                val prop = binding.property!!
                val bundle = Bundle()
                bundle.putString("name", prop.name)
                CommonUtils.analytics?.logEvent("ENQUIRY_NOW", bundle)

                // Remove any enquiry dialog that is still attached before showing a new one
                val fm = binding.supportFragmentManager
                val data = binding.property!!
                val ft = fm.beginTransaction()
                val prev = fm.findFragmentByTag("EnquireNowDialog")
                if (prev != null) ft.remove(prev)
                ft.commit()
                val frag = ContactInfoDialog()
                frag.setProperty(data)
                // Kept on the activity so the state observer can dismiss this dialog once a
                // submission succeeds.
                binding.enquireDialog = frag
                frag.setHost(binding)
                // Showing the dialog under the same tag lets the next enquiry click find it and
                // remove it above.
                frag.show(binding.supportFragmentManager, "EnquireNowDialog")
            }
            1 -> {
                binding.finish()
            }
            else -> {
                // Without a property, the share click does nothing.
                if (binding.property != null) {
                    try {
                        val b = Bundle()
                        b.putString("screen_name", "PropertyDetailActivity_Share")
                        b.putString("property_name", binding.property?.name)
                        b.putString("property_location", binding.property?.propertyLocation)
                        CommonUtils.analytics?.logEvent("screen_view", b)

                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        val shareText = binding.property!!.propertyShareDeepLink
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        shareIntent.type = "text/plain"
                        binding.startActivity(Intent.createChooser(shareIntent, null))
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            binding, binding.getString(R.string.app_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
