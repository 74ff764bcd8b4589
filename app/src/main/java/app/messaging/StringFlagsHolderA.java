/*
 * Keeps two Strings and one boolean flag, defaulting to null and false.
 */
package app.messaging;

public final class StringFlagsHolderA {
    public String first;
    public String second;
    public boolean flag;
}
