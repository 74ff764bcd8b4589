/*
 * The common type of CreateCompletedEvent, NoEventState and ShowErrorMessage.
 */
package app.messaging;

public interface ViewEvent {
}
