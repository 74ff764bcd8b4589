/*
 * The event that an EventCallback receives.
 */
package app.messaging;

public interface CallbackEvent {
}
