/*
 * Pairs two Strings, first and second, as public mutable fields.
 */
package app.messaging;

public final class StringPairHolderA2 {
    public String first;
    public String second;
}
