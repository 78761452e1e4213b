package community

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.GetMyCommunityListRequest
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.entity.SkipTakeWithObject
import app.remote.GetMyCommunityListLambda
import app.remote.SkipTakeLambda
import app.util.CoroutineHelper
import retrofit2.Response

class MyCommunityListCollector(
    private val request: GetMyCommunityListRequest,
    private val repository: NewViewModel
) {

    suspend fun collect(collector: LiveDataScope<Resource<*>?>) {

        val holder = repository.remoteRepository

        collector.emit(Resource.loading(true))

        // sectionType 0 and 1 load the community list, 99 loads a skip/take page, and any other
        // value leaves data null.
        val data: Resource<*>? = when (request.sectionType) {
            1, 0 -> CoroutineHelper.call(GetMyCommunityListLambda(holder, request))
            99 -> CoroutineHelper.call(SkipTakeLambda(holder, SkipTake(request.skip, request.take)))
            else -> null
        }

        collector.emit(Resource.loading(false))

        // Non-99 results carrying a response are wrapped with the request's skip and take, and a null
        // result still emits success with null content. Other results, including type 99, are emitted unwrapped.
        if (request.sectionType != 99 && (data == null || data.data is Response<*>)) {
            collector.emit(
                Resource.success(SkipTakeWithObject((data?.data as? Response<*>)?.body(), request.skip, request.take))
            )
        } else {
            collector.emit(data)
        }
    }

}
