/*
 * Holds two mutable strings that start as empty strings rather than null.
 */
package app.messaging;

public final class StringPairHolder7 {
    public String first = "";
    public String second = "";
}
