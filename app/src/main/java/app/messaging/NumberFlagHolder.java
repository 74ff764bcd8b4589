/*
 * Public fields only: enabled starts false, and the Number and String fields start null.
 */
package app.messaging;

public final class NumberFlagHolder {
    public String stringOne;
    public String stringTwo;

    public boolean enabled;

    public Number numberOne;
    public Number numberTwo;
}
