/*
 * Holds two Number references, so each may be any boxed numeric type or null.
 */
package app.messaging;

public final class NumberPairHolder4 {
    public Number first;
    public Number second;
}
