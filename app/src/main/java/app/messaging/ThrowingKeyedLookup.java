/*
 * KeyedLookup2 whose lookup never returns a value; every call ends in the exception produced by
 * ExceptionFactory.
 */
package app.messaging;

public final class ThrowingKeyedLookup implements KeyedLookup2 {
    public static final ThrowingKeyedLookup INSTANCE = new ThrowingKeyedLookup();

    public ThrowingKeyedLookup() {
    }

    @Override
    public final Long lookup(long j) {
        throw ExceptionFactory.createAndThrow();
    }
}
