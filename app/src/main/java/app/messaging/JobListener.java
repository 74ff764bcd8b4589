/*
 * A listener that a SyncScheduler registers; no member of it is called.
 */
package app.messaging;

public interface JobListener {
}
