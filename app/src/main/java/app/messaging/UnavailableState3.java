/*
 * Stateless auth substate whose instances all compare equal; the int constructor ignores its
 * argument, and toString reads its text from a string table.
 */
package app.messaging;

public final class UnavailableState3 extends AuthSubstate {
    public static final UnavailableState3 INSTANCE = new UnavailableState3(0);

    public UnavailableState3() {
        super();
    }

    public UnavailableState3(int marker) {
        super();
    }

    @Override
    public String getLabel() {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof UnavailableState3;
    }

    @Override
    public int hashCode() {
        // A fixed hash matches the equality that depends on the type alone.
        return 729595455;
    }

    @Override
    public String toString() {
        return StringTable13.getStringByIndex(848);
    }
}
