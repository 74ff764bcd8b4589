/*
 * Holds an int count and three strings, each string null until a caller sets it.
 */
package app.messaging;

public final class IntStringTripleHolder {
    public int count;
    public String first;
    public String second;
    public String third;
}
