/*
 * Groups a primitive int with two strings; the strings start null, the int 0.
 */
package app.messaging;

public final class IntTwoStringsHolder {
    public int value;
    public String first;
    public String second;
}
