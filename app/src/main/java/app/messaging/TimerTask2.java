/*
 * Marks the timer task that a FileHolder3 keeps beside its error reporter and file.
 */
package app.messaging;

public interface TimerTask2 {
}
