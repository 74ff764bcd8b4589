/*
 * Reads an eight-byte header from a DataInput into the caller's SampleBuffer, then takes a count
 * from ResultWrapper.readInt at position 0 and an offset from buffer.nextLong, returning both in a
 * new StreamHeader.
 */
package app.messaging;

import java.io.DataInput;
import java.io.IOException;

import redex.$StoreFenceHelper;

public final class StreamHeader {

    public int count;
    public long offset;

    public static StreamHeader readFrom(SampleBuffer buffer, DataInput input) throws IOException {
        // readFully blocks until all 8 bytes arrive or throws EOFException, and buffer.data must
        // hold at least 8 bytes.
        input.readFully(buffer.data, 0, 8);
        int count = ResultWrapper.readInt(buffer, 0);
        long offset = buffer.nextLong();
        StreamHeader header = new StreamHeader();
        header.count = count;
        header.offset = offset;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return header;
    }
}
