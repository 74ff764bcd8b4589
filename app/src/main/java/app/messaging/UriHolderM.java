package app.messaging;

/**
 * A node that holds a URI.
 */
public interface UriHolderM {
    String getUri();
}
