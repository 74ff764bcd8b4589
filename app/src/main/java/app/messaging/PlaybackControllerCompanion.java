package app.messaging;

/**
 * The companion object of PlaybackController3 (its Companion field): one instance, holding nothing of its own.
 */
public final class PlaybackControllerCompanion {
    public static final PlaybackControllerCompanion INSTANCE = new PlaybackControllerCompanion();

    private PlaybackControllerCompanion() {
    }
}
