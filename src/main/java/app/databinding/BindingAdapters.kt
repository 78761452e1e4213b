package app.databinding

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import java.io.File
import my.com.calmetor.R

/**
 * The app's own binding adapters: remote images, and the photo pick of a defect attachment.
 */
object BindingAdapters {
    private const val CAMERA_REQUEST = 51337
    private const val GALLERY_REQUEST = 61337

    /**
     * Loads url into view. The placeholder shows while loading and stays when url is null or empty
     * or the load fails.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /**
     * Offers the camera or the gallery; the picked photo comes back to the activity's
     * onActivityResult, where onActivityResult below reads it.
     */
    @JvmStatic
    fun createPhotoDialog(activity: Activity): Dialog =
        AlertDialog.Builder(activity)
            .setTitle(R.string.photo_pick_title)
            .setItems(
                arrayOf(activity.getString(R.string.photo_pick_camera), activity.getString(R.string.photo_pick_gallery)),
            ) { _, which ->
                if (which == 0) {
                    activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST)
                } else {
                    activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY_REQUEST)
                }
            }
            .create()

    /**
     * The photos a pick from createPhotoDialog returned: the gallery's uris, or the camera's
     * picture saved to the cache folder. Empty for another request or a cancelled pick.
     */
    @JvmStatic
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || data == null) return emptyList()
        if (requestCode == GALLERY_REQUEST) {
            val clips = data.clipData ?: return listOfNotNull(data.data)
            return (0 until clips.itemCount).map { clips.getItemAt(it).uri }
        }
        val picture = data.extras?.get("data") as? Bitmap
        if (requestCode != CAMERA_REQUEST || picture == null) return emptyList()
        val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return listOf(Uri.fromFile(file))
    }
}
