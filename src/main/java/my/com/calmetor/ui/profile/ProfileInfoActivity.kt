package my.com.calmetor.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.cache.CacheManager
import app.databinding2.ProfileEditBinding
import app.defect.CallbackDispatcher
import app.myproperty.ui.ItemClickListener
import app.myproperty.ui.PropertySelectionDialogFragment
import app.profile.callbacks.DropdownItemClickListener
import app.profile.callbacks.PickerItemClickListener
import app.profile.callbacks.ProfileInfoViewModel
import app.profile.callbacks.ProfileObserver
import app.profile.callbacks.ProfilePhotoTask
import app.survey2.ResendBaseActivity
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.entity.PropertySelection
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.utils.StartActivity
import session.UserPrefs

/**
 * Edits the signed-in user's profile: salutation, names, phones with their country codes,
 * address with state and city, and the profile photo; saving first offers the user's properties whose
 * address may follow the profile's, then sends the user to the server.
 */
class ProfileInfoActivity : ResendBaseActivity(), ItemClickListener {
    companion object : StartActivity {
        /** The request code of the photo picker. */
        const val PICK_PHOTO = 1401
    }

    lateinit var mBinding: ProfileEditBinding
    val binding: ProfileEditBinding get() = mBinding
    lateinit var mViewModel: ProfileInfoViewModel
    val viewModel: ProfileInfoViewModel get() = mViewModel

    /** The city list's adapter, told when another page of cities arrives. */
    var adapter: ArrayAdapter<*>? = null

    /** The drop-downs as their item listeners close them: cities, salutations, states, country codes. */
    var dropdownPopup: ListPopupWindow? = null
    var statePopup: ListPopupWindow? = null
    var cityPopup: ListPopupWindow? = null
    var countryPopup: ListPopupWindow? = null

    /** The "update address" property choice, while shown. */
    var updatePopup: PropertySelectionDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_info)
        mViewModel = ViewModelProvider(this)[ProfileInfoViewModel::class.java]
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        mBinding.setUser(UserPrefs.getUser(this))

        mViewModel.salutations.observe(this, ProfileObserver(this, 6))
        mViewModel.countryCodes.observe(this, ProfileObserver(this, 3))
        mViewModel.states.observe(this, ProfileObserver(this, 8))
        mViewModel.cities.observe(this, ProfileObserver(this, 5))
        mViewModel.photoResult.observe(this, ProfileObserver(this, 1))
        mViewModel.removePhotoResult.observe(this, ProfileObserver(this, 7))
        mViewModel.updateResult.observe(this, ProfileObserver(this, 4))
        mViewModel.addressUpdateInfo.observe(this) { CallbackDispatcher(11, this).invoke(it) }
        mViewModel.setSkipTake(SkipTake(0, 15))

        mBinding.salutationLabel.setOnClickListener { view ->
            statePopup = showPopup(view, CacheManager.instance.getSalutationList(this), DropdownItemClickListener(this, 1))
        }
        mBinding.stateLabel.setOnClickListener { view ->
            cityPopup = showPopup(view, CacheManager.instance.getStateList(this), DropdownItemClickListener(this, 2))
        }
        mBinding.cityLabel.setOnClickListener { view ->
            dropdownPopup = showPopup(view, CacheManager.instance.getCityList(this), DropdownItemClickListener(this, 0))
            adapter = dropdownPopup?.listView?.adapter as ArrayAdapter<*>?
        }
        for (label in listOf(mBinding.phoneCountryCodeLabel, mBinding.officePhoneCountryCodeLabel, mBinding.housePhoneCountryCodeLabel)) {
            label.setOnClickListener { openCountryPopup(it) }
        }
        mBinding.avatarImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO)
        }
        mBinding.clearImage.setOnClickListener { mViewModel.removePhoto.value = true }
        mBinding.saveButton.setOnClickListener { mViewModel.addressUpdate.value = true }
        mBinding.cancelButton.setOnClickListener { finish() }
    }

    /** Sends the edited user to the server. */
    fun save() {
        mBinding.user?.let { mViewModel.user.value = it }
    }

    /** Update address: the ticked properties take the profile's address, and the profile is saved. */
    override fun value(selections: List<PropertySelection>) {
        mBinding.user?.addressUpdateUnits = selections
        updatePopup?.dismiss()
        save()
    }

    /** The country codes under [anchor]; the chosen one goes to that phone. */
    fun openCountryPopup(anchor: View) {
        countryPopup = showPopup(anchor, CacheManager.instance.getCountryCodeList(this), PickerItemClickListener(0, anchor, this))
    }

    private fun showPopup(anchor: View, items: List<Any>?, listener: android.widget.AdapterView.OnItemClickListener) =
        ListPopupWindow(this).apply {
            setAdapter(ArrayAdapter(this@ProfileInfoActivity, android.R.layout.simple_list_item_1, items ?: emptyList()))
            anchorView = anchor
            setOnItemClickListener(listener)
            show()
        }

    /** [visible] shows the form, hiding the progress frame; false shows the progress frame. */
    fun setProgressVisible(visible: Boolean, animate: Boolean) {
        ViewUtils.crossfadeViews(mBinding.rootLayout, mBinding.progressContainer, visible, animate)
    }

    /** The OK of a single-action message: back to the screen under it. */
    fun onOKClick() {
        supportFragmentManager.popBackStack()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri: Uri? = data?.data
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && uri != null) {
            @Suppress("DEPRECATION")
            ProfilePhotoTask(this, arrayOf(uri), this).execute()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
