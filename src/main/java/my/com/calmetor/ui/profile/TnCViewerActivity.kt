/*
 * Hosts a PDF layout driven by SearchViewModel. When the intent carries no "json" extra, onCreate
 * observes loadJob through a TnCViewerObserver if the device is online, or shows a no-connectivity
 * snackbar if not. In both cases it then observes pdfData with pdfObserver. For
 * permissionRequestCode, onRequestPermissionsResult either explains a denial in a dialog or pushes
 * pdfLink into pdfLinkData once every permission is granted.
 */
package my.com.calmetor.ui.profile

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.PdfContainerBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.cache.AppConstants
import app.profile.callbacks.TnCViewerObserver
import app.survey2.ResendBaseActivity
import app.ui.home.ClickActionHandler
import app.ui.home.SearchViewModel
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.utils.StartActivity

class TnCViewerActivity : ResendBaseActivity() {
    companion object : StartActivity

    lateinit var binding: PdfContainerBinding
    lateinit var viewModel: SearchViewModel
    /**
     * Starts as an empty string, so a granted permission result posts nothing until pdfLink is
     * assigned.
     */
    internal var pdfLink: String? = ""
    /**
     * Only permission results carrying this code are handled below.
     */
    internal val permissionRequestCode = 1400
    private val pdfObserver = TnCViewerObserver(this, 1)


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)


        // With a non-empty "json" extra, no observers are registered at all.
        if (TextUtils.isEmpty(intent.getStringExtra("json"))) {
            AppConstants.appLogger
            if (ViewUtils.isNetworkConnected(this)) {
                viewModel.loadJob.observe(this,
                    TnCViewerObserver(
                        this,
                        0
                    ),
                )
            } else {
                 // Inside run, this is the no-connectivity message, shown over the document.
                 getString(R.string.validation_no_connectivity).run {
                    ViewUtils.showSnackbar(binding.pdfView, this)
                }
            }

            viewModel.pdfData.observe(this, pdfObserver)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home goes through onBackPressed rather than finish, and super is still called
            // afterwards.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Any denied permission shows an explanation dialog instead of loading the PDF
            if (grantResults.isEmpty()) return
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    MaterialAlertDialogBuilder(this).run {
                        setMessage(getString(R.string.permission_write_storage))
                        // The positive button passes this activity and 3 to ClickActionHandler;
                        // the negative button has no listener and only dismisses the dialog.
                        setPositiveButton(R.string.global_ok, ClickActionHandler(this@TnCViewerActivity, 3))
                        setNegativeButton(R.string.permission_title, null)
                        show()
                    }
                    return
                }
            }
            if (!TextUtils.isEmpty(pdfLink)) {
                viewModel.pdfLinkData.value = pdfLink!!
            }
        }
    }
}
