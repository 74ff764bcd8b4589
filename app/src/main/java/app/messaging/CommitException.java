package app.messaging;

/** A staged file could not be committed. */
public class CommitException extends RuntimeException {
}
