/*
 * Copies player state events for one session into a playing flag. Events from other sessions, or
 * without a session id, are ignored, as are attempt-to-play and attempt-to-pause events; any other
 * event sets playing to the inverse of isPaused().
 */
package app.messaging;

public final class PlaybackStateListener2 extends ListenerBase {
    public final SessionProvider session;
    public final MutableStateHolder2 playbackState;

    public PlaybackStateListener2(MutableStateHolder2 playbackState, SessionProvider session) {
        super(false);
        this.session = session;
        this.playbackState = playbackState;
    }

    @Override
    public void onPlaybackStateEvent(PlayerEvent event) {
        PlayerStateEvent playerEvent = (PlayerStateEvent) event;
        Preconditions2.checkNotNull(playerEvent);
        String sessionId = playerEvent.sessionId;
        // The current session id is read on every event, so a change of session applies from the
        // next event on.
        if (sessionId != null && sessionId.equals(session.session.getId())) {
            PlayerStateType state = playerEvent.type;
            if (state == PlayerStateType.ATTEMPT_TO_PLAY || state == PlayerStateType.ATTEMPT_TO_PAUSE) {
                return;
            }
            playbackState.setPlaying(!state.isPaused());
        }
    }
}
