/*
 * A body part of a multipart upload: its MIME type, given at construction, and what each body
 * tells of itself (length, charset, file name, transfer encoding) and writes to the output.
 */
package app.messaging;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ContentBodyBase {
    public final String mimeType;

    public ContentBodyBase(String mimeType) {
        this.mimeType = mimeType;
    }

    public abstract long getContentLength();

    public abstract String getCharset();

    public abstract String getFilename();

    public abstract String getTransferEncoding();

    public abstract void writeTo(OutputStream outputStream) throws IOException;
}
