package app.messaging;

/**
 * The view of a model that LinkUriLeaf and Url3 share.
 */
public interface LinkUriView {
    String getUri();
}

