/*
 * Byte source backed by a Buffer that reads numbers, strings and byte strings; most reads declare
 * EOFException for input that ends too early.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferSource extends Source, ReadableByteChannel {

    long readLong() throws EOFException;

    String readString(Charset charset);

    long readAll(Buffer sink);

    TapGuard readByteString(long j) throws EOFException;

    String readUtf8(long j) throws EOFException;

    InputStream inputStream();

    void require(long j) throws EOFException;

    byte readByte() throws EOFException;

    int readInt() throws EOFException;

    /**
     * select returns an int that picks one of the byte strings held by the given Options.
     */
    int select(Options options);

    short readShort() throws EOFException;

    void skip(long j) throws EOFException;

    String readUtf8Line() throws EOFException;

}
