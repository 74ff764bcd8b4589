/*
 * Wraps one ViewOperation reference in a public mutable field.
 */
package app.messaging;

public final class ViewOperationHolder {
    public ViewOperation operation;
}
