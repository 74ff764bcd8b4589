/*
 * A view that ThreadSyncCoroutine implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SuspendCallable2 {
    Object invoke(Object value, Object completion);
}
