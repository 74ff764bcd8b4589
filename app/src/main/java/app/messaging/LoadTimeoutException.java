package app.messaging;

/** The game did not load in time. */
public class LoadTimeoutException extends RuntimeException {
}
