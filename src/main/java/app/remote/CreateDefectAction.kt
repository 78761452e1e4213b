package app.remote

import my.com.calmetor.entity.PostCreateDefectObject

class CreateDefectAction(
    private val owner: ApiClientProvider,
    private val defect: PostCreateDefectObject,
) {
    /**
     * Submits the defect object as given; returns the untyped service result.
     */
    suspend operator fun invoke(): Any? {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.submitDefect(defect)
    }
}
