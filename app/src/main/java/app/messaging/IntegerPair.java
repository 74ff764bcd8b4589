/*
 * Holds two boxed Integers, null until set, and a String; unboxing a null one throws.
 */
package app.messaging;

public final class IntegerPair {
    public Integer first;
    public Integer second;
    public String text;
}
