/*
 * Holds a Number, two Strings and a boolean flag starting false.
 */
package app.messaging;

public final class NumberStrings {
    public Number number;
    public String first;
    public boolean enabled;
    public String second;
}
