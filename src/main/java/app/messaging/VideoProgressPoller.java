/*
 * Starts per-frame video progress polling for a quicksnap card and returns a disposable wrapper.
 * When polling is off or the frame counter is zero, the wrapper holds an empty function. Otherwise
 * it builds a Choreographer frame callback and notifies the player of start when the audience
 * count is positive. It posts the callback unless the host is both active and visible, and fires
 * at most one transition callback. It then returns a wrapper around a cleanup function built from
 * the card, the Choreographer and the frame callback.
 */
package app.messaging;

import android.view.Choreographer;

import com.facebook.video.common.playerorigin.PlayerOrigin;

import kotlin.jvm.functions.Function0;

public final class VideoProgressPoller extends LambdaBase implements Function0 {
    public final boolean shouldPollVideoProgress;
    public final QuicksnapCard card;
    public final PlayerOrigin playerOrigin;
    public final String videoId;
    public final VideoPlaybackHost host;
    public final TransitionController timer;
    public final LazyProvider4 videoStateManagerDelegate;

    public VideoProgressPoller(LazyProvider4 videoStateManagerDelegate, TransitionController timer,
                               QuicksnapCard card, VideoPlaybackHost host, PlayerOrigin playerOrigin,
                               String videoId, boolean shouldPollVideoProgress) {
        super(0);
        this.shouldPollVideoProgress = shouldPollVideoProgress;
        this.card = card;
        this.playerOrigin = playerOrigin;
        this.videoId = videoId;
        this.host = host;
        this.timer = timer;
        this.videoStateManagerDelegate = videoStateManagerDelegate;
    }

    @Override
    public Object invoke() {
        Object result;
        
        if (this.shouldPollVideoProgress && UiHelpers.unboxInt(this.card.frameCounter) != 0) {
            TransitionController timerState = this.timer;
            Choreographer choreographer = Choreographer.getInstance();
            
            PlayerOrigin origin = this.playerOrigin;
            if (origin == null) {
                // A missing origin falls back to a fixed messaging origin, used for both the frame
                // callback and the player lookup so they address the same player.
                origin = new PlayerOrigin(PlayerOrigin2.MESSAGING, "quicksnap_viewer_groot");
            }
            
            VideoProgressFrameCallback frameCallback = new VideoProgressFrameCallback(
                choreographer,
                this.videoStateManagerDelegate,
                timerState,
                this.card,
                origin,
                this.videoId
            );
            
            int audienceCount = AudienceStoreAccessor.getAudienceCount(this.card.sizeState);
            
            // Zero or negative counts skip the start notification, and a null player is skipped as
            // well.
            if (audienceCount > 0) {
                LazyProvider4 delegate = this.videoStateManagerDelegate;
                PlayerTracker playerTracker = (PlayerTracker) LazyProvider4.resolve(delegate);
                GrootPlayer player = playerTracker.getOrCreatePlayer(origin, this.videoId);
                if (player != null) {
                    player.notifyStart(PlaybackReason.BY_ANDROID, audienceCount);
                }
            }
            
            boolean shouldStartPolling = true;
            VideoPlaybackHost playbackHost = this.host;
            // Polling is posted unless the host is both active and visible; if either flag is
            // false, polling starts.
            if (playbackHost.isActive && playbackHost.isVisible) {
                shouldStartPolling = false;
            }
            
            if (shouldStartPolling) {
                FrameCallbackRegistry registry = this.card.frameRegistry;
                registry.register(frameCallback);
                choreographer.postFrameCallback(frameCallback);
            }
            
            TransitionController transitionState = this.timer;
            Boolean hasCustomCallbacks = transitionState.useCustomCallbacks;
            if (hasCustomCallbacks) {
                boolean isActive = transitionState.isActive;
                Function0 callback = null;
                
                // While active, the resumed action runs only when reversed is true and both paused
                // and pendingResume are false; any other combination runs the paused action.
                if (isActive) {
                    boolean isReversed = transitionState.reversed;
                    hasCustomCallbacks = transitionState.paused;
                    isActive = transitionState.pendingResume;
                    if (isReversed == false || hasCustomCallbacks != false || isActive != false) {
                        callback = transitionState.onPausedAction;
                    } else {
                        callback = transitionState.onResumedAction;
                    }
                } else {
                    // When inactive, state 2 picks the resumed action, state 3 the paused action,
                    // and any other state runs nothing.
                    int state = transitionState.state.intValue();
                    if (state == 2) {
                        callback = transitionState.onResumedAction;
                    } else if (state == 3) {
                        callback = transitionState.onPausedAction;
                    }
                }
                
                if (callback != null) {
                    callback.invoke();
                }
            }
            
            QuicksnapCard card = this.card;
            // The frame callback goes into the cleanup even when it was not posted, so the
            // returned wrapper always refers to it.
            Function0 cleanup = ArmCallback.createCallback(card, choreographer, frameCallback, 137);
            result = DrawableFactory.wrapFunction(cleanup);
        } else {
            Function0 emptyCallback = Functions.emptyFunction(64);
            result = DrawableFactory.wrapFunction(emptyCallback);
        }
        
        return result;
    }
}
