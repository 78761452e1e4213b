/*
 * An IOException that carries the stream's ErrorCode and names it in its message.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(val errorCode: ErrorCode) : IOException("stream was reset: " + errorCode)
