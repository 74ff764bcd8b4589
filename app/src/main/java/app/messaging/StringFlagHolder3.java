/*
 * Pairs a String with a boolean, null and false by default.
 */
package app.messaging;

public final class StringFlagHolder3 {
    public String text;
    public boolean flag;
}
