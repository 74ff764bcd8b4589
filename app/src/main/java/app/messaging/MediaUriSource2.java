package app.messaging;

/**
 * The view of a model that UriHolderD2 and UriLeaf4 share.
 */
public interface MediaUriSource2 {
    String getUri();
}

