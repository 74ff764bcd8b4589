/*
 * Holds two boxed Integers, so either can be null, unlike primitives.
 */
package app.messaging;

public final class IntegerPairHolder {
    public Integer first;
    public Integer second;
}
