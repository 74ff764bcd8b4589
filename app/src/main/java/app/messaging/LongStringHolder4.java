/*
 * Pairs a long with a String, zero and null by default.
 */
package app.messaging;

public final class LongStringHolder4 {
    public long time;
    public String text;
}
