/*
 * Closeable, flushable destination with a Timeout; write2 takes byteCount bytes from a Buffer.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {

    Timeout timeout();

    @Override
    void close();

    @Override
    void flush();

    void write2(Buffer source, long byteCount);
}
