package app.messaging;

/**
 * Sort key, label, pin and order are separate values; none derives another.
 */
public interface SortableItem extends GraphNode {
    String getSortKey();
    String getSortLabel();
    boolean isPinned();
    int getOrder();
}
