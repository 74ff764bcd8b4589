/*
 * Four-state task lifecycle ending in success or failure.
 */
package app.messaging;

public enum TaskState2 {
    NOT_STARTED,
    RUNNING,
    SUCCEEDED,
    FAILED
}
