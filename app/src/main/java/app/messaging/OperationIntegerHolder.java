/*
 * Pairs a PendingOperation with a boxed Integer that may stay null.
 */
package app.messaging;

public final class OperationIntegerHolder {
    public PendingOperation operation;
    public Integer value;
}
