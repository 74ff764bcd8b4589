/*
 * The event that ThreadLabelUpdater posts to a thread's data source: the thread's new label.
 */
package app.messaging;

public final class ThreadLabelEvent {
    public String label;
}
