/*
 * A task that is tracked, as TrackedTaskFlagHolder keeps it.
 */
package app.messaging;

public interface TrackedTask {
}
