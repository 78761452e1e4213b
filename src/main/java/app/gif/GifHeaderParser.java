/*
 * Parses a GIF byte stream held in a ByteBuffer into a GifHeader: the logical screen descriptor,
 * the global colour table, then each extension and image descriptor until the trailer. Byte-level
 * helpers report failure by setting header.status to 1 instead of throwing, and the frame loop
 * stops once hasError sees that. Both buffer and header must be set before parseHeader runs, and
 * the buffer position advances as parsing proceeds. Frames are added to header.frames in stream
 * order, with a graphic control extension filling in currentFrame before the image descriptor that
 * follows it.
 */
package app.gif;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
    /**
     * Holds the most recent data sub-block, whose size byte can be at most 255.
     */
    public final byte[] blockBuffer = new byte[256];
    public ByteBuffer buffer;
    public GifHeader header;
    /**
     * Size of the last sub-block read; 0 means the block terminator was reached.
     */
    public int blockSize = 0;

    public final boolean hasError() {
        return this.header.status != 0;
    }

    /**
     * Returns the next byte as an unsigned value from 0 to 255; for example, byte -1 becomes 255.
     */
    public final int read() {
        try {
            byte b = buffer.get();
            return b & 0xFF;
        } catch (Exception e) {
            // On underflow the result is 0, which callers read as a terminator, so their loops
            // end.
            header.status = 1;
            return 0;
        }
    }

    public final void readBlock() {
        int size = read();
        this.blockSize = size;
        // A zero size is the terminator, so nothing is copied.
        if (size > 0) {
            try {
                int offset = 0;
                while (offset < this.blockSize) {
                    int remaining = this.blockSize - offset;
                    // A bulk get either copies every remaining byte or throws, so the loop body
                    // runs once on success.
                    buffer.get(blockBuffer, offset, remaining);
                    offset += remaining;
                }
            } catch (Exception e) {
                Log.isLoggable("GifHeaderParser", 3);
                header.status = 1;
            }
        }
    }

    public final int[] readColorTable(int colorCount) {
        // Each entry takes three bytes, red, green and blue; for example, 4 colours need 12 bytes.
        int byteCount = 3 * colorCount;
        byte[] rawColors = new byte[byteCount];
        int[] colorTable = null;
        try {
            buffer.get(rawColors);
            // The table always has 256 slots, so any byte-sized index is in range, and slots past
            // colorCount stay 0.
            colorTable = new int[256];
            for (int index = 0; index < colorCount; index++) {
                int offset = index * 3;
                int red = (rawColors[offset] & 255) << 16;
                int green = (rawColors[offset + 1] & 255) << 8;
                // Packs the colour as opaque ARGB; bytes 0x12, 0x34 and 0x56 become 0xFF123456.
                int argb = red | (-16777216) | green | (rawColors[offset + 2] & 255);
                colorTable[index] = argb;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", 3);
            // colorTable is still null here because the bulk get failed before the table was
            // allocated, so callers receive null.
            header.status = 1;
        }
        return colorTable;
    }

    public final void skipBlock() {
        int size;
        do {
            size = read();
            // Skips one sub-block, clamped to the limit; the loop ends on a zero size byte, which
            // a failed read also yields.
            int newPosition = Math.min(buffer.position() + size, buffer.limit());
            ((Buffer) buffer).position(newPosition);
        } while (size > 0);
    }

    public final GifHeader parseHeader() {
        if (buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        // Once status is an error, the header is returned unchanged without reading anything.
        boolean error = hasError();
        GifHeader result = header;
        if (error) {
            return result;
        }
        StringBuilder sb = new StringBuilder();
        // The first six bytes are the signature and version, and only the "GIF" prefix is checked.
        for (int i = 0; i < 6; i++) {
            sb.append((char) read());
        }
        if (!sb.toString().startsWith("GIF")) {
            header.status = 1;
        } else {
            // Width and height are read as shorts in the buffer's own byte order.
            header.width = buffer.getShort();
            header.height = buffer.getShort();
            int packed = read();
            GifHeader screenHeader = header;
            int colorTableFlag = packed & 128;
            screenHeader.globalColorTableFlag = colorTableFlag != 0;
            // The low three bits n give 2^(n+1) colours; for example, bits 101 give 64.
            screenHeader.globalColorTableSize = (int) Math.pow(2.0d, (packed & 7) + 1);
            header.backgroundColorIndex = read();
            // Skips the pixel aspect ratio byte that ends the logical screen descriptor.
            read();
            if (result.globalColorTableFlag && !hasError()) {
                header.globalColorTable = readColorTable(header.globalColorTableSize);
                if (!hasError()) {
                    // The index is 0 to 255, always inside the 256-slot table.
                    result.backgroundColor = result.globalColorTable[result.backgroundColorIndex];
                }
            }
        }
        if (!hasError()) {
            boolean done = false;
            while (!done && !hasError() && result.frameCount <= Integer.MAX_VALUE) {
                int code = read();
                // ';' ends the stream, '!' starts an extension, 44 starts an image descriptor
                if (code != ';') {
                    if (code == '!') {
                        int label = read();
                        // Labels 1, 249, 254 and 255 are the GIF plain text, graphic control,
                        // comment and application extensions.
                        if (label != 1) {
                            if (label != 249) {
                                if (label != 254) {
                                    if (label != 255) {
                                        // Unknown extensions have their sub-blocks skipped.
                                        skipBlock();
                                    } else {
                                        readBlock();
                                        StringBuilder sb2 = new StringBuilder();
                                        for (int i = 0; i < 11; i++) {
                                            sb2.append((char) blockBuffer[i]);
                                        }
                                        // For the NETSCAPE2.0 application block, sub-blocks are
                                        // read until the terminator or an error.
                                        if (sb2.toString().equals("NETSCAPE2.0")) {
                                            do {
                                                readBlock();
                                                byte[] block = blockBuffer;
                                                if (block[0] == 1) {
                                                    byte lowByte = block[1];
                                                    byte highByte = block[2];
                                                }
                                            } while (blockSize > 0 && !hasError());
                                        } else {
                                            skipBlock();
                                        }
                                    }
                                } else {
                                    skipBlock();
                                }
                            } else {
                                // A graphic control extension starts a new frame, which the
                                // following image descriptor completes.
                                header.currentFrame = new GifFrame();
                                // Skips the block size byte.
                                read();
                                int packedFields = read();
                                GifFrame gifFrame = header.currentFrame;
                                // Disposal is bits 2 to 4; packed 0x09 gives (0x09 & 28) >> 2 = 2,
                                // and bit 0 gives transparency true.
                                int disposal = (packedFields & 28) >> 2;
                                gifFrame.disposal = disposal;
                                if (disposal == 0) {
                                    gifFrame.disposal = 1;
                                }
                                gifFrame.transparency = (packedFields & 1) != 0;
                                short s = buffer.getShort();
                                // The delay is in hundredths of a second, and values below 2
                                // become 10 before scaling to milliseconds; for example, 0 gives
                                // 100 ms and 5 gives 50 ms.
                                if (s < 2) {
                                    s = 10;
                                }
                                header.currentFrame.delay = s * 10;
                                header.currentFrame.transparentColorIndex = read();
                                // Skips the block terminator.
                                read();
                            }
                        } else {
                            skipBlock();
                        }
                    } else if (code != 44) {
                        // Any byte other than the trailer, an extension or an image descriptor
                        // marks the stream invalid.
                        header.status = 1;
                    } else {
                        GifHeader imageHeader = header;
                        // An image with no preceding graphic control still gets a frame object to
                        // fill in.
                        if (imageHeader.currentFrame == null) {
                            imageHeader.currentFrame = new GifFrame();
                        }
                        header.currentFrame.x = buffer.getShort();
                        header.currentFrame.y = buffer.getShort();
                        header.currentFrame.width = buffer.getShort();
                        header.currentFrame.height = buffer.getShort();
                        int imageFlags = read();
                        int hasLocalColorTable = (imageFlags & 128) != 0 ? 1 : 0;
                        // Uses the same 2^(n+1) size rule as the global table.
                        int localColorTableSize = (int) Math.pow(2.0d, (imageFlags & 7) + 1);
                        GifFrame gifFrame2 = header.currentFrame;
                        gifFrame2.interlace = (imageFlags & 64) != 0;
                        if (hasLocalColorTable != 0) {
                            gifFrame2.localColorTable = readColorTable(localColorTableSize);
                        } else {
                            // A null table means the frame uses the global colour table.
                            gifFrame2.localColorTable = null;
                        }
                        // Records where the image data starts, at its LZW minimum code size byte,
                        // so it can be decoded later.
                        header.currentFrame.bufferStart = buffer.position();
                        // Skips the code size byte, then the image data sub-blocks.
                        read();
                        skipBlock();
                        if (!hasError()) {
                            // A frame is counted and stored only when everything up to here parsed
                            // without error.
                            result.frameCount++;
                            result.frames.add(result.currentFrame);
                        }
                    }
                } else {
                    done = true;
                }
            }
            if (result.frameCount < 0) {
                result.status = 1;
            }
        }
        return result;
    }
}
