/*
 * A view that ScrollOffsetListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ScrollListener2 {
    void onScrollChanged(int orientation, int i2, int i3, boolean z);
}
