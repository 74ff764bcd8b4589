package app.messaging;

/**
 * A request as a RequestListener2 follows it through start, progress and failure; the listener
 * only receives it.
 */
public class RequestInfo2 {
}
