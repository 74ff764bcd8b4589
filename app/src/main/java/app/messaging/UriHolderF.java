package app.messaging;

/**
 * The view of a model that ProfileImage3 and UriHolderWrapper3 share.
 */
public interface UriHolderF {
    UriHolderE getUriRefD();
}

