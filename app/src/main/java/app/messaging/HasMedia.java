package app.messaging;

/**
 * The view of a model that MediaWrapper5 and EdgeNode share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface HasMedia {
    default MediaRefNode getMedia() { return null; }
    default MediaRefNode getNode() { return null; }
}

