/*
 * Holds two nullable Integers and a label; unboxing a null value throws NullPointerException.
 */
package app.messaging;

public final class IntegerPair2 {
    public Integer first;

    public Integer second;

    public String label;
}
