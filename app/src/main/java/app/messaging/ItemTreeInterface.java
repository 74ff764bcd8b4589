/*
 * Read-only pair of ItemMode and ItemState values for one node.
 */
package app.messaging;

public interface ItemTreeInterface extends GraphNode {
    default ItemMode getItemMode() {
        return null;
    }
    default ItemState getItemState() {
        return null;
    }

    default ItemMode getStatus() {
        return null;
    }

    default ItemMode getMode() {
        return null;
    }

    default ItemState getState() {
        return null;
    }
}
