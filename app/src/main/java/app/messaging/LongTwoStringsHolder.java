/*
 * Groups a long time with two strings; the strings start out null.
 */
package app.messaging;

public final class LongTwoStringsHolder {
    public long time;
    public String first;
    public String second;
}
