/*
 * Reacts to player events for one playback session by scheduling work on shared
 * MutableStateHolder2 trackers, recording start and end phases in the PlaybackViewModel and
 * annotating the outcome. Seek completion marks the start phase and the first frame marks the end
 * phase. Failure and first-frame events share one gate: only while the view model has no player
 * and the config enables autoPlay, and the guard is not active, they finish playbackGuard and
 * commit an annotation. A loop-completed result cancels the pending surface job and may rerun a
 * retry built from the two atomic references. Several callbacks are empty.
 */
package app.messaging;

import android.view.Choreographer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ArchivePlaybackListener implements PlayerEventListener {
    /**
     * Its value is cast to PlayerConfig to read autoPlay; this is a separate source from the
     * playerConfig field.
     */
    public final AnimatorController configHolder;
    public final MutableStateHolder2 startTracker;
    public final MutableStateHolder2 firstFrameTracker;
    public final MutableStateHolder2 pauseTracker;
    public final MutableStateHolder2 releaseTracker;
    public final PlaybackViewModel viewModel;
    public final String sessionId;
    public final PlayerOrigin origin;
    public final MutableStateHolder2 stopTracker;
    /**
     * Shared by onPlaybackFailed and onFirstFrame: each checks it with ListUtils.isActive and
     * calls finish() before writing its annotation.
     */
    public final AnimatorController playbackGuard;
    /**
     * Holds the PendingJob that onResult cancels.
     */
    public final AnimatorController pendingSurfaceHolder;
    public final PlayerConfig playerConfig;
    /**
     * Together with pendingRefB, builds the retry function in onResult.
     */
    public final AtomicReference pendingRefA;
    public final AtomicReference pendingRefB;
    /**
     * Holds the Choreographer frame callback that a playback failure unregisters before clearing.
     */
    public final AnimatorController frameCallbackHolder;

    public ArchivePlaybackListener(AnimatorController configHolder,
                            AnimatorController playbackGuard,
                            AnimatorController pendingSurfaceHolder,
                            AnimatorController frameCallbackHolder,
                            MutableStateHolder2 startTracker,
                            MutableStateHolder2 firstFrameTracker,
                            MutableStateHolder2 pauseTracker,
                            MutableStateHolder2 releaseTracker,
                            MutableStateHolder2 stopTracker,
                            PlayerConfig playerConfig,
                            PlaybackViewModel viewModel,
                            PlayerOrigin origin,
                            String sessionId,
                            AtomicReference pendingRefA,
                            AtomicReference pendingRefB) {
        this.configHolder = configHolder;
        this.startTracker = startTracker;
        this.firstFrameTracker = firstFrameTracker;
        this.pauseTracker = pauseTracker;
        this.releaseTracker = releaseTracker;
        this.viewModel = viewModel;
        this.sessionId = sessionId;
        this.origin = origin;
        this.stopTracker = stopTracker;
        this.playbackGuard = playbackGuard;
        this.pendingSurfaceHolder = pendingSurfaceHolder;
        this.playerConfig = playerConfig;
        this.pendingRefA = pendingRefA;
        this.pendingRefB = pendingRefB;
        this.frameCallbackHolder = frameCallbackHolder;
    }

    @Override
    public void onSeek(PlaybackReason reason) {}

    @Override
    public void onSeekDone() {
        PlaybackViewModel playbackViewModel = viewModel;
        String sid = sessionId;
        // Starts the phase that onFirstFrame later ends for the same session id and origin.
        PlaybackViewModel.trackPhase(playbackViewModel, this.origin, LazyMode.PHASE_START, sid);
    }

    @Override
    public void onPlaybackFailed(FbUserSession session, PlaybackError error) {
        AnimatorController callbackHolder = frameCallbackHolder;
        // The callback is removed from Choreographer before the holder is cleared; clearing alone
        // would leave an already posted callback able to run.
        Choreographer.FrameCallback holderValue = (Choreographer.FrameCallback) DrawableFactory.getHolderValue(callbackHolder);
        // The holder may be empty; clear() runs either way.
        if (holderValue != null) {
            Choreographer.getInstance().removeFrameCallback(holderValue);
        }
        callbackHolder.clear();
        // On failure only the stop and first-frame trackers are scheduled, each with its own code.
        LambdaFactory3.schedule(stopTracker, 122);
        LambdaFactory3.schedule(firstFrameTracker, 123);
        PlaybackViewModel vm = viewModel;
        Marker marker = PlaybackViewModel.marker;
        // The annotation runs only with no player attached and autoPlay on; a holder value that is
        // null or not a PlayerConfig throws here.
        if (vm.player == null && ((PlayerConfig) DrawableFactory.getHolderValue(configHolder)).autoPlay) {
            AnimatorController guard = playbackGuard;
            // The guard is finished before the annotation is written and committed.
            if (!ListUtils.isActive(guard)) {
                guard.finish();
                Annotator annotator = vm.annotator;
                annotator.annotate("video_playback_failed", "true");
                annotator.commit();
            }
        }
    }

    @Override
    public void onPrepare() {}

    @Override
    public void onLoaded() {}

    @Override
    public void onPause() {}

    @Override
    public void onFirstFrame(long timestamp) {
        // The first frame schedules the first-frame, pause and stop trackers and then closes the
        // phase opened in onSeekDone.
        LambdaFactory3.schedule(firstFrameTracker, 124);
        LambdaFactory3.schedule(pauseTracker, 125);
        LambdaFactory3.schedule(stopTracker, 126);
        PlaybackViewModel vm = viewModel;
        String sid = sessionId;
        PlaybackViewModel.trackPhase(vm, this.origin, LazyMode.PHASE_END, sid);
        // Same gate as in onPlaybackFailed, but a first-frame event is marked instead of the
        // failure annotation.
        if (vm.player == null && ((PlayerConfig) DrawableFactory.getHolderValue(configHolder)).autoPlay) {
            AnimatorController guard = playbackGuard;
            if (!ListUtils.isActive(guard)) {
                guard.finish();
                Annotator annotator = vm.annotator;
                annotator.markEvent("video_first_frame", null);
                annotator.commit();
            }
        }
    }

    @Override
    public void onStop() {}

    @Override
    public void onResult(LoopCompletedEvent event) {
        PlaybackViewModel vm = viewModel;
        Marker marker = PlaybackViewModel.marker;
        // Once the view model is released, nothing here runs.
        if (!vm.isReleased) {
            // The pending surface job is cancelled before any retry.
            SpacingFactory.cancel((PendingJob) DrawableFactory.getHolderValue(pendingSurfaceHolder));
            PlayerConfig config = playerConfig;
            Function0 retry = QuicksnapTask.of(pendingRefA, pendingRefB, 41);
            PlayerSurfaceView player = vm.player;
            // Retries when no player is attached, or when PlaybackViewModel.canRetry allows it for
            // this config and view model.
            if (player == null || PlaybackViewModel.canRetry(config, vm)) {
                retry.invoke();
            }
        }
    }

    @Override
    public void onRelease() {
        // Release schedules the start, first-frame, pause and release trackers; the stop tracker
        // is not scheduled here.
        LambdaFactory3.schedule(startTracker, 127);
        LambdaFactory3.schedule(firstFrameTracker, 128);
        LambdaFactory3.schedule(pauseTracker, 129);
        LambdaFactory3.schedule(releaseTracker, 130);
    }
}
