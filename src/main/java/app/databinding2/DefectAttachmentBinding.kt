/*
 * Binds one photo entry of the defect-creation screen to its views. c() copies the model's number,
 * venue, description, image URI and error into the title, venue, input and image views, and
 * onClick sends the four ClickCallback ids (1 to 4) to actions on the host CreateDefectActivity.
 * The only state these methods share is dirtyFlags. g() sets it to the full-rebind bit, j() adds
 * bit 0x01 when the observed error changes, and c() takes and clears it under the lock before
 * choosing which views to update. Click listeners and the text watcher are attached only when c()
 * sees the full-rebind bit, so c() has to run after g() before clicks do anything.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListPopupWindow

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import callback.ClickCallback
import callback.ClickHandler
import my.com.calmetor.entity.DefectVenue
import my.com.calmetor.ui.propertydefect.createdefect.CreateDefectActivity
import createdefect.DefectPhotoModel
import app.profile.callbacks.PickerItemClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.BindingAdapters
import app.defect2.items
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The bindings array is indexed by view slot: slot 0 is the root, slots 1 to 8 are the tagged
 * views (slot 6 is layoutRoot, the rest go to the base), and slots 9 to 15 come from
 * sViewsWithIds.
 */
class DefectAttachmentBinding private constructor(view: View, bindings: Array<Any?>) : SearchBarBaseBinding(
    null,
    view,
    bindings[2] as AppCompatTextView,
    bindings[8] as ImageButton,
    bindings[5] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[4] as AppCompatEditText,
    bindings[7] as ImageView,
    bindings[1] as AppCompatTextView
), ClickHandler {

    /**
     * Passes 16, one more than the highest bindings index (15) read in init.
     */
    constructor(view: View) : this(view, databinding.ViewDataBinding.i(view, 16, null, sViewsWithIds))

    /**
     * Attached to inputField as its text watcher, and only when c() runs a full rebind.
     */
    @JvmField
    val mTextListener = ViewUpdater(this, 0)

    @JvmField
    val mFocusListener = ViewUpdater(this, 1)

    // 0x10 marks a full rebind; bit 0 is set when the error observable changes
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Holds the image section; c() gives it the opposite visibility of subtitleView.
     */
    @JvmField
    val layoutRoot: ConstraintLayout

    /**
     * Built with id 4, which matches the onClick branch that clears the image; c() attaches it to
     * closeButton.
     */
    @JvmField
    val clearListener: ClickCallback

    /**
     * Built with id 2, which matches the branch that opens the venue popup; attached to countView.
     */
    @JvmField
    val venueListener: ClickCallback

    /**
     * Built with id 3, which matches the branch that checks permissions and opens the photo
     * dialog; attached to subtitleView.
     */
    @JvmField
    val photoListener: ClickCallback

    /**
     * Built with id 1, which matches the branch that removes the entry and renumbers the rest;
     * attached to titleView.
     */
    @JvmField
    val removeListener: ClickCallback

    init {
        val columnGuide2 = bindings[15] as Guideline
        val columnGuide1 = bindings[10] as Guideline
        val searchBar = bindings[9] as ConstraintLayout
        val labelView = bindings[12] as AppCompatTextView
        val iconFrame = bindings[13] as AppCompatTextView
        val actionContainer = bindings[14] as AppCompatTextView
        val valueView = bindings[11] as AppCompatTextView
        titleView.setTag(null)
        closeButton.setTag(null)
        subtitleView.setTag(null)
        countView.setTag(null)
        inputField.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        layoutRoot = bindings[6] as ConstraintLayout
        layoutRoot.setTag(null)
        iconView.setTag(null)
        hintView.setTag(null)
        m(view)
        clearListener = ClickCallback(4, 2, this)
        venueListener = ClickCallback(2, 2, this)
        photoListener = ClickCallback(3, 2, this)
        removeListener = ClickCallback(1, 2, this)
        // g() sets dirtyFlags to the full-rebind bit 0x10, so the first c() attaches the listeners
        // and fills every view.
        g()
    }

    /**
     * Each branch does nothing when searchAdapter is null, and an unknown sourceId falls through
     * without effect.
     */
    override fun onClick(view: View, sourceId: Int) {
        when (sourceId) {
            1 -> {
                val item = searchHandler
                val host = searchAdapter
                if (host != null) {
                    val activity = host as CreateDefectActivity
                    val section = activity.defectTypeAdapter
                    if (section != null) {
                        // If the adapter exists but the item is null, the !! throws
                        // NullPointerException.
                        section.remove(item!!)
                    }
                    // The adapter is read again after the removal, so numbering covers only what
                    // remains. For example, removing the second of three photos leaves numbers 1
                    // and 2.
                    val remaining = activity.defectTypeAdapter
                    if (remaining != null) {
                        // Renumber the remaining photo items starting from 1
                        remaining.items().filterIsInstance<DefectPhotoModel>().forEachIndexed { index, photoItem ->
                            photoItem.photo?.number = index + 1
                            photoItem.refresh()
                        }
                    }
                }
            }
            2 -> {
                val item = searchHandler
                val host = searchAdapter
                if (host != null) {
                    val activity = host as CreateDefectActivity
                    val window = ListPopupWindow(activity)
                    window.setAnchorView(view)
                    window.setOnItemClickListener(PickerItemClickListener(1, item, window))
                    val venues = ArrayList<DefectVenue>()
                    // A venue with id 0 goes first, so the popup has at least one row even when
                    // activity.items is null.
                    venues.add(DefectVenue(0, activity.getString(2131951862)))
                    val source = activity.items
                    if (source != null) {
                        venues.addAll(source)
                    }
                    // ArrayAdapter shows each venue through its toString() in android.R.id.text1
                    // of the given row layout.
                    window.setAdapter(ArrayAdapter(view.context, 2131558724, android.R.id.text1, venues))
                    window.show()
                    return
                }
            }
            3 -> {
                val item = searchHandler
                val host = searchAdapter
                if (host != null) {
                    val activity = host as CreateDefectActivity
                    // The item is stored before the permission check, so it is set whichever path
                    // follows, the request or the dialog.
                    activity.photoPicker = item
                    val permissions = arrayListOf(
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                    // A missing permission leads to a request instead of the dialog.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    ) {
                        // On API 33 and later only CAMERA is requested; on older versions both
                        // permissions are.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions.remove("android.permission.WRITE_EXTERNAL_STORAGE")
                        }
                        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 1400)
                        return
                    }
                    // When createPhotoDialog returns null, nothing is shown.
                    val dialog = BindingAdapters.createPhotoDialog(activity)
                    if (dialog != null) {
                        dialog.show()
                        return
                    }
                }
            }
            // Acts on this binding's item; only the image is cleared.
            4 -> {
                val host = searchAdapter
                if (host != null) {
                    host as CreateDefectActivity
                    val selected = searchHandler
                    if (selected != null) {
                        selected.photo?.imageUri = null
                        selected.refresh()
                        return
                    }
                }
            }
        }
    }

    /**
     * Example: after g() the flags are 0x10, so every block runs. After j() only 0x01 is set, so
     * the model block is skipped and only the error is read and applied to inputField.
     */
    override fun c() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = viewModel
        var errorResId = 0
        var addPhotoVisibility = 0
        var imageVisibility = 0
        var titleText: String? = null
        var imageUri: Uri? = null
        var venueText: String? = null
        var description: String? = null
        if ((flags and 0x13L) != 0L) {
            val modelFlags = flags and 0x12L
            if (modelFlags != 0L) {
                var venue: DefectVenue? = null
                if (model != null) {
                    venue = model.venue
                    val context = d.context
                    // The model number is passed to the format string as text; number 3 becomes
                    // the string "3".
                    titleText = String.format(context.getString(2131952076), model.number.toString())
                    imageUri = model.imageUri
                    description = model.description
                }
                venueText = venue?.toString()
                val hasImage = imageUri != null
                val noImage = imageUri == null
                if (modelFlags != 0L) {
                    flags = flags or (if (hasImage) 64L else 32L)
                }
                if ((flags and 0x12L) != 0L) {
                    flags = flags or (if (noImage) 256L else 128L)
                }
                // Exactly one of the add-photo view and the image layout is visible: with an
                // image, subtitleView is GONE and layoutRoot VISIBLE; without one it is
                // the reverse.
                addPhotoVisibility = View.GONE
                imageVisibility = if (hasImage) View.VISIBLE else View.GONE
                if (noImage) {
                    addPhotoVisibility = View.VISIBLE
                }
            }
            // This is read outside the model block, so a change that sets only bit 0x01 still
            // refreshes the error.
            val error = model?.error
            n(0, error)
            if (error != null) {
                // This is used as a string resource id; 0 means no error, and inputField's error
                // is cleared then.
                errorResId = error.get()
            }
        }
        // Listeners and the text watcher are set only on a full rebind, not on model or error
        // updates.
        if ((flags and 0x10L) != 0L) {
            titleView.setOnClickListener(removeListener)
            closeButton.setOnClickListener(clearListener)
            subtitleView.setOnClickListener(photoListener)
            countView.setOnClickListener(venueListener)
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, mTextListener)
        }
        if ((flags and 0x12L) != 0L) {
            subtitleView.visibility = addPhotoVisibility
            TextViewBindingAdapter.setText(countView, venueText)
            TextViewBindingAdapter.setText(inputField, description)
            layoutRoot.visibility = imageVisibility
            val imageView = iconView
            // If the first drawable can't be loaded (null), the second is used as the placeholder
            // and error image.
            var placeholder = androidx.core.content.ContextCompat.getDrawable(imageView.context, 2131231104)
            if (imageView.getTag(2131362263) != null) {
                imageView.getTag(2131362263).toString()
            }
            if (placeholder == null) {
                placeholder = androidx.core.content.ContextCompat.getDrawable(imageView.context, 2131231145)
            }
            // With a null URI Glide is not called, so iconView keeps whatever it showed before.
            if (imageUri != null) {
                // DiskCacheStrategy.NONE writes nothing to Glide's disk cache, so a new file at
                // the same URI is read again.
                Glide.with(imageView).load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(imageView)
            }
            TextViewBindingAdapter.setText(hintView, titleText)
        }
        if ((flags and 0x13L) != 0L) {
            val editText = inputField
            if (errorResId != 0) {
                editText.error = editText.context.getString(errorResId)
                return
            }
            editText.error = null
        }
    }

    /**
     * Reports pending work: returns true while any bit of dirtyFlags is set.
     */
    override fun f(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces every pending bit with only 0x10, so the next c() rebinds everything.
     */
    override fun g() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        k()
    }

    /**
     * Only local field 0, the error ObservableInt, with field id 0 sets bit 0x01 and returns true;
     * any other change returns false.
     */
    override fun j(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        if (localFieldId == 0) {
            sender as androidx.databinding.ObservableInt?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Maps seven view ids to bindings slots 9 to 15 for the ViewDataBinding.i call in the
     * secondary constructor.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362335, 9)
            sViewsWithIds.put(2131362241, 10)
            sViewsWithIds.put(2131362782, 11)
            sViewsWithIds.put(2131362778, 12)
            sViewsWithIds.put(2131362779, 13)
            sViewsWithIds.put(2131362780, 14)
            sViewsWithIds.put(2131362240, 15)
        }
    }
}
