package app.messaging;

/**
 * The view of a model that UriNodeA and UriViewATree share.
 */
public interface UriViewA {
    String getUri();
}

