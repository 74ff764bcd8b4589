/*
 * Stateless BufferState2 marker printed as "Duplicate"; equality holds for any instance of the
 * class and the hash is fixed, so instances are interchangeable.
 */
package app.messaging;

public final class DuplicateState implements BufferState2 {
    public static final DuplicateState INSTANCE = new DuplicateState(0);

    public DuplicateState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DuplicateState;
    }

    @Override
    public int hashCode() {
        return -1815678470;
    }

    @Override
    public String toString() {
        return "Duplicate";
    }

    public DuplicateState(int i) {
    }
}
