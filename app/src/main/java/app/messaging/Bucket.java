package app.messaging;

/**
 * One bucket of a TimedWindow: the previous and the current window each hold one.
 */
public final class Bucket {
}
