/*
 * Pairs an int with a String, zero and null on construction.
 */
package app.messaging;

public final class IntStringHolder5 {
    public int count;
    public String text;
}
