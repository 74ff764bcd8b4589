/*
 * A view that LayoutNodeB implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LayoutHolderB {
    LayoutValue getLayout();
}
