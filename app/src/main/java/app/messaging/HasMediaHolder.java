package app.messaging;

/**
 * The view of a model that MediaHolderWrapper and EdgeWrapperNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface HasMediaHolder {
    default HasMedia getEdge() { return null; }
    default HasMedia getMediaHolder() { return null; }
}

