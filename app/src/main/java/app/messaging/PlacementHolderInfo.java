package app.messaging;

/**
 * A GraphQL node with: placement.
 */
public interface PlacementHolderInfo extends GraphQlNodeMarker {
    PlacementInfo getPlacement();
}
