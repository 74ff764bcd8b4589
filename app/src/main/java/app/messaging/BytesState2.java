/*
 * Stateless BufferState2 marker printed as "Bytes"; all instances compare equal and hash alike, so
 * the shared INSTANCE serves every use.
 */
package app.messaging;

public final class BytesState2 implements BufferState2 {
    public static final BytesState2 INSTANCE = new BytesState2(0);

    public BytesState2() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof BytesState2;
    }

    @Override
    public int hashCode() {
        return -623444016;
    }

    @Override
    public String toString() {
        return "Bytes";
    }

    public BytesState2(int i) {
    }
}
