/*
 * Two-String mutable pair; both fields default to null.
 */
package app.messaging;

public final class StringPairHolder3 {
    public String first;
    public String second;
}
