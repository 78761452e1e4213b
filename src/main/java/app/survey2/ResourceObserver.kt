package app.survey2

import androidx.lifecycle.I_2
import app.cache.ResourceStatus as Status
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Survey
import my.com.calmetor.entity.WebInformation
import my.com.calmetor.ui.WebInformationActivity

class ResourceObserver(
  private val activity: WebInformationActivity,
  private val fetcher: Int
) : I_2<Resource<*>?> {

  override fun a(resource: Resource<*>?) {
    // Fetcher 0 expects WebInformation data; any other value expects a Survey.
    when (fetcher) {
      0 -> with(activity) {
        // The progress view is hidden for every status, including loading and null.
        ViewUtils.hide(binding.progress)
        when (resource?.status) {
          Status.SUCCESS -> {
            // Data of another type is ignored, leaving the page blank.
            if (resource?.data is WebInformation) {
              binding.tvTitle.text = (resource.data as WebInformation).settingName
              binding.webView.loadUrl((resource.data as WebInformation).settingUrl)
            }
          }
          Status.ERROR -> {
            val builder = Q2.b_2(this, 0).e(getString(R.string.error_message))
            builder.a.g = resource?.message
            builder.a.n = false
            // Confirming the error dialog closes the activity.
            builder.d(android.R.string.ok) { _, _ -> finish() }.b()
          }
          else -> {
          }
        }
      }
      else -> with(activity) {
        ViewUtils.hide(binding.progress)
        when (resource?.status) {
          Status.SUCCESS -> {
            if (resource?.data is Survey) {
              // For surveys the title is hidden, and a null surveyUrl loads nothing.
              ViewUtils.hide(binding.tvTitle)
              (resource.data as Survey).surveyUrl?.let {
                binding.webView.loadUrl(it)
              }
            }
          }
          Status.ERROR -> {
            val builder = Q2.b_2(this, 0).e(getString(R.string.error_message))
            builder.a.g = resource?.message
            builder.d(android.R.string.ok) { _, _ -> finish() }.b()
          }
          else -> {
          }
        }
      }
    }
  }
}
