package app.messaging;

/**
 * The kind that its implementers (FailureState2, SuccessPageState) are; it asks nothing of them.
 */
public interface PageResult {
}
