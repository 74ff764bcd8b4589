/*
 * Holds three long values, starting at zero, and a String.
 */
package app.messaging;

public final class LongsString {
    public long first;
    public long second;
    public long third;
    public String text;
}
