package app.messaging;

public interface PlayerListener {
    /**
     * One DefaultPlayerListener, created when PlayerListener initializes, is shared by every user
     * of DEFAULT.
     */
    PlayerListener DEFAULT = new DefaultPlayerListener();

    default void onBuffer(PlayerSession session, boolean buffering) {
    }

    default void onSeek(PlayerConfig playerConfig, int value) {
    }

    default void onReady(PlayerConfig playerConfig) {
    }

    default void onStateChanged(PlayerConfig playerConfig, int value) {
    }

    default void onStateCleared(PlayerConfig playerConfig) {
    }

    default void onError(PlayerConfig playerConfig, String message) {
    }

    default void onStarted(PlayerConfig playerConfig) {
    }

    default void onPaused(PlayerConfig playerConfig) {
    }

    default void onStopped(PlayerConfig playerConfig) {
    }

    default void onSessionReady() {
    }

    default void onPlayerIdentified(String id, String data) {
    }
}
