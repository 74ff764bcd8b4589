package app.messaging;

/**
 * Helps run the work of an ExecutorFlag.
 */
public final class RunHelper {
}
