/*
 * Told how a request ended; the requests that take one (ConfirmRequest, UserActionRequest) keep it
 * to hand on.
 */
package app.messaging;

public interface RequestCallback {
}
