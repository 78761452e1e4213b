/*
 * An application-aware view model whose remote data source is built lazily, on the first read of
 * repository.
 */
package app.profile.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.remote.RemoteDataSource

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    val repository: Lazy<RemoteDataSource> = lazy { RemoteDataSource() }
}
