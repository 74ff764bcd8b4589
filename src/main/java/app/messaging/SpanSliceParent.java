/*
 * A view that SpanSliceItem implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SpanSliceParent {
    IdentifiedHolder3 getNodeRef();

    int getStartOffset();

    boolean isLeading();

    boolean isTrailing();

    int getLength();
}
