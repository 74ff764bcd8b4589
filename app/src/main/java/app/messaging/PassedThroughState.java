/*
 * Stateless BufferState2 marker printed as "PassedThrough"; any instance equals any other and all
 * share one fixed hash, so the shared INSTANCE covers every use.
 */
package app.messaging;

public final class PassedThroughState implements BufferState2 {
    public static final PassedThroughState INSTANCE = new PassedThroughState(0);

    public PassedThroughState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof PassedThroughState;
    }

    @Override
    public int hashCode() {
        return -416503388;
    }

    @Override
    public String toString() {
        return "PassedThrough";
    }

    public PassedThroughState(int i) {
    }
}
