/*
 * A view that LayoutNodeA implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LayoutHolderA {
    LayoutValue getLayout();
}
