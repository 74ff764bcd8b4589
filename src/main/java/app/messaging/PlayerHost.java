package app.messaging;

/**
 * Exposes a PoolController as the player state, an attached flag, destroy and resume.
 */
public interface PlayerHost {
    PoolController getPlayerState();

    boolean isAttached();

    void destroy();

    void resume();
}
