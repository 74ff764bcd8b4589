/*
 * Wraps a primitive int that defaults to zero and is changed directly.
 */
package app.messaging;

public final class IntHolderU {
    public int count;
}
