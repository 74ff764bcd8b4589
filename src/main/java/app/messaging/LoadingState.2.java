package app.messaging;

public final class LoadingState implements LoadingMarker {
    /**
     * All instances are equal, so the hashCode is a constant.
     */
    public static final LoadingState INSTANCE = new LoadingState(0);

    public LoadingState() {
    }

    @Override
    public boolean equals(Object other) {
        // Any LoadingState equals any other, which keeps equals consistent with the constant hash.
        return this == other || (other instanceof LoadingState);
    }

    @Override
    public int hashCode() {
        return -1173159624;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState(int i) {
    }
}
