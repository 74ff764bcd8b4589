/*
 * Provides an upload body backed by an in-memory byte array. Each open call wraps data in a new
 * ByteArrayInputStream and passes the separately stored length along.
 */
package app.messaging;

import java.io.ByteArrayInputStream;

public final class ByteArrayStreamProvider implements MediaBodyProvider {

    public long length;
    public byte[] data;

    @Override
    public long getLength() {
        return this.length;
    }

    @Override
    public MediaUploadBody open(String str, String str2) {
        Preconditions.checkFirstNotNull(str);
        Preconditions.checkSecondNotNull(str2);
        return new MediaUploadBody(new ByteArrayInputStream(this.data), str, str2, this.length);
    }
}
