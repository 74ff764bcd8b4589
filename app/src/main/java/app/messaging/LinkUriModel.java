package app.messaging;

/**
 * The view of a model that LinkUri5, LinkUriNode and UriNode33 share.
 */
public interface LinkUriModel {
    String getUri();
}

