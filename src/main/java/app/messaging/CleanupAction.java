/*
 * A view that ViewCleanupAction implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CleanupAction {
    void run(ViewHost viewHost);
}
