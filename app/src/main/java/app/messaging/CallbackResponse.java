/*
 * The response that a ResponseCallback receives.
 */
package app.messaging;

public interface CallbackResponse {
}
