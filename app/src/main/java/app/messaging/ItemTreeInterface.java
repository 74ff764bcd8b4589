/*
 * Read-only pair of ItemMode and ItemState3 values for one node.
 */
package app.messaging;

public interface ItemTreeInterface extends GraphNode {
    default ItemMode getItemMode() {
        return null;
    }
    default ItemState3 getItemState() {
        return null;
    }

    default ItemMode getStatus() {
        return null;
    }

    default ItemMode getMode() {
        return null;
    }

    default ItemState3 getState() {
        return null;
    }
}
