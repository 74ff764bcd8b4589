/*
 * Groups a Number with two strings; every field starts out null.
 */
package app.messaging;

public final class NumberTwoStringsHolder {
    public Number number;
    public String first;
    public String second;
}
