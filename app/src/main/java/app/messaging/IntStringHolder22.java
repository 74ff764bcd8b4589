/*
 * Holds an int code and a String name; the name starts null.
 */
package app.messaging;

public final class IntStringHolder22 {
    public int code;
    public String name;
}
