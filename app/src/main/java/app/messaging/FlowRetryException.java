package app.messaging;

/** The flow failed in a way that should be retried. */
public class FlowRetryException extends RuntimeException {
}
