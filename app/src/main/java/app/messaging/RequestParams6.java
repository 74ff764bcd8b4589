package app.messaging;

/**
 * The request as it was first made, which RequestListener2.onRequestStarted receives beside the
 * request being attempted.
 */
public class RequestParams6 {
}
