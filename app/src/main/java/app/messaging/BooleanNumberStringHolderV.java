/*
 * Holds a nullable Boolean, Number and String side by side, each null by default.
 */
package app.messaging;

public final class BooleanNumberStringHolderV {
    public Boolean flag;
    public Number number;
    public String text;
}
