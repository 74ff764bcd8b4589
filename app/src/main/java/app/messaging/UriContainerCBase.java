package app.messaging;

/**
 * The view of a model that UriContainerC gives.
 */
public interface UriContainerCBase {
    UriHolderE getUriHolderE();
}

