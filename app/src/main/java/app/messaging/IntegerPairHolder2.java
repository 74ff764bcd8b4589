/*
 * Holds two boxed Integers, so either may be null instead of a number.
 */
package app.messaging;

public final class IntegerPairHolder2 {
    public Integer first;
    public Integer second;
}
