/*
 * Pairs a long time, defaulting to 0, with a text string.
 */
package app.messaging;

public final class LongStringHolder {
    public long time;
    public String text;
}
