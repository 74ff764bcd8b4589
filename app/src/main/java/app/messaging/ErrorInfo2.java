/*
 * The error of a write-with-AI response: the view model offers a retry when it is retryable.
 */
package app.messaging;

public class ErrorInfo2 {
    public boolean isRetryable;
}
