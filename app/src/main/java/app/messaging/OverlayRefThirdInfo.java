package app.messaging;

/**
 * A GraphQL node with: inner.
 */
public interface OverlayRefThirdInfo extends GraphQlNodeMarker {
    ImageRefSecondInfo getInner();
}
