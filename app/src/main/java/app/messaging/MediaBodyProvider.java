/*
 * Gives the body of a media upload: its length, and a new body each time it is opened with the
 * media's MIME type and file name.
 */
package app.messaging;

public interface MediaBodyProvider {
    long getLength();

    MediaUploadBody open(String mimeType, String fileName);
}
