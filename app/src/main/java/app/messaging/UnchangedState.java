/*
 * AttachmentState marker with no data. Every instance equals every other, hashes to one constant
 * and prints "Unchanged", so INSTANCE is enough.
 */
package app.messaging;

public final class UnchangedState implements AttachmentState {
    public static final UnchangedState INSTANCE = new UnchangedState(0);

    public UnchangedState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof UnchangedState;
    }

    @Override
    public int hashCode() {
        return 1762747774;
    }

    @Override
    public String toString() {
        return "Unchanged";
    }

    public UnchangedState(int i) {
    }
}
