/*
 * Writes ints and shorts as raw bytes in a chosen byte order straight to the wrapped stream, and
 * passes byte-array writes through unchanged. order is a public mutable field, so the layout can
 * switch between calls.
 */
package io.endian;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public class OrderedOutputStream extends FilterOutputStream {
    /**
     * This shadows FilterOutputStream's own out field with the same stream reference.
     */
    public final OutputStream out;
    public ByteOrder order;

    public OrderedOutputStream(OutputStream out, ByteOrder order) {
        super(out);
        this.out = out;
        this.order = order;
    }

    public void writeInt(int val) throws IOException {
        // 0x12345678 becomes 78 56 34 12 little-endian and 12 34 56 78 big-endian; a null order
        // writes nothing.
        if (order == ByteOrder.LITTLE_ENDIAN) {
            out.write((val >>> 0) & 0xFF);
            out.write((val >>> 8) & 0xFF);
            out.write((val >>> 16) & 0xFF);
            out.write((val >>> 24) & 0xFF);
        } else if (order == ByteOrder.BIG_ENDIAN) {
            out.write((val >>> 24) & 0xFF);
            out.write((val >>> 16) & 0xFF);
            out.write((val >>> 8) & 0xFF);
            out.write((val >>> 0) & 0xFF);
        }
    }

    public void writeShort(short val) throws IOException {
        if (order == ByteOrder.LITTLE_ENDIAN) {
            // The short is sign-extended to int before shifting, but the mask keeps only the low
            // byte, so (short) -2 = 0xFFFE writes FE FF little-endian.
            out.write((val >>> 0) & 0xFF);
            out.write((val >>> 8) & 0xFF);
        } else if (order == ByteOrder.BIG_ENDIAN) {
            out.write((val >>> 8) & 0xFF);
            out.write((val >>> 0) & 0xFF);
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        // Both array overrides go straight to the wrapped stream, skipping FilterOutputStream's
        // byte-by-byte loop.
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
