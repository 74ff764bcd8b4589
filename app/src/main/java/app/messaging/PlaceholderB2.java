package app.messaging;

public final class PlaceholderB2 extends EventPayload2 {
    public PlaceholderB2() {
    }

    /**
     * The int argument is ignored, so both constructors behave the same.
     */
    public PlaceholderB2(int internalMarker) {
    }
}
