/*
 * Builds a video player component previewing reshareModel's source. The source URL becomes a
 * stream video data source, wrapped in looping, prefetching player params and then in a player
 * config sized to the model's aspect ratio; a builder then gets session, origin, controls shown,
 * autoplay off, a pair of event providers and that config.
 */
package app.messaging;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.resharehub.model.ReshareHubPreviewModel;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.Collections;

import redex.$StoreFenceHelper;

public final class ReshareHubVideoComponent extends BaseComponent {
    public FbUserSession session;
    public ReshareHubPreviewModel reshareModel;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        RectF defaultRect = VideoDataSource.DEFAULT_RECT;
        // A fresh RectF copied from DEFAULT_RECT, so the data source never holds the shared
        // constant itself.
        RectF rect = new RectF(defaultRect);
        DataSourceTransport transport = DataSourceTransport.NONE;
        ReshareHubPreviewModel resharePreview = this.reshareModel;
        String sourceUrl = resharePreview.sourceUrl;
        Uri uri = null;
        try {
            // If parsing throws a security or unsupported-operation exception, uri stays null and
            // the data source is still built with a null uri.
            uri = UriParser.parse(sourceUrl);
        } catch (SecurityException | UnsupportedOperationException e) {
            // an unparsable source leaves the uri null
        }
        DataSourceType sourceType = DataSourceType.FROM_STREAM;
        VideoParamsBuilder videoParamsBuilder = RectFactory.createParamsBuilder(new VideoDataSource(rect, null, null, uri, sourceType, transport, null));
        videoParamsBuilder.loopEnabled = true;
        videoParamsBuilder.prefetchEnabled = true;
        VideoPlayerParams videoPlayerParams = new VideoPlayerParams(videoParamsBuilder);
        // width is widened to double before dividing, so 1920 by 1080 gives about 1.778 rather
        // than 1; a height of 0 gives Infinity, or NaN when width is also 0, instead of throwing.
        double aspectRatio = (double) resharePreview.width / resharePreview.height;
        FbUserSession userSession = this.session;
        VideoPlayerConfigBuilder videoPlayerConfigBuilder = RectFactory.createPlayerConfigBuilder(userSession, videoPlayerParams);
        videoPlayerConfigBuilder.aspectRatio = aspectRatio;
        VideoPlayerConfig videoConfig = videoPlayerConfigBuilder.build();
        SwitchPairProvider pairProvider = new SwitchPairProvider(2);
        ComponentContext componentContext = context.componentContext;
        LayoutBuilder groot = GrootComponent.createBuilder(componentContext);
        groot.setSession(userSession);
        groot.setPairProvider(pairProvider);
        PlayerOrigin2 messaging = PlayerOrigin2.MESSAGING;
        groot.setPlayerOrigin(new PlayerOrigin(messaging, "messenger_reshare_hub_preview"));
        groot.setAutoplayEnabled(false);
        groot.setShowsControls(true);
        Context androidContext = componentContext.androidContext;
        Preconditions2.checkNotNullAt(androidContext, 0);
        ProviderHolder mediaEventSystem = new ProviderHolder();
        // Two providers are fetched from the Android context by int id and passed to the player as
        // its one extra.
        mediaEventSystem.primaryProvider = ContextualProviderFactory.getProvider(androidContext, 180922);
        mediaEventSystem.secondaryProvider = ContextualProviderFactory.getProvider(androidContext, 164463);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        groot.setExtras(Collections.singletonList(mediaEventSystem));
        groot.setSourceType(SourceType.FULL_SCREEN_PLAYER);
        groot.setPlayerData(videoConfig);
        // The same ratio goes to the builder again, narrowed to float.
        groot.setAspectRatio((float) aspectRatio);
        return groot.build();
    }
}
