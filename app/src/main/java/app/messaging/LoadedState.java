/*
 * Field-less loaded sheet state shared through INSTANCE; equals accepts any LoadedState, so the
 * constant hash stays consistent with it.
 */
package app.messaging;

public final class LoadedState extends SheetState {
    public static final LoadedState INSTANCE = new LoadedState(0);

    public LoadedState() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoadedState;
    }

    @Override
    public int hashCode() {
        return -276013520;
    }

    @Override
    public String toString() {
        return "Loaded";
    }

    public LoadedState(int i) {}
}
