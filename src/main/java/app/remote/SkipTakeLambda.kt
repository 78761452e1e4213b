/*
 * Defers a news-list fetch until invoked, passing the paging window from a SkipTake.
 */
package app.remote

import api.ApiService
import my.com.calmetor.entity.SkipTake

/**
 * Delegates [ApiService.getAllNews]
 */
class SkipTakeLambda(private val service: LazyValdavioApiHolder, private val range: SkipTake) : suspend () -> ResponseResource<*> {
    /**
     * A null skip becomes 0, while a null take throws NullPointerException.
     */
    override suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getAllNews(range.skip ?: 0, range.take!!)
}
