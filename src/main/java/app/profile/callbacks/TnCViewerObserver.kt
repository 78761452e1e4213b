/*
 * Handles two resource streams for the terms viewer, chosen by kind. Kind 0 receives the PDF link
 * and stores it on the activity. When storage access allows it, the link is also published to the
 * view model's link source; otherwise write permission is requested. Other kinds handle the
 * download outcome: they show tnc.pdf from the app's folder when the file exists, and they hide
 * the loader on success or error.
 */
package app.profile.callbacks

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import androidx.core.content.ContextCompat
import app.helper.DrawableHelper
import app.pdf.FileTarget
import app.permission.ActivityCompatHelper
import app.scan.ScanDetector
import app.util3.ViewUtils
import java.io.File
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Result
import my.com.calmetor.ui.profile.TnCViewerActivity
import retrofit2.Response

class TnCViewerObserver(
    private val activity: TnCViewerActivity,
    private val kind: Int
) : Observer<Resource<*>> {

    override fun onChanged(resource: Resource<*>) {
        when (kind) {
            0 -> {
                when (resource.status) {
                    ResourceStatus.ERROR -> ViewUtils.showSnackbar(activity.binding.rootLayout, resource.message!!)
                    ResourceStatus.SUCCESS -> {
                        val response = resource.data as Response<*>
                        // A body that is not a Result is ignored, and pdfLink stays unchanged.
                        if (response.body() is Result) {
                            val result = (response.body() as Result).result
                            activity.pdfLink = result
                            // From Android 13 (TIRAMISU) the write permission is not checked, and
                            // the link is published only when it is non-empty.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (!TextUtils.isEmpty(result)) {
                                    activity.viewModel.pdfLinkSource.value = activity.pdfLink as String
                                }
                            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                // Below Android 13, a granted WRITE_EXTERNAL_STORAGE permission
                                // allows publishing, and the empty check guards the String cast on
                                // the next line.
                                if (!TextUtils.isEmpty(activity.pdfLink)) {
                                    activity.viewModel.pdfLinkSource.value = activity.pdfLink as String
                                }
                            } else {
                                // Without the permission the link stays only in activity.pdfLink
                                // and is not published; a rationale string and the activity's
                                // request code go with the request.
                                ActivityCompatHelper.requestPermission(
                                    activity,
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    activity.getString(2131952427),
                                    activity.permissionRequestCode
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                when (resource.status) {
                    ResourceStatus.ERROR -> {
                        ViewUtils.showSnackbar(activity.binding.pdfView, resource.message!!)
                        activity.binding.loadingView.setVisibility(View.GONE)
                    }
                    // Loading changes nothing, so the loader keeps its current visibility.
                    ResourceStatus.LOADING -> {}
                    ResourceStatus.SUCCESS -> {
                        // Null data skips showing the file, and a missing file is skipped too; the
                        // file is found by its fixed folder and name, not taken from the response.
                        if (resource.data != null) {
                            val folder = DrawableHelper.getDirectory(activity, "Acme")
                            val pdfFile = File(folder, "tnc.pdf")
                            if (pdfFile.exists()) {
                                val target = FileTarget()
                                target.file = pdfFile
                                ScanDetector(activity.binding.pdfView, target).initView()
                            }
                        }
                        // The loader is hidden whether or not the file was shown.
                        activity.binding.loadingView.setVisibility(View.GONE)
                    }
                    else -> {}
                }
            }
        }
    }
}
