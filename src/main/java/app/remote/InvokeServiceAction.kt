/*
 * On invoke, reads the owner's service value directly and returns its getPropertyFilters response.
 */
package app.remote

class InvokeServiceAction(
    private val owner: LazyValdavioApiHolder,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val value = owner.service.value
        return value.getPropertyFilters()
    }
}
