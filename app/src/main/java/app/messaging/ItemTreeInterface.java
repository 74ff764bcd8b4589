/*
 * Read-only pair of ItemMode and ItemState values for one node.
 */
package app.messaging;

public interface ItemTreeInterface extends GraphNode {
    default ItemMode getItemMode() {
        return null;
    }
    ItemState getItemState();

    default ItemMode getStatus() {
        return null;
    }

    default ItemMode getMode() {
        return null;
    }
}
