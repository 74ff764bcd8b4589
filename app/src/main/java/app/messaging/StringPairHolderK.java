/*
 * Holds a first and a second String that callers assign directly.
 */
package app.messaging;

public final class StringPairHolderK {
    public String first;
    public String second;
}
