package app.messaging;

public final class LoadingState16 implements LoadingMarker {
    /**
     * All instances are equal, so the hashCode is a constant.
     */
    public static final LoadingState16 INSTANCE = new LoadingState16(0);

    public LoadingState16() {
    }

    @Override
    public boolean equals(Object other) {
        // Any LoadingState16 equals any other, which keeps equals consistent with the constant hash.
        return this == other || (other instanceof LoadingState16);
    }

    @Override
    public int hashCode() {
        return -1173159624;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState16(int i) {
    }
}
