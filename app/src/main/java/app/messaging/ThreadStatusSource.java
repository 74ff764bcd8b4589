/*
 * The source that a thread's status updates are posted to, as a ThreadStatusHolder keeps it.
 */
package app.messaging;

public interface ThreadStatusSource {
}
