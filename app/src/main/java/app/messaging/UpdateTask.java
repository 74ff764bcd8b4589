/*
 * A view that DataBoundTask implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface UpdateTask {
    void dispatchUpdate(boolean z, long v);

    void execute();
}
