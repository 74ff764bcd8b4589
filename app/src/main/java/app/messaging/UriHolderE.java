package app.messaging;

/**
 * The view of a model that UriHolderE3, UriNodeHolder and AvatarHolder3 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface UriHolderE {
    default String getUri() { return null; }
    default UriView getUriRefC() { return null; }
}

