package app.messaging;

/** The launch did not finish in time. */
public class LaunchTimeoutException extends RuntimeException {
}
