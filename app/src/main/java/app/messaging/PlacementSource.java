/*
 * A promo action node whose placement (key 1333687178) is a required item-source tree.
 */
package app.messaging;

public interface PlacementSource extends GraphQlNodeMarker {
    ItemSource getPlacement();
}
