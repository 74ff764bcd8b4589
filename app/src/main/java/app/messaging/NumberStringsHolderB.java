/*
 * Groups a Number with two Strings; the class adds no behaviour.
 */
package app.messaging;

public final class NumberStringsHolderB {
    public Number number;
    public String first;
    public String second;
}
