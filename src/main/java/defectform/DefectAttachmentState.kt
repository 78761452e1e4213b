package defectform

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableInt
import my.com.calmetor.R
import my.com.calmetor.entity.DefectVenue
import my.com.calmetor.entity.PostCreateDefectObject

/**
 * One defect entry of the defect form: its number, the venue chosen, the photo and the description
 * typed; [error] holds the string resource of the entry's validation message (0 for none).
 */
class DefectAttachmentState(var number: Int, var venue: DefectVenue?) {
    var imageUri: Uri? = null
    var description: String? = null
    val error: ObservableInt = ObservableInt()

    /** The description as the form's text field writes it. */
    var text: String?
        get() = description
        set(value) {
            description = value
        }

    /** The validation message as the form's field clears it. */
    val observable: ObservableInt get() = error

    /** The photo as the image picker sets it. */
    var uri: Uri?
        get() = imageUri
        set(value) {
            imageUri = value
        }

    /**
     * The entry as the submission sends it (venue, description and the picked photo), or null, with
     * [error] naming what is missing, while the venue, the photo or the description is.
     */
    fun buildDefectWrapper(view: View, context: Context): PostCreateDefectObject.CreateDefectWrapper? {
        val venueId = venue?.id ?: 0
        val message = when {
            venueId == 0 -> R.string.error_defect_venue
            imageUri == null -> R.string.error_defect_photo
            description.isNullOrBlank() -> R.string.error_defect_description
            else -> 0
        }
        error.set(message)
        if (message != 0) {
            return null
        }
        return PostCreateDefectObject.CreateDefectWrapper(defectDesc = description, venueId = venueId, localPhotoURI = imageUri)
    }
}
