/*
 * The body of a media upload: its bytes come from a stream of a given length or from a file, and
 * it carries the MIME type and file name that its provider was opened with.
 */
package app.messaging;

import java.io.File;
import java.io.InputStream;

public final class MediaUploadBody {
    public final InputStream stream;
    public final File file;
    public final String mimeType;
    public final String fileName;
    public final long length;

    public MediaUploadBody(InputStream stream, String mimeType, String fileName, long length) {
        this.stream = stream;
        this.file = null;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.length = length;
    }

    public MediaUploadBody(File file, String mimeType, String fileName) {
        this.stream = null;
        this.file = file;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.length = file.length();
    }
}
