package app.messaging;

/** The game failed to load. */
public class LoadFailedException extends RuntimeException {
}
