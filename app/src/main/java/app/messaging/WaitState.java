/*
 * Field-less wait outcome among the BlockStateBase states, shared through INSTANCE; equality goes
 * by type, with a constant hash to match.
 */
package app.messaging;

public final class WaitState extends BlockStateBase {
    public static final WaitState INSTANCE = new WaitState(0);

    public WaitState() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WaitState;
    }

    @Override
    public int hashCode() {
        return 1801106585;
    }

    @Override
    public String toString() {
        return "Wait";
    }

    public WaitState(int i) {}
}
