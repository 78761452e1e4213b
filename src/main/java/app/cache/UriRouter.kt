/*
 * Turns deep-link URIs into screens. getLinkType maps the "type" query parameter of links on one
 * fixed host to an integer code. route then reads the "id" parameter and opens the matching
 * activity, custom tab or browser for that code. Codes 1, 13, 18 and 19 are recognised, but route
 * opens nothing for them. route returns the code either way, and 0 for a null URI or an
 * unrecognised link.
 */
package app.cache

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.util3.ViewUtils
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.loan.LoanCalculatorActivity
import my.com.calmetor.ui.pdf.PdfViewerActivity
import my.com.calmetor.ui.property.PropertyDetailActivity
import androidx.fragment.app.FragmentActivity as HostActivity

object UriRouter {


  /**
   * A null URI, or a getQueryParameter call that throws (opaque URIs throw
   * UnsupportedOperationException), gives an empty string. A key that is absent gives null.
   */
  @JvmStatic
  fun getQueryParam(uri: Uri?, key: String): String? {
    return if (uri != null) {
      try {
        uri.getQueryParameter(key)
      } catch (e: NullPointerException) {
        e.printStackTrace()
        ""
      } catch (e: UnsupportedOperationException) {
        e.printStackTrace()
        ""
      }
    } else ""
  }

  @JvmStatic
  fun route(uri: Uri?, activity: Activity): Int {
    if (uri != null) {
      // When the id is missing or empty, codes 10, 11, 15, 16 and 17 open nothing, but route still
      // returns their code.
      val Id = getQueryParam(uri, "id")
      val linkType = getLinkType(uri)
      if (linkType == 11) {
        if (!TextUtils.isEmpty(Id)) {
          EventDetailsActivity.start(activity, Id)
        }
      } else if (linkType == 10) {
        if (!TextUtils.isEmpty(Id)) {
          // The property is passed as JSON of a PropertyData that holds only the listing code.
          PropertyDetailActivity.start(
            activity,
            bundleOf("json" to AppConstants.jsonConverter.toJson((PropertyData(propertyListingCode = Id!!))))
          )
        }
      } else if (linkType == 14) {
        LoanCalculatorActivity.start(activity)
      } else if (linkType == 15) {
        if (!TextUtils.isEmpty(Id)) {
          PdfViewerActivity.start(activity, bundleOf("json" to Id))
        }
      } else if (linkType == 16) {
        if (!TextUtils.isEmpty(Id)) {
          ViewUtils.openCustomTab(activity as HostActivity, Id!!)
        }
      } else if (linkType == 17) {
        if (!TextUtils.isEmpty(Id)) {
          val url = if (!Id!!.startsWith("http://") && !Id.startsWith("https://")) {
            "http://" + Id
          } else {
            Id
          }
          val browserIntent =
            Intent()
          browserIntent.action = Intent.ACTION_VIEW
          browserIntent.data = Uri.parse(url)
          activity.startActivity(browserIntent)
        }
      }
      // The code is returned even when nothing was started.
      return linkType
    }
    return 0
  }

  /**
   * Only the authority is compared, not the scheme, so any scheme with the matching host is
   * accepted. Type matching is case-sensitive, so "loancalculator" gives 0.
   */
  @JvmStatic
  fun getLinkType(uri: Uri?): Int {
    var `val`: String? = ""
    if (uri != null) {
      val scheme = uri.scheme
      val authority = uri.authority
      if (authority != null && authority.length != 0 && Uri.parse("https://app.listings.example/")
          .authority == authority
      ) {
        `val` = getQueryParam(uri, "type")
        if (`val` == "propertydetail") {
          return 10
        }
        if (`val` == "eventdetail") {
          return 11
        }
        if (`val` == "text") {
          return 1
        }
        if (`val` == "propertylist") {
          return 13
        }
        if (`val` == "loanCalculator") {
          return 14
        }
        if (`val` == "pdf") {
          return 15
        }
        if (`val` == "url_internal") {
          return 16
        }
        if (`val` == "url_external") {
          return 17
        }
        if (`val` == "registration_success") {
          return 18
        }
        if (`val` == "npsSurvey") {
          return 19
        }
      }
    }
    return 0
  }
}
