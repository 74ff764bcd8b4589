/*
 * The base of a task that may be cancelled while it waits; a kind that can't be (BooleanFlagTask)
 * says so by overriding isCancellable.
 */
package app.messaging;

public abstract class TaskBase {
    public boolean isCancellable() {
        return true;
    }
}
