/*
 * Writes protocol-buffer varints to an output stream; varintSize tells how many bytes one takes.
 */
package app.messaging;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class CodedOutputSink {
    public final OutputStream out;

    public CodedOutputSink(OutputStream out) {
        this.out = out;
    }

    /** Bytes that value takes as an unsigned varint: seven bits a byte. */
    public static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Writes value as an unsigned varint, low seven bits first, the top bit set on all but the last byte. */
    public void writeVarint(int value) {
        try {
            while ((value & ~0x7F) != 0) {
                this.out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            this.out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
