package app.messaging;

/**
 * Leaf exposing a subtitle String, which LeafHolderBase wraps.
 */
public interface TextLeafBase extends GraphQlNodeMarker {
    String getSubtitle();
}
