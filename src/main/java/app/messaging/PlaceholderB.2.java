package app.messaging;

public final class PlaceholderB extends EventPayload2 {
    public PlaceholderB() {
    }

    /**
     * The int argument is ignored, so both constructors behave the same.
     */
    public PlaceholderB(int internalMarker) {
    }
}
