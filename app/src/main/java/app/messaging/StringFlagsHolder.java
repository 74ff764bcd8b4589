/*
 * Holds two strings and two boolean flags as public fields.
 */
package app.messaging;

public final class StringFlagsHolder {
    public String first;
    public String second;
    public boolean flagA;
    public boolean flagB;
}
