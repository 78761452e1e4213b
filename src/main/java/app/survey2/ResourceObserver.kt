/*
 * Updates a web-content screen as a resource changes. When fetcher is 0, success data is read as a
 * WebInformation page and both its title and URL are shown. Any other fetcher value reads it as a
 * Survey, hides the title and loads the survey URL. Both paths hide the progress view first, on
 * every status. On error, both show a dialog whose OK button finishes the activity.
 */
package app.survey2

import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.cache.ResourceStatus as Status
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Survey
import my.com.calmetor.entity.WebInformation
import my.com.calmetor.ui.WebInformationActivity
import retrofit2.Response

class ResourceObserver(
  private val activity: WebInformationActivity,
  private val fetcher: Int
) : Observer<Resource<*>?> {

  override fun onChanged(resource: Resource<*>?) {
    when (fetcher) {
      0 -> with(activity) {
        ViewUtils.hide(binding.progress)
        when (resource?.status) {
          Status.SUCCESS -> {
            // The data must be a retrofit Response; if the cast fails or the body has another
            // type, nothing is shown.
            val page = (resource?.data as? Response<*>)?.body()
            if (page is WebInformation) {
              binding.tvTitle.text = page.settingName
              binding.webView.loadUrl(page.settingUrl)
            }
          }
          Status.ERROR -> {
            val builder = MaterialAlertDialogBuilder(this, 0).setTitle(getString(R.string.error_message))
            builder.setMessage(resource?.message)
            // Only this branch makes the dialog non-cancelable, so here OK is the only way to
            // close it.
            builder.setCancelable(false)
            builder.setPositiveButton(android.R.string.ok) { _, _ -> finish() }.show()
          }
          else -> {
          }
        }
      }
      else -> with(activity) {
        ViewUtils.hide(binding.progress)
        when (resource?.status) {
          Status.SUCCESS -> {
            val survey = (resource?.data as? Response<*>)?.body()
            if (survey is Survey) {
              ViewUtils.hide(binding.tvTitle)
              // A null surveyUrl leaves the web view unchanged.
              survey.surveyUrl?.let {
                binding.webView.loadUrl(it)
              }
            }
          }
          Status.ERROR -> {
            val builder = MaterialAlertDialogBuilder(this, 0).setTitle(getString(R.string.error_message))
            builder.setMessage(resource?.message)
            builder.setPositiveButton(android.R.string.ok) { _, _ -> finish() }.show()
          }
          else -> {
          }
        }
      }
    }
  }
}
