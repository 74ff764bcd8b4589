package app.messaging;

/**
 * Leaf exposing a String id, which IdHolderBase wraps.
 */
public interface IdBase extends GraphQlNodeMarker {
    String getId();
}
