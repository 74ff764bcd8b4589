/*
 * Routes integer playback state codes to one of two targets chosen by kind. Kind 0 treats the
 * target as an audio attachment view and drives its controller's listener, seek position, controls
 * and playback reports. Any other kind treats it as a playback state relay and fans events out to
 * its registered listeners or syncs its UI. The target is cast per event, so a target that does
 * not match its kind fails with a ClassCastException on the first handled code. Codes without a
 * case are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Set;

public final class EventDispatcher implements PlaybackStateObserver {
    public final Object target;
    /**
     * Selects the branch in onStateChanged; only 0 is singled out, and every other value uses the
     * relay branch.
     */
    public final int kind;

    @Override
    public void onStateChanged(Integer state) {
        int code = this.kind;
        // A null state fails here, before the unboxing below could throw.
        Preconditions2.checkParameterNotNull(state);
        int id = state.intValue();

        if (code == 0) {
            ThreadViewAudioAttachmentView audioView;
            switch (id) {
                // Started: the controller's listener must exist, so a missing controller or
                // listener fails the local null check rather than being skipped.
                case 0: {
                    audioView = (ThreadViewAudioAttachmentView) this.target;
                    AudioAttachmentController controller = audioView.controller;

                    PlaybackStateListener listener = controller == null ? null : controller.playbackListener;
                    Preconditions2.checkLocalNotNull(listener);
                    listener.onStarted();
                    break;
                }
                // Codes 1 to 3 all notify a pause and refresh the controls; only the MANUAL_STOP
                // state also reports the playback, which needs the session set during
                // initialization.
                case 1:
                case 2:
                case 3: {
                    audioView = (ThreadViewAudioAttachmentView) this.target;
                    AudioAttachmentController controller = audioView.controller;

                    PlaybackStateListener listener = controller == null ? null : controller.playbackListener;
                    Preconditions2.checkLocalNotNull(listener);
                    listener.onPaused();
                    if (state == LazyMode.MANUAL_STOP) {
                        FbUserSession session = audioView.fbUserSession;
                        if (session == null) {
                            Preconditions2.throwUninitializedProperty("fbUserSession");
                            // Ends this path with an exception so the code below runs only with a
                            // non-null session.
                            throw ExceptionFactory.createAndThrow();
                        }
                        ThreadViewAudioAttachmentView.reportPlayback(session, audioView);
                    }
                    ThreadViewAudioAttachmentView.refreshControls(audioView);
                    return;
                }
                case 4:
                    ((ThreadViewAudioAttachmentView) this.target).showLoading();
                    return;
                // Completion: notify the listener, rewind the seek position, then report the
                // playback with the session.
                case 5: {
                    audioView = (ThreadViewAudioAttachmentView) this.target;
                    AudioAttachmentController controller = audioView.controller;

                    PlaybackStateListener listener = controller == null ? null : controller.playbackListener;
                    Preconditions2.checkLocalNotNull(listener);
                    listener.onCompleted();
                    ThreadViewAudioAttachmentView.resetSeekPosition(audioView);
                    FbUserSession session = audioView.fbUserSession;
                    if (session == null) {
                        Preconditions2.throwUninitializedProperty("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ThreadViewAudioAttachmentView.reportPlayback(session, audioView);
                    return;
                }
                // Code 6 shares the tail after the switch; unlike the other cases it tolerates a
                // null controller.
                case 6:
                    audioView = (ThreadViewAudioAttachmentView) this.target;
                    break;
                case 7: {
                    audioView = (ThreadViewAudioAttachmentView) this.target;
                    FbUserSession session = audioView.fbUserSession;
                    if (session == null) {
                        Preconditions2.throwUninitializedProperty("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ThreadViewAudioAttachmentView.reportPlayback(session, audioView);
                    return;
                }
                default:
                    return;
            }
            AudioAttachmentController controller = audioView.controller;

            // onStopped fires only for the INTERRUPTED state, and only when a controller exists.
            if (controller != null && state == LazyMode.INTERRUPTED) {
                controller.playbackListener.onStopped();
            }
            ThreadViewAudioAttachmentView.resetSeekPosition(audioView);
            // The player is released only when this mobile config flag is on; otherwise it stays
            // allocated after the seek reset.
            if (CoroutineUtils.getBoolean((MobileConfig) audioView.mobileConfigProvider.get(), 36315516150883821L)) {
                ThreadViewAudioAttachmentView.releasePlayer(audioView);
            }
            return;
        }

        // Relay branch: 0, 5, 11 and 6 notify every registered listener of start, completion,
        // failure and stop; 3 syncs the UI and resets the player holder; 4 only syncs the UI.
        switch (id) {
            case 0: {
                PlaybackStateRelay view = (PlaybackStateRelay) this.target;
                ListenerRegistry controller = view.playerHolder.state.listenerRegistry;
                // A missing registry breaks out of the switch to the final throw, so an unset
                // registry always ends in an exception.
                if (controller == null) {
                    Preconditions2.throwUninitialized();
                    break;
                }
                for (PlaybackListener listener : (Set<PlaybackListener>) controller.listeners) {
                    listener.onPlaybackStarted();
                }
                return;
            }
            case 3: {
                PlaybackStateRelay view = (PlaybackStateRelay) this.target;
                PlaybackStateRelay.syncUi(view);
                view.playerHolder.reset();
                return;
            }
            case 4: {
                PlaybackStateRelay view = (PlaybackStateRelay) this.target;
                PlaybackStateRelay.syncUi(view);
                return;
            }
            case 5: {
                PlaybackStateRelay view = (PlaybackStateRelay) this.target;
                ListenerRegistry controller = view.playerHolder.state.listenerRegistry;
                if (controller == null) {
                    Preconditions2.throwUninitialized();
                    break;
                }
                for (PlaybackListener listener : (Set<PlaybackListener>) controller.listeners) {
                    listener.onPlaybackCompleted();
                }
                return;
            }
            case 11: {
                PlaybackStateRelay view = (PlaybackStateRelay) this.target;
                ListenerRegistry controller = view.playerHolder.state.listenerRegistry;
                if (controller == null) {
                    Preconditions2.throwUninitialized();
                    break;
                }
                for (PlaybackListener listener : (Set<PlaybackListener>) controller.listeners) {
                    listener.onPlaybackFailed();
                }
                return;
            }
            case 6: {
                PlaybackStateRelay view = (PlaybackStateRelay) this.target;
                ListenerRegistry controller = view.playerHolder.state.listenerRegistry;
                if (controller == null) {
                    Preconditions2.throwUninitialized();
                    break;
                }
                for (PlaybackListener listener : (Set<PlaybackListener>) controller.listeners) {
                    listener.onPlaybackStopped();
                }
                return;
            }
            default:
                return;
        }
        // Reached only through the breaks taken when the listener registry is null.
        throw ExceptionFactory.createAndThrow();
    }

    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
