/*
 * URLConnection that serves an in-memory byte array as its content. connect does nothing, and each
 * getInputStream call returns a new stream that starts at the first byte of the same array.
 */
package app.messaging;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLConnection;

public final class ByteArrayURLConnection extends URLConnection {
    public byte[] data;

    public ByteArrayURLConnection(java.net.URL url, byte[] bArr) {
        super(url);
        this.data = bArr;
    }

    @Override // java.net.URLConnection
    public final void connect() {
    }

    @Override // java.net.URLConnection
    public final InputStream getInputStream() {
        return new ByteArrayInputStream(this.data);
    }
}
