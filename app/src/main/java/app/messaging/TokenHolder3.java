/*
 * Holds a HashedKey value, two LazyValue4 sources and a set, beside a class-wide constant
 * HashedKey built from a fixed string.
 */
package app.messaging;

public final class TokenHolder3 {
    public static final HashedKey tokenKey = new HashedKey("8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M");
    public HashedKey tokenValue;
    public LazyValue4 firstSource;
    public java.util.Set tokenSet;
    public LazyValue4 secondSource;
}
