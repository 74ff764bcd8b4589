/*
 * Groups two strings with a boolean flag that defaults to false.
 */
package app.messaging;

public final class StringBooleanHolderD {
    public String first;
    public String second;
    public boolean flag;
}
