/*
 * Content body that streams its long array as gzip-compressed binary data under the file name held
 * in name.
 */
package app.messaging;

import com.google.common.io.CountingOutputStream;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public abstract class BinaryContent extends ContentBodyBase {
    public String name;
    /**
     * Each entry is written as 8 bytes before compression, so three values give 24 raw bytes; a
     * null array makes writeTo throw NullPointerException at the loop.
     */
    public long[] values;

    @Override // X.ContentBodyBase
    public long getContentLength() {
        // -1 marks the length as not given in advance, since the gzip output size depends on how
        // well the data compresses.
        return -1;
    }

    @Override // X.ContentBodyBase
    public String getCharset() {
        return null;
    }

    @Override // X.ContentBodyBase
    public String getFilename() {
        return this.name;
    }

    @Override // X.ContentBodyBase
    public String getTransferEncoding() {
        return "binary";
    }

    @Override // X.ContentBodyBase
    public void writeTo(OutputStream outputStream) throws IOException {
        Preconditions2.checkNotNull(outputStream);
        CountingOutputStream countingStream = new CountingOutputStream(outputStream);
        // Layering order matters: DataOutputStream encodes the longs, GZIPOutputStream compresses
        // those bytes, and CountingOutputStream sees only the compressed bytes that reach outputStream.
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(countingStream);
        DataOutputStream dataOutputStream = new DataOutputStream(gzipOutputStream);
        for (long value : this.values) {
            // writeLong emits the value big-endian, high byte first, as DataOutputStream always
            // does.
            dataOutputStream.writeLong(value);
        }
        // Closing the gzip stream writes the remaining deflate data and the gzip trailer and
        // closes the streams beneath it. DataOutputStream does no buffering of its own, so it
        // needs no flush first; an empty array still yields a valid gzip header and trailer.
        gzipOutputStream.close();
    }

    public BinaryContent(String str) {
        super(str);
    }
}
