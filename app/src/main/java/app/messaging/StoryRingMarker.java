package app.messaging;

/**
 * Holds no state; the int constructor argument is ignored.
 */
public final class StoryRingMarker {
    public StoryRingMarker() {
    }

    public StoryRingMarker(int i) {
    }
}
