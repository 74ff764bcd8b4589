package app.messaging;

/**
 * Reads the values that state snapshots hold.
 */
public final class StateReaders {
    private StateReaders() {
    }

    /**
     * The state a snapshot was taken of; a snapshot of a store that held no default state reads
     * as a state whose validity is fallback.
     */
    public static DefaultState read(StateSnapshot snapshot, boolean fallback) {
        if (snapshot.state instanceof DefaultState) {
            return (DefaultState) snapshot.state;
        }
        DefaultState state = new DefaultState();
        state.valid = fallback;
        return state;
    }
}
