/*
 * Byte sink backed by a Buffer; its write methods return the sink so calls can be chained.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

public interface BufferSink extends Sink, WritableByteChannel {

    BufferSink writeDecimal(long v);

    @Override
    void flush();

    Buffer buffer();

    BufferSink write3(TapGuard byteString);

    BufferSink writeRange(int offset, byte[] source);

    /**
     * writeAll returns a long count, not the sink, so it ends a chain.
     */
    long writeAll(Source source);

    BufferSink write(byte[] source);

    BufferSink writeByte(int from);

    BufferSink writeInt(int i);

    BufferSink writeShort(int s);

    BufferSink writeUtf8(String string);

    BufferSink writeHex(long v);

}
