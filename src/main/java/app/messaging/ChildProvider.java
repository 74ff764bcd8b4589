/*
 * A view that ChildItemProvider implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ChildProvider {
    ScrollDelta2 getChildAt(int index);
}
