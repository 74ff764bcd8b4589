/*
 * Creates the playback listener for a media item, but only when it is a video. invoke() returns
 * null for non-video items and otherwise builds a new ArchivePlaybackListener from the captured
 * role, state holders, references, host, player origin, video id and atomic references. The
 * holders and references are passed as they are, so the listener shares their state with the host
 * that created this factory.
 */
package app.messaging;

import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class VideoLoadFactory extends LambdaBase implements Function0 {
    /**
     * Fixed at construction and checked on every call; it is the only value invoke() inspects
     * itself.
     */
    public final boolean $isVideo;
    public final AnimatorController $latestRole;
    public final MutableStateHolder2 $isImageLoadFailedState;
    public final MutableStateHolder2 $isVideoLoadFailedState;
    public final MutableStateHolder2 $isVideoLoadStalledState;
    public final MutableStateHolder2 $videoPrepareGenerationState;
    /**
     * The hosting VideoLoadHost, passed to the listener as its host argument.
     */
    public final VideoLoadHost this$0;
    public final String $videoId;
    public final PlayerOrigin $playerOrigin;
    public final MutableStateHolder2 $isVideoLoadedState;
    public final AnimatorController $videoTtrcStopLoggedRef;
    public final AnimatorController $videoFallbackJobRef;
    public final PlaybackRole $role;
    /**
     * The atomic references are shared by reference, so values the listener sets through them are
     * visible to the creator.
     */
    public final AtomicReference $flyoutTriggerRef;
    public final AtomicReference $timerRef;
    public final AnimatorController $videoProgressCallbackRef;

    public VideoLoadFactory(AnimatorController latestRole, AnimatorController videoTtrcStopLoggedRef, AnimatorController videoFallbackJobRef, AnimatorController videoProgressCallbackRef, MutableStateHolder2 isImageLoadFailedState, MutableStateHolder2 isVideoLoadFailedState, MutableStateHolder2 isVideoLoadStalledState, MutableStateHolder2 videoPrepareGenerationState, MutableStateHolder2 isVideoLoadedState, PlaybackRole role, VideoLoadHost host, PlayerOrigin playerOrigin, String videoId, AtomicReference flyoutTriggerRef, AtomicReference timerRef, boolean isVideo) {
        super(0);
        this.$isVideo = isVideo;
        this.$latestRole = latestRole;
        this.$isImageLoadFailedState = isImageLoadFailedState;
        this.$isVideoLoadFailedState = isVideoLoadFailedState;
        this.$isVideoLoadStalledState = isVideoLoadStalledState;
        this.$videoPrepareGenerationState = videoPrepareGenerationState;
        this.this$0 = host;
        this.$videoId = videoId;
        this.$playerOrigin = playerOrigin;
        this.$isVideoLoadedState = isVideoLoadedState;
        this.$videoTtrcStopLoggedRef = videoTtrcStopLoggedRef;
        this.$videoFallbackJobRef = videoFallbackJobRef;
        this.$role = role;
        this.$flyoutTriggerRef = flyoutTriggerRef;
        this.$timerRef = timerRef;
        this.$videoProgressCallbackRef = videoProgressCallbackRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Image items get no listener, so callers must handle a null result.
        if (!this.$isVideo) {
            return null;
        }
        // Each call builds a new listener. The argument order follows ArchivePlaybackListener's
        // constructor, and isVideo is not passed on because it was already checked above.
        return new ArchivePlaybackListener(this.$latestRole, this.$videoTtrcStopLoggedRef, this.$videoFallbackJobRef, this.$videoProgressCallbackRef, this.$isImageLoadFailedState, this.$isVideoLoadFailedState, this.$isVideoLoadStalledState, this.$videoPrepareGenerationState, this.$isVideoLoadedState, this.$role, this.this$0, this.$playerOrigin, this.$videoId, this.$flyoutTriggerRef, this.$timerRef);
    }
}
