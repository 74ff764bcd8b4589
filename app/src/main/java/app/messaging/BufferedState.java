/*
 * Stateless BufferState2 marker printed as "Buffered"; every instance equals every other and
 * returns the same constant hash, so INSTANCE suffices.
 */
package app.messaging;

public final class BufferedState implements BufferState2 {
    public static final BufferedState INSTANCE = new BufferedState(0);

    public BufferedState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof BufferedState;
    }

    @Override
    public int hashCode() {
        return -95350256;
    }

    @Override
    public String toString() {
        return "Buffered";
    }

    public BufferedState(int i) {
    }
}
