package app.messaging;

/**
 * Where one queued mutation stands: waiting, being processed, done, failed but to be retried
 * (SOFT_FAILURE), failed for good, or canceled. The status handler switches on these ordinals.
 */
public enum MutationState {
    PENDING,
    PROCESSING,
    COMPLETED,
    SOFT_FAILURE,
    FAILED,
    CANCELED
}
