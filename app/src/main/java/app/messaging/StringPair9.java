/*
 * Holds two Strings and does not override equals, so instances compare by identity.
 */
package app.messaging;

public final class StringPair9 {
    public String first;

    public String second;
}
