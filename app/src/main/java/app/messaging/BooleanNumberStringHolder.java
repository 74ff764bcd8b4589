/*
 * Carries a Boolean, a Number and a String together; all three start null until set.
 */
package app.messaging;

public final class BooleanNumberStringHolder {
    public Boolean flag;
    public Number number;
    public String text;
}
