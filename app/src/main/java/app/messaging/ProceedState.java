/*
 * Field-less proceed outcome among the BlockStateBase states, shared through INSTANCE; type alone
 * decides equality, matched by a constant hash.
 */
package app.messaging;

public final class ProceedState extends BlockStateBase {
    public static final ProceedState INSTANCE = new ProceedState(0);

    public ProceedState() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ProceedState;
    }

    @Override
    public int hashCode() {
        return -1685883126;
    }

    @Override
    public String toString() {
        return "Proceed";
    }

    public ProceedState(int i) {}
}
