/*
 * Pairs an int code with a String name, which start as 0 and null.
 */
package app.messaging;

public final class IntStringHolder3 {
    public int code;
    public String name;
}
