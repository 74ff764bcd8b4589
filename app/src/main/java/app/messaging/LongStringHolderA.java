/*
 * Pairs a primitive long id with a String that starts out null.
 */
package app.messaging;

public final class LongStringHolderA {
    public long id;
    public String text;
}
