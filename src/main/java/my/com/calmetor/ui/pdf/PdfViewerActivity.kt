/*
 * Shows a PDF whose URL arrives in the "json" extra. The URL's last path segment becomes the
 * toolbar title, and the URL is pushed into AddressViewModel.pdfLinkData once storage access is
 * settled. Below API 33, loading waits for WRITE_EXTERNAL_STORAGE, and onRequestPermissionsResult
 * resumes it after a grant. documentLiveData is observed through a ResourceObserver. Screens
 * opened through start carry the "my_document" flag, which enables a menu that copies pdfFile into
 * the public Downloads directory and adds property and document details to the screen-view
 * analytics logged in onResume.
 */
package my.com.calmetor.ui.pdf

import androidx.core.content.ContextCompat
import app.util.CommonUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding2.PdfBindingBase
import app.ui.home.ClickActionHandler
import documents.AddressViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import my.com.calmetor.R
import my.com.calmetor.entity.DocumentDetail
import my.com.calmetor.entity.Property
import my.com.calmetor.utils.StartActivity
import app.defect.ResourceObserver
import app.permission.ActivityCompatHelper
import session.UserHolder
import java.io.File
import java.util.Locale

class PdfViewerActivity : ResendBaseActivity() {
    lateinit var binding: PdfBindingBase
    lateinit var viewModel: AddressViewModel

    /**
     * This request code is passed to requestPermission and must match the check in
     * onRequestPermissionsResult.
     */
    val permissionRequestCode: Int = 1400

    /**
     * The download action copies from this file and does nothing while it is null.
     */
    var pdfFile: File? = null

    var documentDetail: DocumentDetail? = null

    /**
     * Despite its name, this holds the PDF URL.
     */
    var json: String? = ""

    var property: Property? = null

    val documentObserver = ResourceObserver(9, this)

    /**
     * This is true whenever the "my_document" extra is present, whatever its value; start always
     * adds it.
     */
    var isMyDocument = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_our_news_detail)
        ViewModelProvider(this)[AddressViewModel::class.java].let { viewModel = it }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)

        intent.getParcelableExtra<Property>("property")?.let { property = it }
        isMyDocument = intent.hasExtra("my_document")
        documentDetail = intent.getParcelableExtra<DocumentDetail>("document_detail")


        intent.getStringExtra("json").let { json = it }
        // A missing or empty URL finishes the activity before the title, the load or the observer
        // is set up.
        if (TextUtils.isEmpty(json)) {
            finish()
            return
        }
        if (!TextUtils.isEmpty(json)) {
            json!!.lowercase(Locale.getDefault()).let {
                it.endsWith(".pdf")
            }
        }

        Uri.parse(json).lastPathSegment!!.let {
            viewModel.fileName = it

        }
        supportActionBar?.title = viewModel.fileName
        // From API 33 the link loads without a storage check. Below that, WRITE_EXTERNAL_STORAGE
        // must be granted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!TextUtils.isEmpty(json)) {
                json!!.let {
                    viewModel.pdfLinkData.value = it
                }

            }
        } else {
            // On older releases, the URL loads here only if storage is already granted; otherwise
            // loading is deferred to the permission callback.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (!TextUtils.isEmpty(json)) {
                    json!!.let {
                        viewModel.pdfLinkData.value = it
                    }

                }
            } else {
                ActivityCompatHelper.requestPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    getString(R.string.permission_storage_rationale),
                    permissionRequestCode,
                )
            }
        }
        // The observer is registered on every path that reaches here, including while a permission
        // request is still pending, and is bound to this activity's lifecycle.
        viewModel.documentLiveData.observe(this, documentObserver)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Only my-document screens inflate the menu that holds the download item.
        if (isMyDocument) {
            menuInflater.inflate(R.menu.pdf_viewer, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        else if (item.itemId == R.id.actionMenuDownload) {
            if (pdfFile != null) {
                try {
                    // The analytics values use safe calls, so a missing property, user or document
                    // detail is logged as null instead of failing.
                    val bundle = Bundle()
                    bundle.putString("screen_name", "PdfViewerActivity_Download")
                    bundle.putString("property_name", property?.projectName)
                    bundle.putString("property_type", property?.propertyType)
                    bundle.putString("user_id", UserHolder.user?.id)
                    bundle.putString("folder_name", documentDetail?.documentType)
                    bundle.putString("file_name", documentDetail?.documentName)
                    CommonUtils.analytics?.logEvent(
                        FirebaseAnalytics.Event.SCREEN_VIEW, bundle
                    )

                    val folderName: String = getString(R.string.folderName)
                    val externalStoragePublicDirectory: File =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // The target is Downloads, then a fixed subfolder, then folderName, then the
                    // file name. copyTo creates any missing parent directories but does not
                    // overwrite, so an existing file throws and the error toast is shown.
                    val pdfDirectory = File(externalStoragePublicDirectory, "Acme")
                    if (!pdfDirectory.exists()) pdfDirectory.mkdirs()

                    val targetDirectory = File(pdfDirectory, folderName)
                    val newFile = File(targetDirectory, viewModel.fileName)
                    pdfFile?.absoluteFile?.copyTo(newFile)
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show()
                } catch (_: Exception) {
                    Toast.makeText(
                        this, getString(R.string.error_downloading), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Every item, including the handled ones, still passes to the superclass.
        return super.onOptionsItemSelected(item)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity's storage request is handled; other codes fall through with just the
        // superclass call.
        if (requestCode == permissionRequestCode) {
            // A single denial shows the dialog and returns without loading. An empty grantResults
            // array means the request was interrupted, and nothing loads.
            if (grantResults.isEmpty()) return
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    val builder = MaterialAlertDialogBuilder(this)
                    // dialog message
                    builder.setMessage(getString(R.string.permission_denied_permission_s))
                    builder.setPositiveButton(R.string.action_ok, ClickActionHandler(this, 1))
                        .setNegativeButton(R.string.cancel, null).show()
                    return
                }
            }
            // This is reached only when every entry in grantResults is granted.
            if (!TextUtils.isEmpty(json)) {
                json!!.let {
                    viewModel.pdfLinkData.value = it
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isMyDocument) {
            // The !! on property relies on the "property" extra being present whenever
            // "my_document" is, which start guarantees.
            val bundle1 = Bundle().apply {
                putString("screen_name", "PdfViewerActivity_View")
                putString("property_name", property!!.projectName)
                putString("property_type", property!!.propertyType)
                putString("user_id", UserHolder.user?.id)
                putString("folder_name", documentDetail?.documentType)
                putString("file_name", documentDetail?.documentName)
            }
            CommonUtils.analytics?.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, bundle1
            )
        } else {
            // Screens without the flag log only the screen name.
            val bundle1 = Bundle()
            bundle1.putString("screen_name", "PdfViewerActivity_View")
            CommonUtils.analytics?.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, bundle1
            )
        }
    }

    companion object : StartActivity {
        /**
         * The intent always carries the "my_document" flag and a non-null property, and the
         * document detail may be null. That enables the download menu and the detailed analytics.
         */
        fun start(
            context: Context, url: String?, property: Property, documentDetail: DocumentDetail?
        ) {
            context.startActivity(Intent(context, PdfViewerActivity::class.java).apply {
                putExtra("json", url)
                putExtra("my_document", true)
                putExtra("property", property)
                putExtra("document_detail", documentDetail)
            })
        }
    }
}
