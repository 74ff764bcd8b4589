/*
 * A view that StreamReleaseAction implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StreamReleaseCallback {
    void onRelease();
}
