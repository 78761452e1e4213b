package my.com.calmetor.ui.buyerguide

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

/** The screen's action bar, and its home button, under the names the buyer's guide uses. */
fun AppCompatActivity.appBar(): ActionBar? = supportActionBar

fun ActionBar.setHomeAsUpEnabled(enabled: Boolean) = setDisplayHomeAsUpEnabled(enabled)

fun ActionBar.setHomeIndicator(resId: Int) = setHomeAsUpIndicator(resId)
