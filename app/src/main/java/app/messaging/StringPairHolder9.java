package app.messaging;

/**
 * Pair of String fields, both null until callers assign them.
 */
public final class StringPairHolder9 {
    public String first;
    public String second;
}
