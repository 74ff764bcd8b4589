package app.messaging;

/** An import is over the size limit. */
public class ImportTooLargeException extends RuntimeException {
}
