/*
 * Mutable pair of Strings, first and second, both null at first.
 */
package app.messaging;

public final class StringPairHolder2 {
    public String first;
    public String second;
}
