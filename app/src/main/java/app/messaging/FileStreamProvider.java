/*
 * Provides an upload body read from a File. getLength reports the stored length field, while open
 * builds the body from the file alone, without that length.
 */
package app.messaging;

import java.io.File;

public final class FileStreamProvider implements MediaBodyProvider {

    public long length;
    public File file;

    @Override
    public long getLength() {
        return this.length;
    }

    @Override
    public MediaUploadBody open(String str, String str2) {
        Preconditions.checkFirstNotNull(str);
        Preconditions.checkSecondNotNull(str2);
        return new MediaUploadBody(this.file, str, str2);
    }
}
