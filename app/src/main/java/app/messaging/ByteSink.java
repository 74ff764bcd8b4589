/*
 * Sink with a Media3 DataSpec header callback, a write taking a byte array and two ints, and
 * close.
 */
package app.messaging;

import androidx.media3.datasource.DataSpec;

public interface ByteSink {
    void close();

    void onHeader(DataSpec videoRequest);

    void write(byte[] bArr, int i, int i2);
}
