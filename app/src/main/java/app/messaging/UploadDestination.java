/*
 * Where a composer's media upload goes; the uploader and its callbacks hand it on with the
 * media, the session and the composer's data.
 */
package app.messaging;

public interface UploadDestination {
}
