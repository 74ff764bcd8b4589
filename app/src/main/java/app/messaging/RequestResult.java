/*
 * The outcome of a request (RequestBuilder.createRequest, NetworkCallbacks.onRequestComplete): a
 * success or a failure (FailureReason2), told apart by their classes.
 */
package app.messaging;

public interface RequestResult {
}
