/*
 * Acts as a play/pause toggle for an audio message, driven by the PlaybackPhase in playbackState.
 * Two phases start loading. The load sets LOADING and submits either a CachedAudioTask, when a
 * cached file exists, or a NetworkAudioTask to the IO executor. A third phase pauses and resets
 * the shared AudioPlaybackHolder. A fourth resumes the existing MediaPlayer when the holder allows
 * it. The state holders, holder and delegates are shared with the submitted tasks, which receive
 * them as constructor arguments.
 */
package app.messaging;

import android.media.MediaPlayer;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioPlaybackRunnable extends LambdaBase implements Function0 {
    public final MutableStateHolder2 playbackState;
    public final AudioPlaybackHolder holder;
    public final ServiceLocator7 ioExecutorDelegate;
    public final FbUserSession fbUserSession;
    public final ServiceLocator7 audioMessageGatingDelegate;
    public final ReportHolder owner;
    public final MutableStateHolder2 currentPositionMs;
    public final AlphaBinding playbackPercentageDynamic;
    public final MutableStateHolder2 playbackSpeed;
    public final ComponentContext3 componentContext;
    public final Function0 onFocusLost;
    public final MutableStateHolder2 resolvedDurationMs;
    public final AnimatorController durationMsRef;
    public final ServiceLocator7 atRestAudioMediaValidatorDelegate;
    public final ServiceLocator7 counterLoggerDelegate;
    public final ServiceLocator7 httpProcessorDelegate;

    public AudioPlaybackRunnable(ReportHolder owner, AudioPlaybackHolder holder, FbUserSession fbUserSession,
            ServiceLocator7 ioExecutorDelegate, ServiceLocator7 audioMessageGatingDelegate,
            ServiceLocator7 atRestAudioMediaValidatorDelegate, ServiceLocator7 counterLoggerDelegate,
            ServiceLocator7 httpProcessorDelegate, ComponentContext3 componentContext,
            AlphaBinding playbackPercentageDynamic, AnimatorController durationMsRef, MutableStateHolder2 playbackState,
            MutableStateHolder2 currentPositionMs, MutableStateHolder2 playbackSpeed, MutableStateHolder2 resolvedDurationMs,
            Function0 onFocusLost) {
        this.playbackState = playbackState;
        this.holder = holder;
        this.ioExecutorDelegate = ioExecutorDelegate;
        this.fbUserSession = fbUserSession;
        this.audioMessageGatingDelegate = audioMessageGatingDelegate;
        this.owner = owner;
        this.currentPositionMs = currentPositionMs;
        this.playbackPercentageDynamic = playbackPercentageDynamic;
        this.playbackSpeed = playbackSpeed;
        this.componentContext = componentContext;
        this.onFocusLost = onFocusLost;
        this.resolvedDurationMs = resolvedDurationMs;
        this.durationMsRef = durationMsRef;
        this.atRestAudioMediaValidatorDelegate = atRestAudioMediaValidatorDelegate;
        this.counterLoggerDelegate = counterLoggerDelegate;
        this.httpProcessorDelegate = httpProcessorDelegate;
        super(0);
    }

    @Override
    public final Object invoke() {
        // The branch is chosen by the phase's ordinal. Ordinals 0 and 4 load, 2 pauses, 3 resumes,
        // and ordinal 1 or any other value falls through to return Unit with no effect.
        int ordinal = ((PlaybackPhase) playbackState.getValue()).ordinal();
        if (ordinal != 0 && ordinal != 4) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Resume only makes sense with a live player. Without one, this path returns
                    // null instead of Unit.
                    MediaPlayer player = holder.player;
                    if (player != null) {
                        AudioPlaybackHolder audioHolder = holder;
                        MutableStateHolder2 speed = playbackSpeed;
                        ComponentContext3 context = componentContext;
                        Function0 onFocus = onFocusLost;
                        MutableStateHolder2 state = playbackState;
                        MutableStateHolder2 position = currentPositionMs;
                        AnimatorController duration = durationMsRef;
                        AlphaBinding alpha = playbackPercentageDynamic;
                        try {
                            // The playback speed state is unboxed and passed to setVolume before
                            // starting.
                            audioHolder.setVolume(UiHelpers.unboxFloat(speed));
                            // If canPlay refuses, for example because focus cannot be obtained,
                            // onFocusLost is invoked and the phase is left unchanged. Otherwise
                            // the player starts, the phase becomes PLAYING and progress tracking
                            // begins.
                            if (!audioHolder.canPlay(context.contextHolder.context, onFocus)) {
                                onFocus.invoke();
                            } else {
                                player.start();
                                state.setValue(PlaybackPhase.PLAYING);
                                ReportHolder.updateProgress(audioHolder, alpha, duration, position);
                            }
                        } catch (IllegalStateException e) {}
                        // An IllegalStateException from the player is swallowed, and Unit is still
                        // returned without changing the phase.
                        return Unit.INSTANCE;
                    }
                    return null;
                }
            } else {
                // The pause is attempted before stopPlayback. A player in an invalid state throws
                // IllegalStateException, which is ignored so the holder is still stopped and
                // reset.
                MediaPlayer player = holder.player;
                if (player != null) {
                    try {
                        player.pause();
                    } catch (IllegalStateException e) {}
                }
                holder.stopPlayback();
                AudioPlaybackHolder audioHolder = holder;
                // The reset runs while holding the holder's lock, so it cannot interleave with
                // other code that locks the same object.
                synchronized (audioHolder.lock) {
                    AudioPlaybackHolder.reset(audioHolder);
                }
                // PAUSED is set only after the holder has been stopped and reset.
                playbackState.setValue(PlaybackPhase.PAUSED);
            }
            return Unit.INSTANCE;
        }
        // LOADING is published before any work is queued, so the UI reflects the load immediately.
        playbackState.setValue(PlaybackPhase.LOADING);
        File file = holder.cacheFile;
        ExecutorService service;
        Object o;
        // A cached file is played directly; otherwise the audio is fetched first.
        if (file != null && file.exists()) {
            service = AppointmentEventHelper.getExecutor(ioExecutorDelegate);
            FbUserSession session = fbUserSession;
            AudioPlaybackHolder audioHolder = holder;
            ServiceLocator7 audioGating = audioMessageGatingDelegate;
            ReportHolder ownerHolder = owner;
            MutableStateHolder2 state = playbackState;
            MutableStateHolder2 position = currentPositionMs;
            AlphaBinding alpha = playbackPercentageDynamic;
            MutableStateHolder2 speed = playbackSpeed;
            ComponentContext3 context = componentContext;
            Function0 onFocus = onFocusLost;
            MutableStateHolder2 resolved = resolvedDurationMs;
            AnimatorController duration = durationMsRef;
            ServiceLocator7 validator = atRestAudioMediaValidatorDelegate;
            ServiceLocator7 counter = counterLoggerDelegate;
            // The cached path needs no HTTP processor. It receives the file itself along with the
            // shared state.
            o = new CachedAudioTask(ownerHolder, audioHolder, session, audioGating, validator, counter, context,
                    alpha, duration, state, position, speed, resolved, file, onFocus);
        } else {
            service = AppointmentEventHelper.getExecutor(ioExecutorDelegate);
            ReportHolder ownerHolder = owner;
            FbUserSession session = fbUserSession;
            ServiceLocator7 http = httpProcessorDelegate;
            AudioPlaybackHolder audioHolder = holder;
            ServiceLocator7 audioGating = audioMessageGatingDelegate;
            MutableStateHolder2 state = playbackState;
            MutableStateHolder2 position = currentPositionMs;
            AlphaBinding alpha = playbackPercentageDynamic;
            MutableStateHolder2 speed = playbackSpeed;
            ComponentContext3 context = componentContext;
            Function0 onFocus = onFocusLost;
            MutableStateHolder2 resolved = resolvedDurationMs;
            AnimatorController duration = durationMsRef;
            ServiceLocator7 validator = atRestAudioMediaValidatorDelegate;
            ServiceLocator7 counter = counterLoggerDelegate;
            // The network path receives the HTTP processor delegate instead of a file.
            o = new NetworkAudioTask(ownerHolder, audioHolder, session, http, audioGating, validator, counter, context,
                    alpha, duration, state, position, speed, resolved, onFocus);
        }
        // Both paths run on the same IO executor. The Future from submit becomes invoke's return
        // value, unlike the Unit or null returned by the other branches.
        return service.submit((Runnable) o);
    }
}
