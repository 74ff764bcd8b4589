package app.messaging;

/**
 * The response of an imagine-create request that FinishSuccess carries.
 */
public final class ResultBundle {
}
