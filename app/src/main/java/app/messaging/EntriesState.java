/*
 * Stateless BufferState2 marker printed as "Entries"; all instances are equal with one constant
 * hash, so INSTANCE is enough.
 */
package app.messaging;

public final class EntriesState implements BufferState2 {
    public static final EntriesState INSTANCE = new EntriesState(0);

    public EntriesState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof EntriesState;
    }

    @Override
    public int hashCode() {
        return 218726069;
    }

    @Override
    public String toString() {
        return "Entries";
    }

    public EntriesState(int i) {
    }
}
