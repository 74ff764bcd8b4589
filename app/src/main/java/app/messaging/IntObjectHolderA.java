/*
 * Pairs an int count, zero by default, with an arbitrary Object value.
 */
package app.messaging;

public final class IntObjectHolderA {
    public int count;
    public Object value;
}
