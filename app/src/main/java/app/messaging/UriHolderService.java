/*
 * A node read for its uri.
 */
package app.messaging;

public interface UriHolderService extends UriHolderType {
    String getUri();
}
