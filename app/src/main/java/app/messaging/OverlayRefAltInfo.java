package app.messaging;

/**
 * A GraphQL node with: inner.
 */
public interface OverlayRefAltInfo extends GraphQlNodeMarker {
    ImageRefAltInfo getInner();
}
