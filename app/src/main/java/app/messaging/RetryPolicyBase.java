package app.messaging;

/**
 * Base of the outcomes a delta applicator hands back (NoAuthState, RetryPolicy3); it holds
 * nothing itself.
 */
public abstract class RetryPolicyBase {
}
