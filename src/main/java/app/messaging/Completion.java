/*
 * A view that SessionRefreshRunnable implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface Completion {
    void run();
}
