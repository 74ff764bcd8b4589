/*
 * Content body that copies an InputStream to the output unchanged and reports the length as
 * unknown. The stream is consumed and then always closed, so each instance can be written only
 * once.
 */
package app.messaging;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamContent extends ContentBodyBase {
    public String fileName;
    public InputStream stream;

    @Override // X.ContentBodyBase
    public long getContentLength() {
        return -1;
    }

    @Override // X.ContentBodyBase
    public String getCharset() {
        return null;
    }

    @Override // X.ContentBodyBase
    public String getFilename() {
        return this.fileName;
    }

    @Override // X.ContentBodyBase
    public String getTransferEncoding() {
        return "binary";
    }

    @Override // X.ContentBodyBase
    public void writeTo(OutputStream outputStream) throws IOException {
        try {
            // The stream is copied in 4096-byte chunks; read may return fewer bytes than that, so
            // a 10000-byte stream might arrive as 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = this.stream.read(buffer);
                if (read != -1) {
                    // Only the first read bytes of the buffer are written, so stale bytes left
                    // from an earlier, longer read never reach the output.
                    outputStream.write(buffer, 0, read);
                } else {
                    // At end of stream the output is flushed but not closed, so the caller still
                    // owns it.
                    outputStream.flush();
                    return;
                }
            }
        } finally {
            // The finally block closes the input stream on both a normal return and an
            // IOException.
            this.stream.close();
        }
    }

    public StreamContent(String str) {
        super(str);
    }
}
