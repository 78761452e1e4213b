/*
 * Wraps failures as an exception that may carry a MyError parsed from server JSON. The companion
 * builds one from JSON, and getMessage prefers the MyError's message over the plain exception
 * message.
 */
package my.com.calmetor.entity

class MyException : Exception {

    /**
     * Set only by the MyError constructor. Reading it after either string constructor throws, so
     * check isInitialized first, as getMessage does.
     */
    lateinit var error: MyError

    constructor(detailMessage: String) : super(detailMessage)

    constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable)

    constructor(error: MyError) : super(error.getMessage()) {
        this.error = error
    }

    internal fun getMessage(): String? {
        return if (this::error.isInitialized) {
            error.getMessage()
        } else {
            message
        }
    }

    companion object {

        /**
         * @param json error JSON returned by the server
         * @return MyException
         */
        fun getException(json: String): MyException {
            val error = MyError.fromJson(json)
            return MyException(error)
        }

        fun parse(json: String): MyException {
            val error = MyError.fromJson(json)
            val exception = MyException(error)
            exception.getMessage()
            return exception
        }
    }

}
