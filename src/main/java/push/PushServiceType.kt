package push

/**
 * The mobile services the device offers: Huawei's, Google's or neither.
 */
enum class PushServiceType {
    Huawei, Google, NONE;

    companion object {
        /**
         * Found by the first screen that checks, then kept for the others.
         */
        var detected: PushServiceType? = null
    }
}
