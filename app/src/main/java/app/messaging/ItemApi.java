/*
 * A member item: its role and its id.
 */
package app.messaging;

/**
 * Exposes an item node's getters; getId is the only method an implementer must supply, and every
 * other getter defaults to null, so an implementer overrides only the fields it reads.
 */
public interface ItemApi {
    default NodeApi getRole() {
        return null;
    }
    String getId();

    default ListHolderF getEntityList() {
        return null;
    }

    default String getItemText() {
        return null;
    }

    default IdHolderB getIdHolderWrapper() {
        return null;
    }
    default String getCaption() { return null; }
    default MarkerApi getMarker() { return null; }
    default NodeApi getNode() { return null; }
    default String getLabel() { return null; }
    default ItemType getItemType() { return null; }
}
