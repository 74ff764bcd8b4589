package app.messaging;

/**
 * The status of a generated media item; INITIAL until a generation reports on it.
 */
public enum GenerationStatus {
    INITIAL
}
