/*
 * A view that ServiceUnbinder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface Unbindable {
    void onUnbind();
}
