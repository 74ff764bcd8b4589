/*
 * A view that PageChangeForwarder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PageChangeCallback {
    void onPageSelected(int i);
}
