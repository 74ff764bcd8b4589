/*
 * The state of a job: running or paused.
 */
package app.messaging;

public enum JobState {
    ACTIVE,
    PAUSED
}
