/*
 * A view that LayoutNodeC implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LayoutHolderC {
    LayoutValue getLayout();
}
