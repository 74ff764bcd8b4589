/*
 * Defines a messaging video component whose props describe a player source, layout options and
 * working-range switches. A player source is built once per component key under the messaging
 * content policy and cached in the component context, so layout and the warmup and prefetch hooks
 * all share one instance. resolveLayout copies the props onto a GrootComponent and, when switched
 * on, registers "warmup" and "prefetch" working ranges. Those same names are the stage strings
 * that onWarmupOrPrefetch later receives. getProps exposes every prop in a fixed 23-slot order.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.privacy.zone.policy.ZonePolicy;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.exoserviceclient.FbVpsController;

import java.util.List;
import java.util.Objects;

public final class VaultedVideoComponent extends BaseComponent2 {
    /**
     * Policy scope used in the cached player lookup and in the policy request. It defaults to
     * DEFAULT_SCOPE and is part of the cache key, so changing it forces a new player source to be
     * built.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public BidiWrapper scope = DEFAULT_SCOPE;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackOptions sourceSpec;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlayerOrigin origin;

    @Comparable(type = 5)
    @Prop(resType = ResType.NONE)
    public List items;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean needCentering;

    @Comparable(type = 0)
    @Prop(resType = ResType.NONE)
    public float aspectRatio;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlaybackSurface playerType;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String subtitle;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public EventLogger6 layoutSpec;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public AspectRatioProvider sizeSpec;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SearchResultListener callbacks;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean autoPlay;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean shouldCropToFit;

    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean prefetchEnabled;

    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean warmupEnabled;

    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean richParams;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Long videoId;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String label;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TransportMode transportMode;

    /**
     * Raw player source prop. It is never rendered as given; it is first passed through the
     * messaging content policy in getVideoSession, and it is part of that cache key.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public PlayerSource videoSession;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public EventDispatcher5 overlayState;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public DownloadHolder stateHolder;
    /**
     * Being static, this is set when the class loads, before any instance field initialiser reads
     * it for scope.
     */
    public static final BidiWrapper DEFAULT_SCOPE = BidiWrapper.ENABLED;

    public VaultedVideoComponent() {
        // Names the component "VaultedGrootComponent" to the base class.
        super("VaultedGrootComponent");
    }

    // Returns the cached player source for this component, building it under the messaging content policy on first use.
    private PlayerSource getVideoSession(ComponentContext c) {
        ComponentKeyValue key = c.getComponentKey();
        PlayerSource player = videoSession;
        BidiWrapper otWrapper = this.scope;
        // The cache key combines component key, scope and raw videoSession. If any of the three
        // changes, VideoPlayerCacheKey.equals fails and a new policy-enforced source is built.
        VideoPlayerCacheKey cacheKey = new VideoPlayerCacheKey(key, otWrapper, player);
        // Slot 0 under this component key holds the enforced player source.
        CacheKeyWrapper cacheKeyHandle = CacheKeyWrapper.create(key, 0);
        PlayerSource betamap = (PlayerSource) c.getCachedValue(cacheKeyHandle, cacheKey);
        if (betamap == null) {
            PlayerSource playerSource = videoSession;
            BidiWrapper scope = this.scope;
            app.messaging.Preconditions2.checkParam(playerSource, 0);
            app.messaging.Preconditions2.checkParam(scope, 1);
            VideoPlayerParams videoPlayerParams = playerSource.playerParams;
            VideoDataSource videoDataSource;
            // With no player params or no data source, videoSrc stays null, and String.valueOf
            // then turns it into the text "null", which is what the request carries.
            Uri videoSrc = null;
            if (videoPlayerParams != null && (videoDataSource = videoPlayerParams.A0d) != null) {
                videoSrc = videoDataSource.A08;
            }
            String videoSrcText = String.valueOf(videoSrc);
            ZonePolicy policy = ZonePolicy.MESSAGING_CONTENT_POLICY;
            VideoParamsRequest request = new VideoParamsRequest(scope, playerSource, videoSrcText, 1);
            // The request is enforced under MESSAGING_CONTENT_POLICY and run in the default lazy
            // mode. Every caller gets this result, not the raw prop.
            PlayerSource wrapper = (PlayerSource) PolicyExecutor.execute(PolicyEnforcer.enforce(request, policy), LazyMode.DEFAULT_MODE);
            // Stored so that later lookups with an equal key in this context return the same
            // instance instead of running the policy again.
            c.putCachedValue(cacheKeyHandle, cacheKey, wrapper);
            return wrapper;
        }
        return betamap;
    }

    @Override // app.messaging.BaseComponent2
    public void onWarmupOrPrefetch(ComponentContext c, String stageName) {
        if (stageName.equals("prefetch")) {
            PlayerSource videoSession = getVideoSession(c);
            TransportMode transportMode = this.transportMode;
            app.messaging.Preconditions2.checkParam(videoSession, 0);
            // The launcher is fetched by service id on every prefetch. Both the session and the
            // params must be present, or requireNonNull fails before the launch.
            ThreadVideoLauncher threadVideoLauncher = (ThreadVideoLauncher) ServiceLocator6.getService(180416);
            FbUserSession fbUserSession = videoSession.userSession;
            app.messaging.Preconditions2.requireNonNull(fbUserSession);
            VideoPlayerParams videoPlayerParams = videoSession.playerParams;
            app.messaging.Preconditions2.requireNonNull(videoPlayerParams);
            // Prefetch always uses origin A0X and the thread view type. The last flag is true only
            // for ADVANCED_CRYPTO_TRANSPORT, so a null or any other transport mode gives false.
            threadVideoLauncher.launch(fbUserSession, PlayerOrigin.A0X, null, videoPlayerParams, ThreadViewType.MSGR_THREAD_VIEW, PrefetchTag.DEFAULT, transportMode == TransportMode.ADVANCED_CRYPTO_TRANSPORT);
        } else if (stageName.equals("warmup")) {
            PlayerOrigin playerOrigin = this.origin;
            PlaybackSurface playerType = this.playerType;
            PlayerSource videoSession2 = getVideoSession(c);
            app.messaging.Preconditions2.checkParam(videoSession2, 2);
            // Warmup prefetches only when this controller's A0L check returns true; otherwise the
            // stage does nothing.
            if (((FbVpsController) ServiceLocator6.getService(49328)).A0L()) {
                PrefetchManager prefetchManager = (PrefetchManager) ServiceLocator6.getService(66383);
                FbUserSession fbUserSession2 = videoSession2.userSession;
                app.messaging.Preconditions2.requireNonNull(fbUserSession2);
                VideoPlayerParams videoPlayerParams2 = videoSession2.playerParams;
                app.messaging.Preconditions2.requireNonNull(videoPlayerParams2);
                // Missing props fall back to defaults: a null origin becomes A0X and a null player
                // type becomes INLINE_PLAYER. With both props unset, this gives an inline prefetch
                // with origin A0X.
                if (playerOrigin == null) {
                    playerOrigin = PlayerOrigin.A0X;
                }
                PlaybackSurface requireNonNullSource = playerType == null ? PlaybackSurface.INLINE_PLAYER : playerType;
                PrefetchManager.prefetch(fbUserSession2, requireNonNullSource, playerOrigin, videoPlayerParams2, prefetchManager, ScalingMode.UNSPECIFIED, LazyMode.PREFETCH_MODE, true);
            }
        }
    }

    @Override // app.messaging.BaseComponent2
    public void checkKey(String key) {
        // Rejects only a null key; any non-null string is accepted.
        Objects.requireNonNull(key);
    }

    @Override // app.messaging.BaseComponent2
    public Component2 resolveLayout(ComponentContext c) {
        PlaybackOptions playbackOptions = this.sourceSpec;
        PlayerOrigin playerOrigin = this.origin;
        List list = this.items;
        boolean needCentering = this.needCentering;
        float aspectRatio = this.aspectRatio;
        PlaybackSurface playbackSurface = this.playerType;
        String subtitle = this.subtitle;
        EventLogger6 layoutSpec = this.layoutSpec;
        AspectRatioProvider aspectRatioProvider = this.sizeSpec;
        boolean shouldCropToFit = this.shouldCropToFit;
        SearchResultListener searchResultListener = this.callbacks;
        boolean autoPlay = this.autoPlay;
        DownloadHolder downloadHolder = this.stateHolder;
        String label = this.label;
        boolean richParams = this.richParams;
        // Fetched here for the builder; the same cache key is looked up again below for the
        // working-range setup.
        PlayerSource videoSession = getVideoSession(c);
        EventDispatcher5 eventDispatcher5 = this.overlayState;
        Long videoId = this.videoId;
        app.messaging.Preconditions2.checkParam(videoSession, 17);
        // Some props go through builder setters and others are written straight onto
        // builder.component before build, so both routes end up on the same GrootComponent.
        GrootComponentBuilder builder = GrootComponent.createBuilder(c);
        builder.setSession(videoSession.userSession);
        builder.setPlaybackOptions(playbackOptions);
        GrootComponent component = builder.component;
        component.lifecycleListener = searchResultListener;
        // Layout falls back to origin A0i when none is given, unlike the warmup and prefetch
        // paths, which fall back to A0X.
        builder.setOrigin(playerOrigin == null ? PlayerOrigin.A0i : playerOrigin);
        builder.setSourceType(playbackSurface);
        component.playbackTag = subtitle;
        component.eventDispatcher = layoutSpec;
        builder.setItems(list);
        builder.setNeedCentering(needCentering);
        builder.setPlayerSource(videoSession);
        builder.setFlag(false);
        builder.setAspectRatio(aspectRatio);
        component.aspectRatioProvider = aspectRatioProvider;
        // Props land on fields with different names: autoPlay sets isFullscreen, shouldCropToFit
        // sets shouldIgnoreNonCompletedSession, richParams sets shouldPreserveAspect and videoId
        // sets seekTimestamp.
        component.isFullscreen = autoPlay;
        component.shouldIgnoreNonCompletedSession = shouldCropToFit;
        component.shouldPreserveAspect = richParams;
        component.seekTimestamp = videoId;
        component.playbackConfig = downloadHolder;
        component.sessionId = label;
        component.eventRegistry = eventDispatcher5;
        GrootComponent build = builder.build();
        boolean prefetchEnabled = this.prefetchEnabled;
        boolean warmupEnabled = this.warmupEnabled;
        PlayerSource videoSession2 = getVideoSession(c);
        app.messaging.Preconditions2.checkParam(videoSession2, 3);
        // The range names "warmup" and "prefetch" must match the stage strings checked in
        // onWarmupOrPrefetch; otherwise that method's branches never run.
        if (warmupEnabled) {
            WorkingRangeConfig workingRangeConfig = (WorkingRangeConfig) ServiceLocator5.getService(66384);
            FbUserSession fbUserSession = videoSession2.userSession;
            // The session is not used here beyond this check, so a missing session makes layout
            // fail instead of registering a range.
            app.messaging.Preconditions2.requireNonNull(fbUserSession);
            // The config value is a long narrowed to int, so only its low 32 bits become the range
            // value.
            int rangeValue = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext()).BoV(36599585291310048L);
            workingRangeConfig.rangeValue = rangeValue;
            Component2.registerWorkingRange(c, "warmup", workingRangeConfig, c.treeState);
        }
        if (prefetchEnabled) {
            WorkingRangeConfig workingRangeConfig2 = (WorkingRangeConfig) ServiceLocator5.getService(66384);
            FbUserSession fbUserSession2 = videoSession2.userSession;
            app.messaging.Preconditions2.requireNonNull(fbUserSession2);
            // The prefetch range reads its value from the prefetch config context, not the general
            // one used for warmup.
            int rangeValue2 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getPrefetchConfigContext()).BoV(72621609143763820L);
            workingRangeConfig2.rangeValue = rangeValue2;
            Component2.registerWorkingRange(c, "prefetch", workingRangeConfig2, c.treeState);
        }
        return build;
    }

    @Override // app.messaging.BaseComponent2
    public final Object[] getProps() {
        // Slots are positional: index 0 holds videoId, 1 and 2 the prefetch and warmup switches,
        // and 22 the aspect ratio. Anything reading the array depends on this order.
        Object[] objArr = new Object[23];
        objArr[0] = this.videoId;
        objArr[1] = Boolean.valueOf(this.prefetchEnabled);
        objArr[2] = Boolean.valueOf(this.warmupEnabled);
        objArr[3] = this.callbacks;
        objArr[4] = this.items;
        objArr[5] = this.sourceSpec;
        objArr[6] = this.sizeSpec;
        // Slot 7 does not hold a prop; it always holds CollectionFactory.defaultBoolean().
        Boolean valueOf = CollectionFactory.defaultBoolean();
        String label = this.label;
        objArr[7] = valueOf;
        objArr[8] = label;
        objArr[9] = this.overlayState;
        objArr[10] = this.origin;
        objArr[11] = this.playerType;
        objArr[12] = this.subtitle;
        objArr[13] = this.layoutSpec;
        objArr[14] = this.videoSession;
        objArr[15] = Boolean.valueOf(this.needCentering);
        objArr[16] = Boolean.valueOf(this.shouldCropToFit);
        objArr[17] = Boolean.valueOf(this.richParams);
        objArr[18] = Boolean.valueOf(this.autoPlay);
        // transportMode and scope are listed here even though resolveLayout does not copy them
        // onto the GrootComponent.
        objArr[19] = this.transportMode;
        objArr[20] = this.scope;
        objArr[21] = this.stateHolder;
        objArr[22] = Float.valueOf(this.aspectRatio);
        return objArr;
    }
}
