package app.remote

import B4.p_2
import B4.r_2

class SubmitRemarkLambda(
    private val repository: ApiClientProvider,
    private val path: String,
) {

    suspend operator fun invoke(): Any {
        val payload = p_2()
        // Only the remark key is set here, always from an empty literal.
        payload.a.put("remark", r_2(""))
        return repository.api.enquireProperty(payload, path)
    }
}
