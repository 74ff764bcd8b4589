package app.messaging;

/** Fetching the active-now state failed. */
public class ActiveNowFetchException extends RuntimeException {
}
