/*
 * Pairs an int with an IntLongLongState reference, zero and null by default.
 */
package app.messaging;

public final class IntStateHolder {
    public int count;
    public IntLongLongState state;
}
