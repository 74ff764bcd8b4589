package app.messaging;

/**
 * The outcome of a load that gave no content: an error with its code (ErrorResult7) or an empty state (EmptyState4).
 */
public abstract class ErrorResultBase {
}
