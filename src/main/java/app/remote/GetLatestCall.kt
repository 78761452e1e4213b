package app.remote

class GetLatestCall(val holder: LazyApiHolder) {

    suspend operator fun invoke(): Any? {
        // The result is returned untyped, so callers must cast it themselves.
        return LazyApiHolder.get(holder).getTermsAndConditions()
    }
}
