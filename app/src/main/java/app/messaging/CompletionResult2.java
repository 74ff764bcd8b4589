package app.messaging;

/**
 * The result that CompletionCallback3.onCompleted receives.
 */
public final class CompletionResult2 {
}
