/*
 * Boxes one CompletionCallback in a public mutable field, null by default.
 */
package app.messaging;

public final class CompletionCallbackHolder {
    public CompletionCallback completionCallback;
}
