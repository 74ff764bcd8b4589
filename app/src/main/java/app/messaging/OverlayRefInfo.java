package app.messaging;

/**
 * A GraphQL node with: inner.
 */
public interface OverlayRefInfo extends GraphQlNodeMarker {
    ImageRefInfo getInner();
}
