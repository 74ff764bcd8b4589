/*
 * Serves two callers, chosen by mSwitchingField. For 0 it receives a MediaResource fetch for a
 * MediaPickerPopupVideoView, with mOwner holding the FbUserSession. For any other value, mOwner is
 * a ViewStateHolder and mVideoDataSource is a TargetHandler; both outcomes drop the holder's
 * pending entry before the handler clears or applies the result. In video mode, a failure hides
 * the container, cancels the error handler's animation frame and reports the error, while success
 * stores the resource and starts playback if autoplay was waiting.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.media.picker.MediaPickerPopupVideoView;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableMap;

public final class PickerFetchCallback extends ResultCallback9 {
    // Selects which of the two callers this instance serves (0: popup video view).
    public final int mSwitchingField;
    /**
     * Holds either the popup video view or a TargetHandler, depending on mSwitchingField.
     */
    public final Object mVideoDataSource;
    /**
     * Holds either the FbUserSession used for playback or a ViewStateHolder, depending on
     * mSwitchingField.
     */
    public final Object mOwner;

    public PickerFetchCallback(Object obj, Object obj2, int i) {
        this.mSwitchingField = i;
        this.mVideoDataSource = obj2;
        this.mOwner = obj;
    }

    @Override
    public void onFailure(Throwable th) {
        if (this.mSwitchingField != 0) {
            ViewStateHolder viewStateHolder = (ViewStateHolder) this.mOwner;
            ImmutableMap emptyMap = ViewStateHolder.EMPTY;
            // pending is cleared on both outcomes of this mode, so the holder no longer refers to
            // the finished request.
            viewStateHolder.pending = null;
            ((TargetHandler) this.mVideoDataSource).clear();
            return;
        }
        Preconditions2.checkNotNull(th);
        MediaPickerPopupVideoView videoView = (MediaPickerPopupVideoView) this.mVideoDataSource;
        CallerContext callerContext = MediaPickerPopupVideoView.TAG;
        View videoContainer = videoView.videoContainer;
        if (videoContainer != null) {
            // 4 is View.INVISIBLE, so the container is hidden but keeps its layout space.
            videoContainer.setVisibility(4);
        }
        if (videoView.errorStateHandler != null) {
            videoView.errorStateHandler.owner.animationFrame.cancel();
        }
        // The error is reported under the view's class name with a fixed message; the method
        // returns normally without rethrowing.
        ServiceLocator7.getReporter(videoView.$injector).softReport(MediaPickerPopupVideoView.class.getName(), "Failed to fetch media resource for video", th);
    }

    @Override
    public void onSuccess(Object obj) {
        if (this.mSwitchingField != 0) {
            ListPairHolder3 result = (ListPairHolder3) obj;
            ViewStateHolder viewStateHolder = (ViewStateHolder) this.mOwner;
            ImmutableMap emptyMap = ViewStateHolder.EMPTY;
            viewStateHolder.pending = null;
            ((TargetHandler) this.mVideoDataSource).apply(result);
        } else {
            MediaResource mediaResource = (MediaResource) obj;
            MediaPickerPopupVideoView videoView = (MediaPickerPopupVideoView) this.mVideoDataSource;
            CallerContext callerContext = MediaPickerPopupVideoView.TAG;
            videoView.resource = mediaResource;
            // Playback starts only if autoplay was requested before the resource arrived; the flag
            // is then cleared so it fires once.
            if (videoView.autoplayPending) {
                videoView.startPlayback((FbUserSession) this.mOwner, PlayerStopReason.BY_AUTOPLAY);
                videoView.autoplayPending = false;
                return;
            }
        }
    }
}
