/*
 * Pairs a long id, 0 by default, with a String label.
 */
package app.messaging;

public final class LongStringHolder2 {
    public long id;
    public String label;
}
