/*
 * Holds a Number, a boolean flag and a String text.
 */
package app.messaging;

public final class NumberText {
    public Number number;
    public boolean enabled;
    public String text;
}
