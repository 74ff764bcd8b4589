/*
 * Callbacks for player events, with buffering reported against a PlayerSession and the other
 * events against a PlayerConfig. DEFAULT holds a shared DefaultPlayerListener, and the last two
 * callbacks default to doing nothing.
 */
package app.messaging;

public interface PlayerListener {
    PlayerListener DEFAULT = new DefaultPlayerListener();

    void onBuffer(PlayerSession session, boolean buffering);

    void onSeek(PlayerConfig playerConfig, int value);

    void onReady(PlayerConfig playerConfig);

    void onStateChanged(PlayerConfig playerConfig, int value);

    void onStateCleared(PlayerConfig playerConfig);

    void onError(PlayerConfig playerConfig, String message);

    void onStarted(PlayerConfig playerConfig);

    void onPaused(PlayerConfig playerConfig);

    void onStopped(PlayerConfig playerConfig);

    default void onSessionReady() {
    }

    default void onPlayerIdentified(String id, String data) {
    }
}
