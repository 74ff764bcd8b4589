/*
 * Routes player events to many plugin and controller types, with the caseId fixed at construction
 * deciding both the event class getEventClass reports and the branch dispatch runs. target is cast
 * to whatever type that branch expects, so pairing a caseId with another target type fails with
 * ClassCastException. Ids that getEventClass maps to PlayerEventFallback (0, 1, 5, 7, 11, 17 and
 * any unlisted id) make dispatch throw the exception from newNullStateError, and id 16 throws
 * through ExceptionFactory. Branches 4, 8 and 14 ignore the event and act on target alone.
 */
package app.messaging;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.facebook.gif.AnimatedImagePlayButtonView;
import com.facebook.spherical.ui.SphericalGyroAnimationView;
import com.facebook.spherical.ui.SphericalPhoneAnimationView;
import com.facebook.video.plugins.Video360NuxAnimationPlugin;
import com.facebook.video.plugins.VideoControlPlugin;
import com.facebook.video.plugins.subtitle.SubtitlePlugin;
import com.facebook.video.subtitles.views.FbSubtitleView;

import java.util.Collections;

public final class PlayerStateDispatcher extends StateDispatcherBase {
    public final int caseId;
    public final Object target;

    public PlayerStateDispatcher(Object target, int caseId) {
        super(true);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Returns the exception instead of throwing it, so each dispatch branch ends in a throw
     * statement that Java treats as leaving the switch.
     */
    public static NullPointerException newNullStateError() {
        Preconditions2.checkNotNull(null);
        return new NullPointerException("state");
    }

    @Override
    public Class getEventClass() {
        // Ids 2, 3, 6, 9, 10 and 13 share PlayerStateEvent, which dispatch casts to in those
        // branches; ids with no case here get PlayerEventFallback.
        switch (caseId) {
            default: return PlayerEventFallback.class;
            case 15: return CaptionCueEvent.class;
            case 12: return PlaybackModeEvent.class;
            case 8: return ControlsVisibilityEvent.class;
            case 14: return PlayerEvent2.class;
            case 16: return PlayerTimeEvent.class;
            case 4: return LoadingStateType.class;
            case 3:
            case 6:
            case 9:
            case 10:
            case 13:
            case 2: return PlayerStateEvent.class;
        }
    }

    @Override
    public void dispatch(PlayerEvent event) {
        switch (caseId) {
            case 0:
                throw PlayerStateDispatcher.newNullStateError();
            case 1:
                throw PlayerStateDispatcher.newNullStateError();
            // The playing flag and PlayerState field change on every event, but the extra fields
            // are written and flushed only for a PLAYING event whose videoId matches the tracked
            // one while an origin is known and the tracker is neither stopped nor released.
            case 2: {
                PlayerStateEvent stateEvent = (PlayerStateEvent) event;
                Preconditions2.checkNotNull(stateEvent);
                StateTracker tracker = (StateTracker) target;
                PlayerStateType state = stateEvent.state;
                tracker.playing = CollectionFactory.pairEquals(state, PlayerStateType.PLAYING);
                tracker.putField("PlayerState", state.value);
                Object origin = tracker.originRef.get();
                String videoId = (String) tracker.videoIdRef.get();
                if (origin != null && videoId != null && videoId.equals(stateEvent.videoId) && !tracker.stopped && !tracker.released && state == PlayerStateType.PLAYING) {
                    GrootPlayerSession session = tracker.playerSession;
                    // With no player session the formatter is handed null instead of player info.
                    String playerInfo = PlayerDebugFormatter.format((session != null ? session.getPlayerInfo() : null));
                    tracker.putField("FbGrootPlayer", playerInfo);
                    tracker.putField("vid", videoId);
                    tracker.putField("playerOrigin", origin.toString());
                    Collections.addAll(tracker.fieldNames, new String[]{"vid", "FbGrootPlayer", "playerOrigin"});
                    tracker.flush();
                }
                break;
            }
            // Sets the play button from the state's ordinal; ordinals other than 3, 4 and 6 leave
            // the button untouched.
            case 3: {
                PlayerStateEvent stateEvent = (PlayerStateEvent) event;
                Preconditions2.checkNotNull(stateEvent);
                int ordinal = stateEvent.state.ordinal();
                AnimatedImagePlayButtonView view;
                Integer mode;
                // For ordinal 3 the icon follows the live player, not the event: the Groot player
                // or the playback control is asked, and a missing one counts as not playing, which
                // gives PAUSED.
                if (ordinal == 3) {
                    PlayButtonPlugin buttonPlugin = (PlayButtonPlugin) target;
                    boolean playing = false;
                    if (buttonPlugin.usesGrootPlayer) {
                        GrootPlayer player = PlayButtonPlugin.getPlayer(buttonPlugin);
                        if (player != null) {
                            playing = player.isPlaying();
                        }
                    }
                    else {
                        PlaybackControl control = buttonPlugin.playbackControl;
                        if (control != null) {
                            playing = control.isPlaying();
                        }
                    }

                    // Leave the button alone while autoplay drives the player.
                    if (buttonPlugin.usesGrootPlayer) {
                        GrootPlayer player = PlayButtonPlugin.getPlayer(buttonPlugin);
                        if (player != null && player.isAutoplayActive()) {
                            break;
                        }
                    }

                    view = buttonPlugin.playButton;
                    mode = playing ? LazyMode.PLAYING : LazyMode.PAUSED;
                }
                else if (ordinal == 4) {
                    view = ((PlayButtonPlugin) target).playButton;
                    mode = LazyMode.PLAYING;
                }
                else if (ordinal == 6) {
                    view = ((PlayButtonPlugin) target).playButton;
                    mode = LazyMode.HIDDEN;
                }
                else {
                    break;
                }
                view.setPlayState(mode);
                return;
            }
            // Any event of this id, which getEventClass pairs with LoadingStateType, just shows
            // the controls.
            case 4:
                ((ControlsPlugin) target).setControlsVisible(true);
                return;
            case 5:
                throw PlayerStateDispatcher.newNullStateError();
            // State handling is delegated entirely to PlaybackStateHandler.
            case 6: {
                PlayerStateEvent stateEvent = (PlayerStateEvent) event;
                Preconditions2.checkNotNull(stateEvent);
                PlaybackStateHandler handler = (PlaybackStateHandler) target;
                PlaybackStateHandler.handleState(stateEvent.state, handler);
                return;
            }
            case 7:
                throw PlayerStateDispatcher.newNullStateError();
            // Without reading the event, ends the gyro animator if it is running, then stops the
            // gyro and phone animator sets when present.
            case 8: {
                Video360NuxAnimationPlugin plugin = (Video360NuxAnimationPlugin) target;
                SphericalGyroAnimationView gyroView = plugin.gyroAnimationView;
                Animator animator = gyroView.animator;
                if (animator != null && animator.isRunning()) {
                    gyroView.animator.end();
                }
                AnimatorSet gyroSet = gyroView.animatorSet;
                if (gyroSet != null) {
                    AnimatorHelper.stop(gyroSet);
                }
                AnimatorSet phoneSet = plugin.phoneAnimationView.animatorSet;
                if (phoneSet != null) {
                    AnimatorHelper.stop(phoneSet);
                    return;
                }
                break;
            }
            // Drives the gyro and phone animations from player state only while the NUX is not
            // hidden; states other than the four handled below do nothing.
            case 9: {
                PlayerStateEvent stateEvent = (PlayerStateEvent) event;
                Preconditions2.checkNotNull(stateEvent);
                Video360NuxAnimationPlugin plugin = (Video360NuxAnimationPlugin) target;
                if (!plugin.nuxHidden) {
                    PlayerStateType state = stateEvent.state;
                    // PAUSED and PLAYBACK_COMPLETE both reset the gyro view and end the phone set
                    // only if it has started.
                    if(state == PlayerStateType.PAUSED) {
                        plugin.gyroAnimationView.reset();
                        SphericalPhoneAnimationView phoneView = plugin.phoneAnimationView;
                        Animator animator = phoneView.animatorSet;
                        if(animator != null && animator.isStarted()) {
                            phoneView.animatorSet.end();
                            return;
                        }
                        break;
                    }
                    else if (state == PlayerStateType.PLAYING) {
                        SphericalGyroAnimationView gyroView = plugin.gyroAnimationView;
                        Animator animator = gyroView.animator;
                        // Only one gyro animation is resumed: the single animator if it is paused,
                        // otherwise the animator set if that is paused.
                        if(animator == null || (animator.isPaused() == false)) {
                            animator = gyroView.animatorSet;
                            if(animator != null && (animator.isPaused())) {
                                animator.resume();
                            }
                        }
                        else {
                            animator.resume();
                        }

                        SphericalPhoneAnimationView phoneView = plugin.phoneAnimationView;
                        animator = phoneView.animatorSet;
                        if(animator != null && (animator.isPaused())) {
                            phoneView.animatorSet.resume();
                            return;
                        }
                        break;
                    }
                    else if (state == PlayerStateType.PLAYBACK_COMPLETE) {
                        plugin.gyroAnimationView.reset();
                        SphericalPhoneAnimationView phoneView = plugin.phoneAnimationView;
                        Animator animator = phoneView.animatorSet;
                        if(animator != null && (animator.isStarted())) {
                            phoneView.animatorSet.end();
                            return;
                        }
                    }
                    else if (state == PlayerStateType.ATTEMPT_TO_PLAY) {
                        // Mirrors the PLAYING branch: the running gyro animator is paused, or else
                        // the gyro set if it runs, followed by the phone set if it runs.
                        SphericalGyroAnimationView gyroView = plugin.gyroAnimationView;
                        Animator animator = gyroView.animator;
                        if(animator == null || (animator.isRunning() == false)) {
                            animator = gyroView.animatorSet;
                            if(animator != null && (animator.isRunning())) {
                                animator.pause();
                            }
                        }
                        else {
                            animator.pause();
                        }

                        SphericalPhoneAnimationView phoneView = plugin.phoneAnimationView;
                        animator = phoneView.animatorSet;
                        if(animator != null && (animator.isRunning())) {
                            phoneView.animatorSet.pause();
                            return;
                        }
                    }
                }
                break;
            }
            case 10: {
                PlayerStateEvent stateEvent = (PlayerStateEvent) event;
                Preconditions2.checkNotNull(stateEvent);
                VideoControlPlugin plugin = (VideoControlPlugin) target;
                PlayerStateType state = stateEvent.state;
                // onPlayerStateChanged runs before lastState is overwritten, so during the call
                // lastState still holds the state from the previous dispatch.
                plugin.onPlayerStateChanged(stateEvent.previousState, state);
                plugin.lastState = state;
                break;
            }
            case 11:
                throw PlayerStateDispatcher.newNullStateError();
            // The event's mode is stored on the controller before branching, so even an unknown
            // value is saved before noWhenBranchMatched is thrown.
            case 12: {
                PlaybackModeEvent modeEvent = (PlaybackModeEvent) event;
                Preconditions2.checkNotNullParameter(modeEvent, 0);
                LazyModeController controller = (LazyModeController) target;
                int modeValue = (controller.mode = modeEvent.mode).intValue();
                // Mode 3 posts message 2 after 400 ms only when auto-hide is on and the current
                // player state is active; otherwise nothing is scheduled.
                if (modeValue == 3) {
                    PlayerStateType state = LazyModeController.getPlayerState(controller);
                    if (controller.autoHideEnabled && state.isActive()) {
                        controller.handler.sendEmptyMessageDelayed(2, 400L);
                        return;
                    }
                    break;
                }
                // Modes 2 and 0 first cancel pending callbacks, then schedule immediately through
                // scheduleHideAt or scheduleAt respectively; mode 1 is accepted with no action.
                if (modeValue == 2) {
                    StringBuilders.cancelCallbacks(controller);
                    LazyModeController.scheduleHideAt(controller, 0L);
                    return;
                }
                if (modeValue == 0) {
                    StringBuilders.cancelCallbacks(controller);
                    LazyModeController.scheduleAt(controller, 0L);
                    break;
                }
                if (modeValue != 1) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                break;
            }
            case 13: {
                PlayerStateEvent stateEvent = (PlayerStateEvent) event;
                Preconditions2.checkNotNull(stateEvent);
                LazyModeController controller = (LazyModeController) target;
                PlayerStateType state = stateEvent.state;
                // pendingAttempt latches true at the first ATTEMPT_TO_PLAY, even when mode is not
                // ACTIVE, and nothing in this branch clears it.
                boolean attempted = controller.pendingAttempt;
                if(!attempted && state == PlayerStateType.ATTEMPT_TO_PLAY) {
                    controller.pendingAttempt = true;
                    attempted = true;
                }

                // Everything after this check acts only in ACTIVE mode.
                if(controller.mode != LazyMode.ACTIVE) {
                    break;
                }

                PlayerStateType currentState = stateEvent.state;
                // PAUSED or SEEKING cancel callbacks; PLAYBACK_COMPLETE reschedules after 500 ms
                // only if resumeOnComplete; any other state restarts once an attempt has been
                // seen. Example: in ACTIVE mode a PLAYING event before any ATTEMPT_TO_PLAY does
                // nothing, while the same event after one calls restart.
                if(currentState != PlayerStateType.PAUSED && (currentState != PlayerStateType.SEEKING)) {
                    if(currentState == PlayerStateType.PLAYBACK_COMPLETE) {
                        if(controller.resumeOnComplete) {
                            StringBuilders.cancelCallbacks(controller);
                            LazyModeController.scheduleAt(controller, 500L);
                        }
                    }
                    else {
                        if(attempted) {
                            controller.restart();
                            return;
                        }
                        break;
                    }
                }
                else {
                    StringBuilders.cancelCallbacks(controller);
                    return;
                }
                break;
            }
            case 14: {
                SubtitlePlugin plugin = (SubtitlePlugin) target;
                // Subtitles are cleared on every event of this id and reloaded only when not
                // disabled and both an active track and current media exist.
                plugin.resetSubtitles();
                MediaNode4 mediaNode = plugin.currentMedia;
                if(!plugin.subtitlesDisabled && (plugin.activeTrack != null) && (mediaNode != null)) {
                    plugin.loadSubtitles(mediaNode);
                    return;
                }
                break;
            }
            case 15: {
                CaptionCueEvent cueEvent = (CaptionCueEvent) event;
                Preconditions2.checkNotNull(cueEvent);
                SubtitlePlugin plugin = (SubtitlePlugin) target;
                // Only captions sourced from "asr" on media with captions enabled are handled; any
                // other event is ignored.
                if(CaptionSettings.isEnabled(plugin.currentMedia) && "asr".equals(plugin.captionSource)) {
                    ServiceLocator7 provider = plugin.captionGateProvider;
                    CaptionGate captionGate = (CaptionGate)ServiceLocator7.get(provider);
                    boolean enabled = false;
                    // The gate value is read once and cached.
                    if(!captionGate.checked) {
                        enabled = CoroutineUtils.isEnabled(MobileConfigOptions.ASR_ENABLED, captionGate.config, 72342831406985335L);
                        captionGate.enabled = enabled;
                        captionGate.checked = true;
                    }
                    else {
                        enabled = captionGate.enabled;
                    }

                    // With the gate on, the cue is queued as a CueRunnable on the listener
                    // registry instead of being shown here.
                    if(enabled) {
                        CueListenerRegistry cueListenerRegistry = (CueListenerRegistry)ServiceLocator7.get(plugin.cueRegistryProvider);
                        cueListenerRegistry.addListener(new CueRunnable(cueEvent, plugin));
                        return;
                    }

                    // Otherwise the cue is shown at once inside a trace section; the catch closes
                    // the section before rethrowing, so a failing getCueText or showCue still
                    // leaves it balanced.
                    TraceSection.begin("SubtitlePlugin.handleCaptionOnCueEvent", -735098650);
                    try {
                        String cueText = SubtitlePlugin.getCueText(cueEvent);
                        FbSubtitleView subtitleView = plugin.subtitleView;
                        if(subtitleView != null) {
                            subtitleView.showCue(new SubtitleCue(cueText, -9223372036854775808L));
                            // Subtitle state is updated only when a subtitle view exists to show
                            // the cue.
                            SubtitlePlugin.updateSubtitleState(BooleanUtils3.getTrue(), plugin, true);
                        }
                    }
                    catch (Throwable e) {
                        TraceSection.end(-211063344);
                        throw e;
                    }

                    TraceSection.end(1979359949);
                    return;
                }
                break;
            }
            // Id 16 has no working branch: checkNotNull is called with null and the factory's
            // exception is thrown.
            case 16:
                Preconditions2.checkNotNull(null);
                throw ExceptionFactory.createAndThrow();
            case 17:
                throw PlayerStateDispatcher.newNullStateError();
            default:
                throw PlayerStateDispatcher.newNullStateError();
        }

    }
}
