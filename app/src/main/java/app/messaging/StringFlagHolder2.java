/*
 * Holds two strings and one boolean flag that defaults to false.
 */
package app.messaging;

public final class StringFlagHolder2 {
    public String first;
    public String second;
    public boolean flag;
}
