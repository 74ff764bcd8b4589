/*
 * An image read for its uri.
 */
package app.messaging;

public interface CoverImageFields {
    String getUri();
}
