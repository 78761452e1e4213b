/*
 * Fetches the menu list for one sales id as a suspend LiveData block. It first emits any cached
 * list from shared preferences as a success, then emits loading on, the network result and loading
 * off, in that order.
 */
package app.property.coroutines

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.remote.FetchByTokenLambda
import app.util.CoroutineHelper
import my.com.calmetor.MyApplication
import my.com.calmetor.entity.MenuTileLocalWrapper
import my.com.calmetor.entity.Resource
import retrofit2.Response

class MenuListFetcher(
    private val viewModel: PropertyListViewModel,
    private val salesId: String?
) : suspend (LiveDataScope<Resource<*>>) -> Unit {

    override suspend fun invoke(p1: LiveDataScope<Resource<*>>) = fetch(p1)

    suspend fun fetch(collector: LiveDataScope<Resource<*>>) {
        val context = MyApplication.instance
        // Skipped when the application instance is null. A missing or empty JSON string gives no
        // stored list, and if no wrapper matches salesId the success still goes out, with a null
        // body.
        context?.applicationContext?.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)?.let { prefs ->
            val json = prefs.getString("data_menu_list", "")
            val stored = if (json.isNullOrEmpty()) null else MenuTileLocalWrapper.toList(json)
            val match = stored?.firstOrNull { it.salesId == salesId }
            collector.emit(Resource.success(Response.success(match?.list)))
        }

        collector.emit(Resource.loading(true))
        // salesId must be non-null here, and the cached emission above has already happened by
        // this point.
        val lambda = FetchByTokenLambda(viewModel.events, salesId!!)
        val result = CoroutineHelper.execute(lambda)
        collector.emit(result)
        collector.emit(Resource.loading(false))
    }
}
