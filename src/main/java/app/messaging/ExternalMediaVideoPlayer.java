/*
 * Builds an inline video component for the first media item of an external media resource. It
 * reads the host Context and creates a player config whose plugin selector is bound to that
 * context. It turns the item's URI into a stream data source, with prefetch, auto-play and mute
 * set in the params builder, and records the item's width and height. These, together with the
 * session, the fallback URI and the padding box, are assigned field by field onto a
 * VideoRootComponent, which is wrapped with a single-service array. A resource with no media items
 * renders nothing.
 */
package app.messaging;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;

import redex.$StoreFenceHelper;

public final class ExternalMediaVideoPlayer extends BaseComponent {
    public ComponentBox padding;
    public FbUserSession session;
    public MessengerExternalMediaResource mediaResource;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        ServiceLocator5.getService(232036);
        Context service = cc.hostContext.context;
        // The host context must be non-null; both the plugin selector constructor and its context
        // field use it.
        Preconditions2.checkNotNull(service, 0);

        PlayerConfig3 playerConfig = new PlayerConfig3();
        ServiceLocator5.getService(232035);
        GifPluginSelector gifPluginSelector = new GifPluginSelector(service);
        gifPluginSelector.context = service;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        GifPluginSelector gifPluginSelector2 = gifPluginSelector;
        playerConfig.pluginSelector = gifPluginSelector2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Only the first media item is used; when there is none, render returns null.
        MediaResource mediaResource = (MediaResource) ListUtils.firstOrNull(this.mediaResource.mediaResources);
        if (mediaResource == null) {
            return null;
        }

        Pair2[] pairs = ViewHelpers2Kt.createSingleServiceArray();
        FbUserSession userSession = this.session;
        RectF bufferSize = VideoDataSource.DEFAULT_RECT;
        // A copy of the default rectangle is passed, so the data source does not hold the shared
        // DEFAULT_RECT instance itself.
        RectF bufferHealth = new RectF(bufferSize);
        DataSourceTransport networkRequestType = DataSourceTransport.NONE;
        Uri uri = mediaResource.uri;
        DataSourceType dataSourceType = DataSourceType.FROM_STREAM;
        VideoDataSource dataSource = new VideoDataSource(bufferHealth, null, null, uri, dataSourceType, networkRequestType, null);
        VideoParamsBuilder paramsBuilder = new VideoParamsBuilder();
        paramsBuilder.dataSource = dataSource;
        paramsBuilder.prefetch = true;
        paramsBuilder.autoPlay = true;
        paramsBuilder.muted = true;
        Uri videoId = uri;
        // Masking with 0x7FFFFFFF clears the sign bit, so the id string has no minus sign; a hash
        // of -5 (0xFFFFFFFB) becomes 2147483643.
        int videoIdHash = videoId.hashCode() & 0x7FFFFFFF;
        paramsBuilder.videoId = String.valueOf(videoIdHash);
        VideoPlayerParams videoParams = new VideoPlayerParams(paramsBuilder);
        int resolutionWidth = mediaResource.width;
        int resolutionHeight = mediaResource.height;
        Object resolutionData = new VideoSize();
        ((VideoSize) resolutionData).width = resolutionWidth;
        ((VideoSize) resolutionData).height = resolutionHeight;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        VideoSize videoSize = (VideoSize) resolutionData;
        Object qualityConfig = new VideoQuality2(0);
        Uri fallbackUri = this.mediaResource.fallbackUri;
        PlayerOrigin playerOrigin = PlayerOrigin.EXTERNAL_MEDIA;
        SourceType videoType = SourceType.GIF_PLAYER;
        // The container style is the empty box plus the padding field.
        ComponentBox careUIBox = ComponentBox.EMPTY.plus(this.padding);
        ActionParams actionParams = ActionParams.ENABLED;
        // The session must be non-null before it is stored on the video component.
        Preconditions2.requireNonNull(userSession);
        ComponentBox finalContainerStyle = careUIBox;
        VideoRootComponent videoComponent = new VideoRootComponent();
        videoComponent.playerOrigin = playerOrigin;
        videoComponent.playerCallbacks = playerConfig;
        videoComponent.componentKey = videoSize;
        videoComponent.userSession = userSession;
        videoComponent.richVideoPlayerParams = videoParams;
        videoComponent.stateProvider = (VideoQuality2) qualityConfig;
        videoComponent.playerConfig = null;
        videoComponent.videoController = videoType;
        videoComponent.autoPlay = false;
        videoComponent.loggingCallbacks = null;
        videoComponent.clickListener = null;
        videoComponent.pluginSelectorFactory = actionParams;
        videoComponent.isMuted = false;
        videoComponent.isFullScreen = false;
        videoComponent.trackingConfig = null;
        videoComponent.inlineMode = false;
        videoComponent.videoUri = fallbackUri;
        videoComponent.leftComponent = null;
        videoComponent.rightComponent = null;
        videoComponent.measureStrategy = null;
        videoComponent.isSuppressed = false;
        videoComponent.extraData = null;
        videoComponent.globalKey = null;
        videoComponent.containerStyle = finalContainerStyle;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The component is wrapped with the pairs from createSingleServiceArray and a null second
        // argument.
        return DrawableFactory.createComponent(videoComponent, null, pairs);
    }
}
