/*
 * Pairs a string with a boolean flag that defaults to false.
 */
package app.messaging;

public final class StringBooleanHolderA {
    public String text;
    public boolean flag;
}
