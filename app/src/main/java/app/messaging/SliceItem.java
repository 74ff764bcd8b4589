/*
 * A view that ContentRangeItem implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SliceItem {
    ContentNode9 getNodeRef();

    int getStartOffset();

    boolean isLeading();

    boolean isTrailing();

    int getLength();
}
