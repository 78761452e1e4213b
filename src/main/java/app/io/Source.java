/*
 * Closeable origin with a Timeout; read fills a Buffer for byteCount bytes and returns a long.
 */
package app.io;

import java.io.Closeable;

public interface Source extends Closeable {

    Timeout timeout();

    long read(Buffer sink, long byteCount);
}
