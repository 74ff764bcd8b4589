/*
 * The event that ThreadStatusUpdater posts to a thread's data source: the thread's new status, or
 * null.
 */
package app.messaging;

public final class ThreadStatusEvent {
    public Integer status;
}
