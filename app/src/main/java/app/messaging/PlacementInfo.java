package app.messaging;

/**
 * A GraphQL node with: first overlay, second overlay, third overlay.
 */
public interface PlacementInfo extends GraphQlNodeMarker {
    OverlayRefInfo getFirstOverlay();

    OverlayRefAltInfo getSecondOverlay();

    OverlayRefThirdInfo getThirdOverlay();
}
