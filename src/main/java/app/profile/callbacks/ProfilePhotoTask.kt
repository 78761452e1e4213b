/*
 * Turns a picked image Uri into a compressed file off the main thread, then sets its path on the
 * activity's bound user and hands the file to the view model.
 */
package app.profile.callbacks

import android.net.Uri
import android.os.AsyncTask
import app.util.ImageFileUtils
import my.com.calmetor.ui.profile.ProfileInfoActivity
import java.io.File

class ProfilePhotoTask(
    private val context: ProfileInfoActivity,
    private val uris: Array<Uri>,
    private val profileActivity: ProfileInfoActivity
) : AsyncTask<Uri, Any, File>() {

    override fun doInBackground(vararg uri: Uri): File? {
        val uri = uris[0]
        val file = ImageFileUtils.getFileFromUri(context, uri)
        return if (file != null) {
            ImageFileUtils.compressImage(context, file)
        } else {
            // A File with an empty path marks that no file was obtained.
            File("")
        }
    }

    override fun onPostExecute(file: File) {
        super.onPostExecute(file)
        // Returns early on that empty path, leaving the user and view model untouched.
        if (file.path.isEmpty()) return
        profileActivity.mBinding.user!!.photoUrl = file.absolutePath
        profileActivity.mBinding.user!!.profilePicture = file.absolutePath
        profileActivity.mViewModel.photo.value = file
    }
}
