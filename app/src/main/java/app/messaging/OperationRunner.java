package app.messaging;

/**
 * Runs operations; an OperationHandler is given the one that runs its operation.
 */
public interface OperationRunner {
}
