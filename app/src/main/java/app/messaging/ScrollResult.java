package app.messaging;

/**
 * The outcome of a scroll request: ScrollSuccessResult or ScrollErrorResult.
 */
public abstract class ScrollResult {
}
