/*
 * ViewEvent standing for no event; type-only equality and a constant hash make every instance
 * equal to INSTANCE.
 */
package app.messaging;

public final class NoEventState implements ViewEvent {
    public static final NoEventState INSTANCE = new NoEventState();

    public NoEventState() {
    }

    public NoEventState(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NoEventState;
    }

    @Override
    public int hashCode() {
        return -1987616488;
    }

    @Override
    public String toString() {
        // Shares the label "None" with NoEffect, so toString alone does not tell the two apart.
        return "None";
    }
}
