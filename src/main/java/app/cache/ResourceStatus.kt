package app.cache

/**
 * State of a [my.com.calmetor.entity.Resource]. Observers switch on the ordinal (0 success, 1 error,
 * 2 loading), so the order stays as written.
 */
enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING,
    FAILED
}
