/*
 * Holds a defect object and, when invoked, submits it through the service that
 * ApiClientProvider.serviceOf resolves for the owner.
 */
package app.remote

import my.com.calmetor.entity.PostCreateDefectObject

class CreateDefectAction(
    private val owner: ApiClientProvider,
    private val defect: PostCreateDefectObject,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.submitDefect(defect)
    }
}
