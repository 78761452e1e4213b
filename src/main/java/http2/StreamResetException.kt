package http2

import java.io.IOException

/**
 * The error code is part of the message through its toString.
 */
class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: " + errorCode)
