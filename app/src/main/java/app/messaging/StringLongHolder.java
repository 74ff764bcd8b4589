/*
 * Holds a string, a long timestamp, an int count and a flag in public fields.
 */
package app.messaging;

public final class StringLongHolder {

    public String text;
    public long timestamp;
    public int count;
    public boolean flag;
}
