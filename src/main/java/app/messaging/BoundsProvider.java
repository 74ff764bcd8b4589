/*
 * Exposes a required ItemList2; getBounds and the overlay bounds default to null.
 */
package app.messaging;

public interface BoundsProvider extends GraphQlNodeMarker {
    ItemList2 getItemList();

    default LeafData getOverlayBounds() {
        return null;
    }
    default ItemList2 getBounds() { return null; }
}
