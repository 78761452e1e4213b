package app.remote

import app.api.ValdavioApiService
import my.com.calmetor.entity.SkipTake

/**
 * Delegates [ValdavioApiService.getAllNews]
 */
class SkipTakeLambda(private val service: LazyValdavioApiHolder, private val range: SkipTake) {
    /**
     * A missing skip starts from 0, but a null take throws NullPointerException.
     */
    suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getAllNews(range.skip ?: 0, range.take!!)
}
