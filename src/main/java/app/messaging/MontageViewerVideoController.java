/*
 * Plays a story video in a view inflated from a stub, following a PlaybackOptions policy and
 * reporting progress through the given callback. Reporting is done by a VideoProgressTask that
 * reposts itself on the shared handler. pause stops the player and removes that task from the
 * handler, which ends reporting. The layout helper and the host are kept for placing the video
 * container.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewStub;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.widget.RoundedCornersFrameLayout;

public final class MontageViewerVideoController extends ControllerBase implements Pausable, CallerContextable {
    public static final String __redex_internal_original_name = "MontageViewerVideoController";
    public VideoAttachmentData videoAttachment;
    public final PlaybackOptions playerOptions;
    public boolean playbackStarted;
    public Drawable placeholderDrawable;
    public final ViewerListener listener;
    public final ProgressCallback progressCallback;
    public final VideoControllerHost videoLayoutHelperOwner;
    public VideoPlayerHolder videoPlayer;
    public final ServiceLocator7 progressProvider;
    public final FbUserSession userSession;
    public final ServiceLocator7 handlerProvider;
    public Runnable progressUpdater;
    public final Context context;
    public final ServiceLocator7 videoProvider;
    public final VideoLayoutHelper videoLayoutHelper;
    public RoundedCornersFrameLayout videoContainer;
    public final LoadingIndicatorHolder stubHolder;
    public FbLegacyVitoView videoView;

    public MontageViewerVideoController(Context context, ViewStub viewstub, FbUserSession usersession, ProgressCallback progressCallback, PlaybackOptions playbackOptions, ViewerListener viewerListener, VideoControllerHost videoControllerHost) {
        super(0);
        Preconditions2.checkNotNullParameter(usersession);
        this.progressCallback = progressCallback;
        this.context = context;
        this.listener = viewerListener;
        this.videoLayoutHelperOwner = videoControllerHost;
        this.userSession = usersession;
        this.playerOptions = playbackOptions;
        this.videoProvider = ServiceLocator8.getLazy(147843);
        this.handlerProvider = RectFactory.getHandlerProvider();
        this.progressProvider = ServiceLocator8.getLazy(147816);
        this.stubHolder = new LoadingIndicatorHolder(viewstub);
        this.videoLayoutHelper = new VideoLayoutHelper(context);
        // Created once and reused, so the same instance can be posted and later removed by pause.
        this.progressUpdater = new VideoProgressTask(this);
    }

    @Override
    public void pause() {
        VideoPlayerHolder videoPlayerHolder = this.videoPlayer;
        if (videoPlayerHolder != null) {
            // Stopping and unscheduling happen only when a player exists. Without one, pause
            // leaves any posted progress task running.
            videoPlayerHolder.player.stop(PlayerStopReason.BY_USER);
            HandlerHelpers.getHandler(this.handlerProvider).removeCallbacks(this.progressUpdater);
        }
    }
}
