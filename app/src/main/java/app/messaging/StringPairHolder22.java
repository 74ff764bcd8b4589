/*
 * Holds two Strings, first and second, both starting null.
 */
package app.messaging;

public final class StringPairHolder22 {
    public String first;
    public String second;
}
