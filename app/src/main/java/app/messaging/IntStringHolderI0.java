/*
 * Holds an int and a String as public mutable fields, zero and null initially.
 */
package app.messaging;

public final class IntStringHolderI0 {
    public int count;
    public String text;
}
