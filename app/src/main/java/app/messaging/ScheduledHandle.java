/*
 * Handle contract whose only operation, remove, takes nothing and returns nothing.
 */
package app.messaging;

public interface ScheduledHandle {
    void remove();
}
