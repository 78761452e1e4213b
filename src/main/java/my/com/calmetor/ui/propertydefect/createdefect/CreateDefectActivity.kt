/*
 * Builds the screen for creating a defect on a property. onCreate reads the defect type and the
 * property from the intent and wires the four LiveData results of an activity-scoped
 * DefectPhotoViewModel to CreateDefectObserver instances numbered 0 to 3. It shows a Groupie list
 * holding one Section with a DetailItem and a photo model, then sets sasUrlTrigger with the
 * converted type and the property id. Picked images come back through onActivityResult into
 * photoPicker, permission request 1400 gates the photo dialog, and onResume logs a screen view.
 */
package my.com.calmetor.ui.propertydefect.createdefect

import app.util.CommonUtils
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.util.BundleFactory
import app.survey2.ResendBaseActivity
import app.databinding2.ListBindingBase
import app.defect2.CreateDefectHost
import defect.DefectActivityCallbacks
import app.defect2.DefectPhotoViewModel
import createdefect.CreateDefectClickListener
import createdefect.CreateDefectObserver
import createdefect.DefectAddPhotoModel
import createdefect.DefectPhotoModel
import app.ui.home.ClickActionHandler
import app.ui.items.DetailItem
import my.com.calmetor.R
import my.com.calmetor.entity.PostGetDefectVenueObject
import my.com.calmetor.entity.DefectVenue
import app.defect2.setPhotoModel
import my.com.calmetor.entity.Property
import my.com.calmetor.entity.constants.DefectType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import app.databinding.BindingAdapters

/**
 * Creates a defect of the type passed with "data_defect_type".
 */
class CreateDefectActivity : ResendBaseActivity(), CreateDefectHost, DefectActivityCallbacks {

    companion object {
        val DEFAULT_INDEX = 0
    }

    /**
     * Id of the passed property, sent with the venue request; it falls back to an empty string
     * when no property extra is present.
     */
    var salesId: String = ""
    var property: Property? = null
    var defectType: Int = 0

    lateinit var mBinding: ListBindingBase
    lateinit var mViewModel: DefectPhotoViewModel

    var items: ArrayList<DefectVenue>? = null

    var adapter: GroupAdapter<GroupieViewHolder>? = null
    var typeFilter: Section? = null

    /** The form's rows under the name the photo entries' binding reads them by. */
    val defectTypeAdapter: Section? get() = typeFilter

    var attachmentDialog: DefectAddPhotoModel? = null
    /**
     * The photo entry that a picked image goes to; while this is null, picker results are dropped.
     */
    var photoPicker: DefectPhotoModel? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_defect_create)
        // Without the extra, the form is for a unit defect.
        defectType = intent.getIntExtra("data_defect_type", DefectType.UNIT_DEFECT.enumType)
        property = intent.getParcelableExtra("data_property")
        salesId = property?.id ?: ""

        mViewModel = ViewModelProvider(this)[DefectPhotoViewModel::class.java]
        // The number given to each CreateDefectObserver tells it which of the four results it
        // handles.
        mViewModel.photoUploadResult.observe(this, CreateDefectObserver(this, 0))
        mViewModel.sasUrlResult.observe(this, CreateDefectObserver(this, 1))
        mViewModel.deleteResult.observe(this, CreateDefectObserver(this, 2))
        mViewModel.venueDetailResult.observe(this, CreateDefectObserver(this, 3))

        adapter = GroupAdapter()
        typeFilter = Section()
        typeFilter?.add(DetailItem(DefectType.convert(defectType)))
        typeFilter?.setPhotoModel(DefectPhotoModel(this, 1))
        // typeFilter was assigned just above, so the !! cannot throw here.
        adapter?.add(typeFilter!!)
        mBinding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()

        mBinding.backButton.setOnClickListener(CreateDefectClickListener(this, 0))
        mBinding.titleText.setOnClickListener(CreateDefectClickListener(this, 1))

        // This runs on the main thread in onCreate, which setValue requires; the type sent is the
        // same converted value shown in the DetailItem.
        mViewModel.sasUrlTrigger.setValue(PostGetDefectVenueObject(DefectType.convert(defectType), salesId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request codes of the image picker
        if (requestCode == 51337 || requestCode == 61337) {
            // Cancelled or failed picks leave the current photo unchanged.
            if (resultCode == Activity.RESULT_OK) {
                val uris = BindingAdapters.onActivityResult(this, requestCode, resultCode, data)
                photoPicker?.let {
                    // Only the first URI is used, even if several images come back.
                    val photoURI = uris[0]
                    it.photo?.uri = photoURI
                    it.refresh()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The attachment dialog opens only when no result in the array is a denial. An empty
        // grantResults array means the request was interrupted, and nothing is opened.
        if (requestCode == 1400) {
            if (grantResults.isEmpty()) return
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // For grantResults [GRANTED, DENIED], the loop reaches the second entry, shows
                    // this dialog and returns before the photo dialog is built.
                    AlertDialog.Builder(this)
                        .setMessage(getString(R.string.permission_request))
                        .setPositiveButton(R.string.settings, ClickActionHandler(this, 5))
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                    return
                }
            }
            // With ?., nothing is shown when createPhotoDialog returns null.
            BindingAdapters.createPhotoDialog(this)?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = BundleFactory.create("screen_name", "CreateDefectActivity")
        // The property name is null in the bundle when no property was passed.
        bundle.putString("property_name", property?.projectName)
        // This runs on every resume, so returning from the picker or from settings logs another
        // screen view; nothing is logged while analytics is null.
        CommonUtils.analytics?.logEvent("screen_view", bundle)
    }
}
