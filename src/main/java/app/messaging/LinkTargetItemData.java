/*
 * A view that LinkTargetItem implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LinkTargetItemData {
    LinkTargetData getTarget();
}
