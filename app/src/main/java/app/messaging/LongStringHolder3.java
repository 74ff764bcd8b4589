/*
 * Pairs a long id with a String name, which start as 0 and null.
 */
package app.messaging;

public final class LongStringHolder3 {
    public long id;
    public String name;
}
