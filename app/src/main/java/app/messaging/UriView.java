package app.messaging;

/**
 * The view of a model that UriNode26 and Avatar2 share.
 */
public interface UriView {
    String getUri();
}

