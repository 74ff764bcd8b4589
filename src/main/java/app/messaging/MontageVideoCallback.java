/*
 * A PlayerEventListener that forwards video load and playback events to one of two owners, chosen
 * by kind. Kind 0 treats owner as a VideoRetryController: load errors are reported to its retry
 * handler, a successful load calls retry, and progress and start events are ignored. Any other
 * kind treats owner as a MontageVideoHolder and forwards events to the listener of its host's
 * viewer video controller. When that holder has no host, events are dropped. Buffering, pause,
 * stop, seek and state callbacks are empty for every kind.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class MontageVideoCallback implements PlayerEventListener {
    /**
     * Selects how owner is cast and where events go. 0 means retry controller, and any other value
     * means video holder.
     */
    public final int kind;
    public final Object owner;

    @Override // X.PlayerEventListener
    public void onBufferingStarted() {
    }

    @Override // X.PlayerEventListener
    public void onPlaybackPaused() {
    }

    @Override // X.PlayerEventListener
    public void onPlaybackStopped(PlaybackReason playbackReason) {
    }

    @Override // X.PlayerEventListener
    public void onSeekCompleted() {
    }

    @Override // X.PlayerEventListener
    public void onSeekStarted() {
    }

    @Override // X.PlayerEventListener
    public void onStateChanged() {
    }

    @Override // X.PlayerEventListener
    public void onLoadError(FbUserSession fbUserSession, MediaLoadError mediaLoadError) {
        int i = this.kind;
        // The null check runs before the switch, so both kinds require a non-null error.
        Preconditions2.checkNotNullValue(mediaLoadError);
        switch (i) {
            case 0:
                ((RetryHandler) LazyProvider4.getService(((VideoRetryController) this.owner).retryHandler)).reportError(TraceUtils.appendPair(" ", mediaLoadError.detail, ErrorText.getDescription(mediaLoadError.cause)));
                return;
            default:
                MontageVideoHolder montageVideoHolder = (MontageVideoHolder) this.owner;
                CallerContext callerContext = MontageVideoHolder.CALLER_CONTEXT;
                VideoHost videoHost = montageVideoHolder.host;
                if (videoHost != null) {
                    // The error is wrapped in a RuntimeException whose message starts with "Error
                    // loading montage video: " and includes the cause and the load stage.
                    RuntimeException wrapRuntime = CollectionUtils2.wrapRuntime(TraceUtils.appendPair(" stage: ", mediaLoadError.stage, CollectionUtils2.buildMessage(mediaLoadError.cause, "Error loading montage video: ")));
                    videoHost.montageViewerVideoController.listener.onError(wrapRuntime);
                }
                return;
        }
    }

    @Override // X.PlayerEventListener
    public void onLoadSuccess() {
        switch (this.kind) {
            case 0:
                ((RetryHandler) LazyProvider4.getService(((VideoRetryController) this.owner).retryHandler)).retry();
                return;
            default:
                MontageVideoHolder montageVideoHolder = (MontageVideoHolder) this.owner;
                CallerContext callerContext = MontageVideoHolder.CALLER_CONTEXT;
                VideoHost videoHost = montageVideoHolder.host;
                if (videoHost != null) {
                    videoHost.montageViewerVideoController.listener.onLoaded();
                }
                return;
        }
    }

    @Override // X.PlayerEventListener
    public void onProgress(long j) {
        switch (this.kind) {
            case 0:
                return;
            default:
                MontageVideoHolder montageVideoHolder = (MontageVideoHolder) this.owner;
                CallerContext callerContext = MontageVideoHolder.CALLER_CONTEXT;
                VideoHost videoHost = montageVideoHolder.host;
                if (videoHost != null) {
                    // Every progress callback reports onLoaded again, so the listener can get
                    // onLoaded many times per video and has to tolerate repeats.
                    videoHost.montageViewerVideoController.listener.onLoaded();
                }
                return;
        }
    }

    @Override // X.PlayerEventListener
    public void onPlaybackStarted(LoopCompletedEvent loopCompletedEvent) {
        switch (this.kind) {
            case 0:
                return;
            default:
                MontageVideoHolder montageVideoHolder = (MontageVideoHolder) this.owner;
                CallerContext callerContext = MontageVideoHolder.CALLER_CONTEXT;
                VideoHost videoHost = montageVideoHolder.host;
                if (videoHost != null) {
                    MontageViewerVideoController montageViewerVideoController = videoHost.montageViewerVideoController;
                    // playbackStarted is set before the listener is notified, so the listener
                    // already sees the started state.
                    montageViewerVideoController.playbackStarted = true;
                    montageViewerVideoController.listener.onStarted();
                }
                return;
        }
    }

    public MontageVideoCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
