/*
 * Pairs a boxed Integer with a String; both start null.
 */
package app.messaging;

public final class IntegerStringHolderL {
    public Integer integer;
    public String text;
}
