/*
 * Read-only pair of ItemMode and ItemState3 values for one node.
 */
package app.messaging;

public interface ItemTreeInterface extends GraphNode {
    ItemMode getItemMode();
    ItemState3 getItemState();
}
