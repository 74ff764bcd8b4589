/*
 * Holds a long id and a String label, which start as 0 and null.
 */
package app.messaging;

public final class LongStringHolder22 {
    public long id;
    public String label;
}
