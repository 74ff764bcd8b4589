/*
 * Wraps a single UpdateCallback in a public field without any methods.
 */
package app.messaging;

public final class UpdateCallbackHolder {
    public UpdateCallback updateCallback;
}
