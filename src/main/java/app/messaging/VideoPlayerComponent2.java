/*
 * Turns the media request into a video player that autoplays with controls on a full-screen
 * surface. Render reads the request data and builds a VideoDataSource from its URLs and cache key,
 * then wraps that source in VideoPlayerParams. Those params go both to a traced scheduling call
 * and to a player config that also carries a cover image. A layout builder then combines the
 * config, the autoplay policy, the overlay, the player origin and the seek timestamp into the
 * component it returns.
 */
package app.messaging;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.Collections;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class VideoPlayerComponent2 extends BaseComponent {
    public ActionRequest media;
    public PlaybackCallbacks callbacks;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNonNull(c, 0);

        RectF defaultVideoDimensions = VideoDataSource.DEFAULT_RECT;
        // The default rectangle is copied, so the data source gets its own rectangle instead of
        // the shared default instance.
        RectF videoDimensions = new RectF(defaultVideoDimensions);

        SourceMode sourceMode = SourceMode.NONE;

        ActionRequest mediaRequest = media;
        RequestData actionRequest = mediaRequest.requestData;

        Uri videoUri = UrlUtils.EMPTY;
        // Each URL is parsed only when it is present. A missing url or fallbackUrl becomes a null
        // Uri and never reaches Uri.parse as null.
        Uri contentUri = actionRequest.url != null ? Uri.parse(actionRequest.url) : null;
        Uri fallbackUri = actionRequest.fallbackUrl != null ? Uri.parse(actionRequest.fallbackUrl) : null;

        SourceType sourceType = SourceType.FROM_STREAM;
        String engineName = actionRequest.cacheKey;

        ServiceLocator5.getService(164094);

        ComponentContext2 componentContext = c.componentContext;
        Context androidContext = componentContext.androidContext;
        Preconditions2.checkNonNull(androidContext, 0);

        PlayerContextHolder playerContext = new PlayerContextHolder();
        playerContext.context = androidContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        VideoParamsBuilder builder = new VideoParamsBuilder();
        builder.setSessionTag(mediaRequest.sessionTag);
        builder.startPosition = (int) actionRequest.startPosition;
        builder.isPrefetchable = true;
        builder.isAutoplay = true;

        VideoDataSource dataSource = new VideoDataSource(
                videoDimensions,
                null,
                fallbackUri,
                contentUri,
                sourceType,
                sourceMode,
                engineName);
        builder.dataSource = dataSource;

        VideoPlayerParams params = new VideoPlayerParams(builder);

        FbUserSession session = userSession;
        VideoPlayerConfig videoConfig = new VideoPlayerConfig(session);
        videoConfig.params = params;
        // The cover image request is built from coverImageUrl and stored under the fixed key
        // CoverImageParamsKey.
        videoConfig.setCoverImage(CacheKeyHelper.createImageRequest(actionRequest.coverImageUrl), "CoverImageParamsKey");

        PlaybackOptions playbackOptions = new AutoplayEnabledPolicy();
        // Autoplay is turned on here and on the params builder above, with BY_AUTOPLAY recorded as
        // the stop reason.
        playbackOptions.setStopReason(PlayerStopReason.BY_AUTOPLAY, false);
        playbackOptions.autoPlayEnabled = true;

        // The trace opens before scheduling and closes in finally, so it ends even when scheduling
        // throws.
        c.beginTrace(801416533, 0);
        try {
            QuicksnapTask.schedule(
                    c,
                    params,
                    this,
                    new Object[]{Unit.INSTANCE},
                    79);
        } finally {
            c.endTrace();
        }

        LayoutBuilder grootBuilder = GrootComponent.createBuilder(componentContext);
        grootBuilder.setUserSession(session);
        grootBuilder.setPlaybackOptions(playbackOptions);
        grootBuilder.setShowsControls(true);
        grootBuilder.setHasPlaybackWindow(false);
        grootBuilder.component.isHdPreferred = true;
        grootBuilder.component.isDetached = true;
        // The only overlay is the holder that carries the Android context captured earlier.
        grootBuilder.setOverlays(Collections.singletonList(playerContext));
        grootBuilder.setPlaybackSurface(PlaybackSurface.FULL_SCREEN_PLAYER);
        grootBuilder.setPlayerOrigin(actionRequest.playerOrigin);
        grootBuilder.component.shouldPreserveAspect = true;
        grootBuilder.setVideoSource(videoConfig.build());
        grootBuilder.setSeekTimestamp(actionRequest.timestamp);

        return grootBuilder.build();
    }
}
