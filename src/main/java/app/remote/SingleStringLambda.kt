/*
 * Holds a client provider and one string, and fetches the account settings for it when invoked.
 */
package app.remote

import my.com.calmetor.entity.ResultDefectSetting

class SingleStringLambda(
    private val service: ApiClientProvider,
    private val value: String,
) : suspend () -> ResponseResource<ResultDefectSetting?> {
    /**
     * The result may be null.
     */
    override suspend operator fun invoke(): ResponseResource<ResultDefectSetting?> =
        service.api.getAccountSettings(value)
}
