/*
 * A thumbnail's URI.
 */
package app.messaging;

public interface ThumbnailUriFields {
    String getUri();
}
