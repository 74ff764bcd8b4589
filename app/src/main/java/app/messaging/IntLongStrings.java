/*
 * Holds an int count, a long time and two strings.
 */
package app.messaging;

public final class IntLongStrings {
    public int count;
    public long time;
    public String first;
    public String second;
}
