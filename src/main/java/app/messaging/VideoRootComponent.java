/*
 * Renders a video player root component. Inside a cache entry, it first computes a PlayerSource
 * from the session, player params and other playback props. If that source is non-null, it fills a
 * VideoRootBuilder and builds the resulting component; otherwise render returns null. The builder
 * records in a five-bit set which required props were supplied and checks them before build.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class VideoRootComponent extends BaseComponent {
    public Uri attachmentUri;
    public VideoPlayerParams richVideoPlayerParams;
    public boolean isFullScreen;
    public FbUserSession userSession;
    public PlayerOrigin playerOrigin;
    public boolean autoPlay;
    public CacheKeyHelper rightComponent;
    public String globalKey;
    public Map extraData;
    public ContentProvider2 sizingStrategy;
    public boolean isMuted;
    public ComponentBox containerStyle;
    public PlaybackSurface videoController;
    public View.OnClickListener clickListener;
    public CacheKeyHelper leftComponent;
    public boolean isSuppressed;
    public BidiWrapper pluginSelectorFactory;
    public boolean inlineMode;
    public AspectRatioProvider componentKey;
    public PlayerCallbacks playerCallbacks;
    public PlayerEventListener loggingCallbacks;
    public TrackingConfig trackingConfig;
    public ViewTouchListener3 playerConfig;
    public StateProvider stateProvider;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgNonNull(componentContext, 0);
            // The finally closes this cache entry even when computing the source throws. `key` and
            // `muted` are captured here so the builder later gets the same values the source was
            // computed with.
            componentContext.startCacheEntry(-1735404554, 0);

            AspectRatioProvider key;
            boolean muted;
            PlayerSource source;
            try {
                key = componentKey;
                muted = isMuted;
                // Thirteen values are passed alongside provider 57 to compute the cached source.
                source = (PlayerSource) CachedValues.compute(componentContext, new VideoPlayerProvider(componentContext, this, 57), new Object[]{userSession, richVideoPlayerParams, key, inlineMode, attachmentUri, leftComponent, rightComponent, sizingStrategy, muted, pluginSelectorFactory, isSuppressed, extraData, globalKey});
            } finally {
                componentContext.endCacheEntry();
            }

            Component2 component = null;
            ServiceEntry[] array = ViewHelpers2Kt.createSingleServiceArray();
            // A null source yields no player component; render then returns null.
            if (source != null) {
                ViewContext context = componentContext.context;

                VideoRootProps videoRootProps = new VideoRootProps();
                VideoRootBuilder videoRootBuilder = new VideoRootBuilder(videoRootProps, context, 0);
                videoRootBuilder.requiredProps = new String[]{"componentGlobalKey", "measureStrategy", "pluginSelectorFactory", "richVideoPlayerParams", "videoController"};
                // Bit n of propSet stands for requiredProps[n]; it is cleared before any prop is
                // filled.
                videoRootBuilder.propSet = DrawableFactory.newBitSet(5);

                videoRootBuilder.props = videoRootProps;

                videoRootBuilder.context = context;

                videoRootBuilder.propSet.clear();

                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                ComponentScope stateScope = context.getStateScope();

                videoRootBuilder.props.lifecycle = stateScope;
                // Slots 0, 3, 4, 1 and 2 are set in that order as their props are filled, so each
                // of the five slots is set once before checkRequired.
                videoRootBuilder.propSet.set(0);

                videoRootBuilder.props.playerOrigin = playerOrigin;

                videoRootBuilder.props.playerSource = source;
                videoRootBuilder.propSet.set(3);

                videoRootBuilder.props.stateProvider = stateProvider;
                videoRootBuilder.propSet.set(4);

                videoRootBuilder.props.componentKey = key;
                videoRootBuilder.propSet.set(1);

                View.OnClickListener onClickListener = this.clickListener;

                // A null clickListener is replaced by NO_OP, so the props never carry a null
                // listener.
                videoRootBuilder.props.clickListener = onClickListener == null ? NoOpClickListener.NO_OP : onClickListener;
                videoRootBuilder.props.playerConfig = playerConfig;

                videoRootBuilder.props.playerCallbacks = playerCallbacks;
                videoRootBuilder.propSet.set(2);

                videoRootBuilder.props.videoController = videoController;
                videoRootBuilder.props.loggingCallbacks = loggingCallbacks;

                // The touch handler wraps popup action 151 with the values 1.0 and 0.5; the click
                // handler wraps action 152.
                videoRootBuilder.setTouchHandler(new ButtonActionSpec(null, null,

                        PopupAction.createPopupAction(componentContext, this, 151)), 1.0f, 0.5f);

                videoRootBuilder.setClickHandler(new ButtonActionSpec(null, null,

                        PopupAction.createPopupAction(componentContext, this, 152)));
                videoRootBuilder.props.isMuted = muted;
                videoRootBuilder.props.isFullScreen = isFullScreen;
                videoRootBuilder.props.autoPlay = autoPlay;
                videoRootBuilder.setTag("video_trigger");
                videoRootBuilder.props.trackingConfig = trackingConfig;

                ClickBinder4.bindStyle(videoRootBuilder, containerStyle);

                // Checks the bit set against the five required names before build.
                ComponentBuilder4.checkRequired(videoRootBuilder.propSet, videoRootBuilder.requiredProps, 5);

                videoRootBuilder.build();

                VideoRootProps videoRootProps2 = videoRootBuilder.props;
                // The component is built from the props only when they are still present after
                // build; otherwise null is returned.
                if (videoRootProps2 != null) {
                    component = DrawableFactory.buildComponent(videoRootProps2, null, array);
                }
            }

            return component;
    }


    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("VideoRootComponent");
}
