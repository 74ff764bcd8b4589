/*
 * Builds a video player component whose per-instance objects are created once and reused across
 * renders. populateState creates the player session, player, event bus, adapter, plugin registry,
 * listener, session info and error-handling flag and stores them in GrootComponentState. render
 * then hands the props and that state to the static buildComponent, which rewrites the source
 * params, wires the session and subscriptions, and lays out a column holding the player view, an
 * optional overlay container and an optional info overlay. bindCallbacks and unbindCallbacks
 * attach and detach the state's subscriber on the event bus behind a cached gate. When error
 * handling is on, updateState logs errors and queues a state update carrying the error; when the
 * error reaches buildComponent, it returns an empty placeholder.
 */
package app.messaging;

import android.util.Pair;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Public fields are the props, with defaults from the constructor. Objects that must outlive a
 * single render, such as the player, session and bus, are not props: they live in
 * GrootComponentState, are built in populateState and are read back in render.
 */
public final class GrootComponent extends BaseComponent2 {

    /**
     * Read only in populateState, where it feeds PlayerSessionInfo, the player factory and a newly
     * created event bus; buildComponent takes its session from the video source instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public FbUserSession userSession;
    /**
     * Stored, wrapped, in the session's controllerRef and passed to whichever player view
     * buildComponent builds.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public VideoPlayerController videoPlayerController;
    /**
     * Read only in populateState into PlayerSessionInfo; buildComponent takes the origin back out
     * of that session info.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public PlayerOrigin playerOrigin;
    /**
     * A null value is kept in the session and player views, but the overlay container substitutes
     * INLINE_PLAYER, and the info overlay and plugin filtering substitute UNKNOWN.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public SourceType playerType;
    /**
     * Dereferenced in populateState for its params (rotation, video id, plugin-pack flag), so it
     * must be non-null before state is created.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public PlayerSource videoSource;
    /**
     * Used only as an argument to the player factory in populateState.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean autoplayEnabled;
    /**
     * Read only by populateState when the player is created; later changes do not reach the
     * existing player.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean showsControls;
    /**
     * Forwarded unchanged to the fullscreen or inline player view.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean hasPlaybackWindow;
    /**
     * Playback mode, defaulting to NO_INFO; buildComponent also maps a null value to NO_INFO for
     * both the session and the player view.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public PlaybackMode playerInfo;
    /**
     * Defaults to true; populateState gives it to the player factory, and each build copies it
     * into the session.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean autoPlay;
    /**
     * Optional external bus; when null, populateState creates a fresh PlayerEventBus, and the
     * state keeps whichever one is chosen.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public PlayerEventBus eventRegistry;
    /**
     * Subscribed to the state's event bus each time buildComponent runs.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public BaseObservable stateUpdater;
    /**
     * A null list means no overlay container is built; populateState also wraps the list as the
     * single plugin pack for the registry.
     */
    @com.facebook.litho.annotations.Comparable(type = 5) @Prop(resType = ResType.NONE)
    public List overlays;
    /**
     * Passed only to the inline GrootVideoComponent, not to the fullscreen view.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Deprecated
    @Prop(resType = ResType.NONE)
    public int legacyIndex;
    /**
     * Forwarded to the player views as their stopReason.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Deprecated
    @Prop(resType = ResType.NONE)
    public PlayerStopReason legacyPlayerState;
    /**
     * Forwarded as legacyEnabled to both player view variants.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Deprecated
    @Prop(resType = ResType.NONE)
    public boolean legacyEnabled;
    /**
     * Passed to the player views and used by applySize as the divisor for height; for example,
     * 1080 pixels wide at 1.5 gives a height of 720. A value of 0.0F makes the double division
     * infinite before rounding.
     */
    @com.facebook.litho.annotations.Comparable(type = 0) @Prop(resType = ResType.NONE)
    public float aspectRatio;
    /**
     * Forwarded only to the overlay container.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean isPrefetch;
    /**
     * Each element is cast to BaseObservable and subscribed to the event bus, so elements of any
     * other type fail with a ClassCastException.
     */
    @com.facebook.litho.annotations.Comparable(type = 5) @Prop(resType = ResType.NONE)
    public ImmutableList prefetchList;
    /**
     * Defaults to an empty list and reaches buildComponent as playerPlugins, where each non-null
     * element is cast to PlayerPlugin and added to the player.
     */
    @com.facebook.litho.annotations.Comparable(type = 5) @Prop(resType = ResType.NONE, varArg = "scheduledRunnable")
    public List pendingRunnables;
    /**
     * Defaults to true; it goes to the player factory, the session and both player views.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean isSeekable;
    /**
     * Forwarded to both player views.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean shouldPreserveAspect;
    /**
     * Reaches buildComponent as the mute controller; each build points its player and
     * playerSession fields at the state's objects.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public GrootVideoMuteController inlineCallbacks;
    /**
     * Selects the fullscreen GrootPlayerComponent when true and the inline GrootVideoComponent
     * otherwise.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean isFullscreen;
    /**
     * Reaches only the inline GrootVideoComponent, as its aspectRatioProvider.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public AspectRatioProvider playbackPolicy;
    /**
     * When true, the column centers its children along the main axis.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean isDetached;
    /**
     * Passed into buildComponent's topMargin slot, so it becomes the player view's top margin in
     * pixels.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public int sizeSpec;
    /**
     * Reaches applySize as fillParent, giving the player 100% width and height; it also goes to
     * the player factory and the session.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean isBackgroundPlayable;
    /**
     * Reaches applySize as matchScreenWidth, sizing the player from the display width; in
     * fullscreen it also turns flexGrow from 1 to 0.
     */
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public boolean isHdPreferred;
    /**
     * makeShallowCopy also shallow-copies this child, so a copy does not share the same child
     * instance.
     */
    @com.facebook.litho.annotations.Comparable(type = 10) @Prop(resType = ResType.NONE)
    public Component childComponent;
    /**
     * Forwarded only to the overlay container.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public String sessionId;
    /**
     * Reaches the overlay container as its downloadHolder.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public DownloadHolder playbackConfig;
    /**
     * Stored in PlayerSessionInfo and given to both player views.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public PlayerEventDispatcher eventDispatcher;
    /**
     * Forwarded only to the overlay container.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public Long seekTimestamp;
    /**
     * Given to the player views as their event listener; updateState calls its onError when
     * handling an error.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public PlayerEventListener lifecycleListener;
    /**
     * A fixed size stops the column from growing; populateState also reads its primary and
     * secondary sizes for the session info.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public VideoSize videoSize;
    /**
     * Defaults to "playback_default" and is stored in PlayerSessionInfo when state is created.
     */
    @com.facebook.litho.annotations.Comparable(type = 13) @Prop(resType = ResType.NONE)
    public String playbackTag;
    public static final PlaybackMode DEFAULT_INFO = PlaybackMode.NO_INFO;
    @com.facebook.litho.annotations.Comparable(type = 3) @Prop(resType = ResType.NONE)
    public int layoutType;

    /**
     * Sets the defaults for props the builder leaves untouched; every other field keeps Java's
     * zero, false or null.
     */
    public GrootComponent() {
        super("GrootComponent");
        this.autoPlay = true;
        this.playerInfo = DEFAULT_INFO;
        this.playbackTag = "playback_default";
        this.pendingRunnables = Collections.EMPTY_LIST;
        this.isSeekable = true;
    }

    /**
     * Static builder shared by render; it mutates the state objects passed in (session, mute
     * controller, player, bus) and then returns a layout tree. Many parameters receive fixed
     * nulls, zeros or falses from render. The result is an empty flex box when error is set,
     * otherwise a column, optionally wrapped in a PlayerWrapperComponent when two player
     * experiment flags allow it.
     */
    public static final Component buildComponent(ComponentContext c, VideoSize videoSize, SourceType playerType,
            @Prop PlayerSource videoSource, @Prop float aspectRatio, boolean isPrefetch, PlaybackMode playbackMode,
            ImmutableList prefetchList, @Deprecated boolean legacyEnabled, @Deprecated int legacyIndex,
            Object extraData, GraphQLStory story, VideoPlayerController videoPlayerController, ScrollUnit scrollUnit,
            @Deprecated boolean legacyOption, EntityKey entityKey, PlayerEventListener eventListener, List extraItems,
            BaseObservable stateUpdater, List overlays, OverlaySelector overlaySelector,
            PlaybackObserver playbackObserver, int layoutType, boolean hasPlaybackWindow, boolean autoPlay,
            boolean alwaysLoadPlayer, @Deprecated PlayerStopReason stopReason, float horizontalUnit,
            EventHandler6 clickHandler, EventHandler6 visibilityHandler, ViewportTracker viewportTracker,
            List playerPlugins, @Deprecated boolean legacyLooping, boolean isSeekable, boolean shouldPreserveAspect,
            NuxController nuxController, GrootVideoMuteController muteController, float offset,
            int scrollPositionOffset, int scrollCropThreshold, List subtitleItems, List adSchedule,
            boolean isFullscreen, boolean disableWithNux, String prefetchSessionId,
            AspectRatioProvider aspectRatioProvider, boolean autoplayEnabled, ScrollListener scrollListener,
            boolean useGlobalAdapter, boolean isDetached, int startMargin, int topMargin, int endMargin,
            boolean isBackgroundPlayable, String trackingCodes, boolean isHdPreferred, boolean usePlayerStates,
            Component childComponent, String playbackTag, PlayerEventDispatcher eventDispatcher,
            PlaybackLogger playbackLogger, DownloadHolder downloadHolder, String sessionId, Long seekTimestamp,
            PlayerTreeProp treeProp, PlayerSessionInfo sessionInfo, PluginState pluginState,
            GrootPlayerSession playerSession, boolean suppressPlayer, GrootPlayer player,
            VideoPlayerAdapter playerAdapter, PluginRegistry pluginRegistry, PlayerEventBus eventBus,
            Integer stateVersion, VideoPlayerListener playerListener, Exception error) {
        // source may be replaced by up to two rebuilt copies below, while videoSource keeps the
        // original.
        PlayerSource source = videoSource;
        PlaybackMode resolvedMode = playbackMode;
        // Resolved lazily at the first get() call, so the error path never touches it.
        LazyInjector settingsProvider = LazyInjector.of(66080);
        Float zero = 0.0F;
        Component result;
        if (error != null) {
            // An earlier error leaves only an empty placeholder.
            AlignValue align = AlignValue.FLEX_START;
            LayoutStyle style = StyleHelpers.flex(LayoutStyle.EMPTY, null, null, zero, null);
            ArrayList children = CommonHelpers.newArrayList();
            result = new FlexBox(style, null, null, align, null, null, null, null, children, false);
        } else {
            // A non-empty plugin state makes the source be rebuilt with that state attached, so
            // later steps see it through source.
            if (!pluginState.entries.isEmpty()) {
                FbUserSession session = videoSource.userSession;
                VideoPlayerConfig config = new VideoPlayerConfig(session);
                config.copyFrom(videoSource);
                config.setPluginState(pluginState, StringPool.get(236));
                source = config.build();
            }
            VideoPlayerParams params = source.params;
            // The player path needs grootPlayback set, so the source is rebuilt with a copied
            // params object; this copy starts from the already rebuilt source, so both changes
            // carry through. When the flag is already set, source is reused as is.
            if (!params.grootPlayback) {
                VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
                paramsBuilder.copyFrom(params);
                paramsBuilder.grootPlayback = true;
                FbUserSession session = source.userSession;
                VideoPlayerConfig config = new VideoPlayerConfig(session);
                config.copyFrom(source);
                config.videoPlayerParams = new VideoPlayerParams(paramsBuilder);
                source = config.build();
            }
            // A null list adds nothing, and null entries are skipped; the rest go to the state's
            // player.
            if (playerPlugins != null) {
                int size = playerPlugins.size();
                for (int i = 0; i < size; i++) {
                    PlayerPlugin plugin = (PlayerPlugin) playerPlugins.get(i);
                    if (plugin != null) {
                        player.addPlugin(plugin);
                    }
                }
            }
            eventBus.subscribe(stateUpdater);
            // Each prefetch entry is subscribed alongside stateUpdater.
            if (prefetchList != null) {
                Iterator iterator = prefetchList.iterator();
                while (iterator.hasNext()) {
                    eventBus.subscribe((BaseObservable) iterator.next());
                }
            }
            // Gives the mute controller the state's player and session on every build, in case the
            // props hand in a different controller.
            if (muteController != null) {
                muteController.player = player;
                muteController.playerSession = playerSession;
            }
            PlayerSettings settings = (PlayerSettings) settingsProvider.get();
            VideoPlayerParams currentParams = source.params;
            PlayerOrigin origin = sessionInfo.playerOrigin;
            // Null playback mode is mapped to NO_INFO for the session; resolvedMode gets the same
            // mapping later for the player view.
            PlaybackMode mode = playbackMode == null ? PlaybackMode.NO_INFO : resolvedMode;
            // The session's fields are overwritten on every build, so it always reflects the
            // latest props and the possibly rebuilt source. The secondary reference is always
            // reset to a wrapped null here.
            playerSession.playerOrigin = origin;
            playerSession.playerRef = CoroutineUtils.wrap(player);
            playerSession.videoSource = source;
            playerSession.settings = settings.defaults;
            playerSession.videoPlayerParams = currentParams;
            playerSession.secondaryRef = CoroutineUtils.wrap(null);
            playerSession.playbackMode = mode;
            playerSession.playerType = playerType;
            playerSession.controllerRef = CoroutineUtils.wrap(videoPlayerController);
            playerSession.autoPlay = autoPlay;
            playerSession.isSeekable = isSeekable;
            playerSession.isBackgroundPlayable = isBackgroundPlayable;
            playerSession.muteControllerRef = muteController == null ? null : CoroutineUtils.wrap(muteController);
            // Drops any EventHandler6 entry from the session's listener map.
            playerSession.listenersByType.remove(EventHandler6.class);
            // Session id comes from the session info, then from its tracker, then stays null; for
            // example, a null sessionId with a tracker whose id is "t1" yields "t1".
            String playerSessionId = sessionInfo.sessionId;
            if (playerSessionId == null) {
                GrootPlayerTracker tracker = sessionInfo.tracker;
                if (tracker != null) {
                    playerSessionId = tracker.sessionId;
                } else {
                    playerSessionId = null;
                }
            }
            OverlayContainerBuilder overlayBuilder;
            // No overlays means no overlay container; the builder stays null and is passed to the
            // column as a null child builder.
            if (overlays == null) {
                overlayBuilder = null;
            } else {
                EventBusHolder busHolder = new EventBusHolder();
                busHolder.setEventBus(eventBus);
                OverlayContainer container = new OverlayContainer();
                overlayBuilder = new OverlayContainerBuilder(c, container);
                FbUserSession session = source.userSession;
                OverlayContainer component = overlayBuilder.component;
                component.userSession = session;
                // Each required.set marks a required prop as supplied right after it is assigned,
                // so the builder's required-prop check can confirm all were set.
                BitSet required = overlayBuilder.required;
                required.set(1);
                overlayBuilder.flexGrow(1.0F);
                component.surface = "inline";
                required.set(2);
                component.overlays = overlays;
                required.set(5);
                component.videoSource = source;
                required.set(6);
                component.playerListener = playerListener;
                required.set(7);
                component.eventBusHolder = busHolder;
                required.set(0);
                // The overlay container falls back to INLINE_PLAYER, unlike the info overlay
                // below, which uses UNKNOWN.
                component.playerType = playerType == null ? SourceType.INLINE_PLAYER : playerType;
                required.set(4);
                component.playerOrigin = origin;
                required.set(3);
                component.playerSessionId = playerSessionId;
                component.playerSession = playerSession;
                component.isPrefetch = isPrefetch;
                component.downloadHolder = downloadHolder;
                component.sessionId = sessionId;
                component.seekTimestamp = seekTimestamp;
            }
            // Column that stacks the player, the overlay container and the optional info overlay
            // in that order.
            ColumnBuilder column = new ColumnBuilder(c, null, 0);
            column.shrink(0.0F);
            float grow;
            // Grow is 0 only for a non-null fixed size; for example, a null size or isFixed false
            // gives grow 1, and isFixed true gives 0.
            if (videoSize != null) {
                boolean fixed = videoSize.isFixed;
                grow = 0.0F;
                if (!fixed) {
                    grow = 1.0F;
                }
            } else {
                grow = 1.0F;
            }
            column.grow(grow);
            column.alignItems = AlignValue.FLEX_START;
            Component playerComponent;
            // The player is skipped when state suppresses it or the plugin state carries a
            // non-null PLAYER_HIDDEN entry; the else branch keeps its space with an empty box of
            // the same aspect ratio.
            if (!suppressPlayer && !CommonHelpers.isNotNull(pluginState.get(PluginKey.PLAYER_HIDDEN))) {
                FbUserSession session = source.userSession;
                if (playbackMode == null) {
                    resolvedMode = PlaybackMode.NO_INFO;
                }
                // Fullscreen uses GrootPlayerComponent with an explicit five-bit required set;
                // inline uses GrootVideoComponent.
                if (isFullscreen) {
                    GrootPlayerComponent playerView = new GrootPlayerComponent();
                    GrootPlayerComponentBuilder builder = new GrootPlayerComponentBuilder(playerView, c, 0);
                    // The bit indexes follow this array: 0 defaultVideoState, 1 fbGrootPlayer, 2
                    // playerOrigin, 3 richVideoPlayerParams, 4 videoPlayerAspectRatio, matching
                    // each set call below.
                    builder.requiredPropNames = new String[]{"defaultVideoState", "fbGrootPlayer", "playerOrigin",
                            "richVideoPlayerParams", "videoPlayerAspectRatio"};
                    BitSet required = new BitSet(5);
                    builder.required = required;
                    builder.component = playerView;
                    builder.context = c;
                    // Starts with no required props marked, so only the five set calls below fill
                    // the bits.
                    required.clear();
                    playerView.sessionId = playerSessionId;
                    playerView.eventDispatcher = eventDispatcher;
                    playerView.richVideoPlayerParams = source;
                    required.set(3);
                    playerView.fbGrootPlayer = player;
                    required.set(1);
                    playerView.playerType = playerType;
                    playerView.eventBus = eventBus;
                    playerView.playerAdapter = playerAdapter;
                    playerView.videoSize = videoSize;
                    playerView.eventListener = eventListener;
                    playerView.playerOrigin = origin;
                    required.set(2);
                    playerView.shouldPreserveAspect = shouldPreserveAspect;
                    playerView.playbackMode = resolvedMode;
                    playerView.videoPlayerAspectRatio = aspectRatio;
                    required.set(4);
                    playerView.muteController = muteController;
                    playerView.layoutType = layoutType;
                    playerView.hasPlaybackWindow = hasPlaybackWindow;
                    playerView.videoPlayerController = videoPlayerController;
                    playerView.stopReason = stopReason;
                    playerView.defaultVideoState = playerSession;
                    required.set(0);
                    playerView.legacyEnabled = legacyEnabled;
                    playerView.isSeekable = isSeekable;
                    playerView.pluginRegistry = pluginRegistry;
                    builder.flexShrink(0.0F);
                    // With HD preferred, grow is 0 and applySize fixes the size from the screen
                    // width instead.
                    builder.flexGrow(!isHdPreferred ? 1.0F : 0.0F);
                    builder.flexBasisPercent(0.0F);
                    builder.marginPx(EdgeValue.TOP, topMargin);
                    // Fill-parent sizing wins over screen-width sizing; when both flags are false,
                    // the flex settings alone size the view.
                    applySize(builder, c, aspectRatio, isBackgroundPlayable, isHdPreferred);
                    playerComponent = builder.build();
                } else {
                    GrootVideoComponent videoComponent = new GrootVideoComponent();
                    GrootVideoComponentBuilder builder = new GrootVideoComponentBuilder(c, videoComponent);
                    GrootVideoComponent component = builder.component;
                    // The component object itself is used as the child rather than a
                    // builder.build() result, so the assignments below mutate that same child.
                    playerComponent = component;
                    component.userSession = session;
                    BitSet required = builder.required;
                    required.set(3);
                    component.sessionId = playerSessionId;
                    component.eventDispatcher = eventDispatcher;
                    component.videoSource = source;
                    required.set(5);
                    component.player = player;
                    required.set(2);
                    component.playerType = playerType;
                    component.eventBus = eventBus;
                    component.playerAdapter = playerAdapter;
                    component.eventListener = eventListener;
                    component.playerOrigin = origin;
                    required.set(4);
                    component.shouldPreserveAspect = shouldPreserveAspect;
                    component.playbackMode = resolvedMode;
                    required.set(0);
                    component.aspectRatio = aspectRatio;
                    required.set(6);
                    component.muteController = muteController;
                    component.layoutType = layoutType;
                    component.hasPlaybackWindow = hasPlaybackWindow;
                    component.videoPlayerController = videoPlayerController;
                    component.stopReason = stopReason;
                    component.playerSession = playerSession;
                    required.set(1);
                    component.legacyEnabled = legacyEnabled;
                    component.legacyIndex = legacyIndex;
                    component.isSeekable = isSeekable;
                    component.aspectRatioProvider = aspectRatioProvider;
                    component.pluginRegistry = pluginRegistry;
                    builder.flexShrink(0.0F);
                    builder.flexGrow(1.0F);
                    builder.flexBasisPercent(0.0F);
                    builder.marginPx(EdgeValue.TOP, topMargin);
                    // Left unset when null, so the component keeps its own default for videoSize.
                    if (videoSize != null) {
                        component.videoSize = videoSize;
                    }
                    applySize(builder, c, aspectRatio, isBackgroundPlayable, isHdPreferred);
                    InternalHelpers.checkRequiredArgs(builder, required, builder.requiredPropNames, 7);
                }
            } else {
                // Placeholder that grows to fill and keeps the aspect ratio, so the layout does
                // not jump when the player is hidden.
                LayoutStyle style = StyleHelpers.aspectRatio(StyleHelpers.flex(LayoutStyle.EMPTY, null, 1.0F, zero, null),
                        aspectRatio);
                ArrayList children = CommonHelpers.newArrayList();
                playerComponent = new FlexBox(style, null, null, null, null, null, null, null, children, false);
            }
            column.child(playerComponent);
            column.childBuilder(overlayBuilder);
            FbUserSession session = source.userSession;
            // The info overlay is added only while this mobile config flag is false; it is
            // positioned absolutely, 1 px in from every edge, over the player.
            if (!CoroutineUtils.getBoolean(MobileConfigs.get(), 72339528605764171L)) {
                PlayerInfoOverlay infoOverlay = new PlayerInfoOverlay();
                PlayerInfoOverlayBuilder infoBuilder = new PlayerInfoOverlayBuilder(c, infoOverlay);
                PlayerInfoOverlay info = infoBuilder.component;
                info.userSession = session;
                BitSet required = infoBuilder.required;
                required.set(0);
                info.pluginRegistry = pluginRegistry;
                required.set(1);
                info.playerOrigin = origin;
                required.set(2);
                // Falls back to UNKNOWN for a null player type.
                info.playerType = playerType == null ? SourceType.UNKNOWN : playerType;
                required.set(3);
                info.playerKey = source.playerKey();
                required.set(4);
                infoBuilder.absolutePosition();
                infoBuilder.positionPx(EdgeValue.ALL, 1);
                column.childBuilder(infoBuilder);
            }
            if (isDetached) {
                column.justifyContent = JustifyValue.CENTER;
            }
            // The column becomes the result unless the wrapper check below returns early.
            result = column.build();
            VideoExperimentsProvider.get();
            PlayerExperiments experiments = player.experiments;
            // The wrapper is used only when the first flag is off and the second is on; it holds
            // the column and the player, and returning here skips the final return.
            if (!CoroutineUtils.getBoolean(PlayerExperiments.mobileConfig(experiments), 2342153483104158419L)
                    && CoroutineUtils.getBoolean(PlayerExperiments.mobileConfig(experiments), 36318196210807714L)) {
                PlayerWrapperComponent wrapper = new PlayerWrapperComponent();
                wrapper.content = result;
                wrapper.player = player;
                return wrapper;
            }
        }
        return result;
    }

    /**
     * Entry point for callers that set props; it starts from a fresh instance carrying the
     * constructor defaults.
     */
    public static GrootComponentBuilder createBuilder(ComponentContext c) {
        GrootComponent q = new GrootComponent();
        return new GrootComponentBuilder(c, q);
    }

    /**
     * Sizes a builder in one of three ways: full parent size, full display width with derived
     * height, or unchanged. For example, fillParent false, matchScreenWidth true, 1080 px wide and
     * a ratio of 1.5 give 1080 by 720.
     */
    public static final void applySize(ComponentBuilder builder, ComponentContext c, float aspectRatio,
            boolean fillParent, boolean matchScreenWidth) {
        if (fillParent) {
            builder.widthPercent(100.0F);
            builder.heightPercent(100.0F);
        } else if (matchScreenWidth) {
            // Full screen width, height derived from the aspect ratio.
            int widthPixels = RuntimeHelpers.displayMetrics(c.androidContext).widthPixels;
            int height = MathHelpers.round((double) widthPixels / aspectRatio);
            builder.widthPx(widthPixels);
            builder.heightPx(height);
        }
    }

    @Override
    public void bindCallbacks(ComponentContext c) {
        ComponentScope sc = c.scope;
        // Falls back to another scope when the context has none, so state can still be read.
        if (sc == null) sc = c.fallbackScope();
        GrootComponentState s = (GrootComponentState) sc.getState();
        PlayerEventBus vps = s.eventBus;
        ContextEventSubscriber subscriber = s.subscriber;
        if (vps != null) {
            SubscriberGating gating = (SubscriberGating) ServiceLocator6.get(131678);
            boolean enabled = gating.cachedValue;
            if (!gating.isCached) {
                enabled = ((MobileConfigUnsafeContext) gating.mobileConfig).getBoolean(MobileConfigOptions.DEFAULT, 36313033659783306L);
                gating.cachedValue = enabled;
                gating.isCached = true;
            }
            if (enabled) {
                vps.subscribe(subscriber);
            }
        }
    }

    @Override
    public void unbindCallbacks(ComponentContext c) {
        GrootComponentState s = (GrootComponentState) InternalHelpers.scopeOf(c).stateContainer();
        PlayerEventBus vps = s.eventBus;
        GrootPlayerSession mockGrootPlayerSession = s.playerSession;
        ContextEventSubscriber subscriber = s.subscriber;
        if (vps != null) {
            SubscriberGating gating = (SubscriberGating) ServiceLocator6.get(131678);
            boolean enabled = gating.cachedValue;
            if (!gating.isCached) {
                enabled = CoroutineUtils.readBoolean(MobileConfigOptions.DEFAULT, gating.mobileConfig, 36313033659783306L);
                gating.cachedValue = enabled;
                gating.isCached = true;
            }
            if (enabled) {
                vps.unsubscribe(subscriber);
            }
        }
        mockGrootPlayerSession.videoSource = null;
    }

    @Override
    public boolean supportsRecycling() {
        return true;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public Component render(ComponentContext c) {
        ComponentScope sc = c.scope;
        if (sc == null) sc = c.fallbackScope();
        GrootComponentState s = (GrootComponentState) sc.getState();
        c.getTreeProp(PlayerTreeProp.class);
        return buildComponent(
          c,
          this.videoSize,
          this.playerType,
          this.videoSource,
          this.aspectRatio,
          this.isPrefetch,
          this.playerInfo,
          this.prefetchList,
          this.legacyEnabled,
          this.legacyIndex,
          null,
          null,
          this.videoPlayerController,
          null,
          false,
          null,
          this.lifecycleListener,
          null,
          this.stateUpdater,
          this.overlays,
          null,
          null,
          this.layoutType,
          this.hasPlaybackWindow,
          this.autoPlay,
          false,
          this.legacyPlayerState,
          0.0f,
          null,
          null,
          null,
          this.pendingRunnables,
          false,
          this.isSeekable,
          this.shouldPreserveAspect,
          null,
          this.inlineCallbacks,
          0.0f,
          0,
          0,
          null,
          null,
          this.isFullscreen,
          false,
          null,
          this.playbackPolicy,
          this.autoplayEnabled,
          null,
          false,
          this.isDetached,
          0,
          this.sizeSpec,
          0,
          this.isBackgroundPlayable,
          null,
          this.isHdPreferred,
          false,
          this.childComponent,
          this.playbackTag,
          this.eventDispatcher,
          null,
          this.playbackConfig,
          this.sessionId,
          this.seekTimestamp,
          null,
          s.sessionInfo,
          s.pluginState,
          s.playerSession,
          s.suppressPlayer,
          s.player,
          s.playerAdapter,
          s.pluginRegistry,
          s.eventBus,
          s.stateVersion,
          s.playerListener,
          s.error
        );
    }

    @Override
    public StateContainer createStateContainer() {
        return new GrootComponentState(0);
    }

    @Override
    public ComponentRenderInfo appendRenderInfo(ComponentContext c, ComponentRenderInfo it) {
        ComponentRenderInfo build = ComponentRenderInfo.copyOf(it);
        build.put(ImageLoggingPlugin.class, new ImageLoggingPlugin(0));
        return build;
    }

    @Override
    public Object updateState(EventHandler6 eventHandler, Object obj) {
        int id = eventHandler.id;
        if (id != -1048037474) {
            if (id == 795318045) {
                throw CommonHelpers.newException("state");
            }
        } else {
            ErrorResult10 errorResult = (ErrorResult10) obj;
            ComponentContext c = eventHandler.dispatchInfo.componentContext;
            Exception error = errorResult.exception;
            // The flag comes from state, fixed when populateState read the experiment.
            boolean handlesErrors = ((GrootComponentState) InternalHelpers.scopeOf(c).stateContainer()).handlesErrors;
            PlayerEventListener listener = this.lifecycleListener;
            EventLoggerProvider reporter = RuntimeHelpers.eventLoggerProvider();
            ErrorReporter9 crashReporter = (ErrorReporter9) MessagingHelpers2.crashReporter();
            // Without error handling, the error goes to the context's error handler wrapped in a
            // RethrownComponentException; a null error fails first with a null-value exception.
            if (!handlesErrors) {
                if (error == null) {
                    throw CommonHelpers.nullValueException("Required value was null.");
                }
                // Hand the error up to the next error handler.
                EventHandler6 handler = c.errorEventHandler();
                RethrownComponentException rethrown = new RethrownComponentException();
                rethrown.original = error;
                rethrown.lastHandler = handler;
                throw rethrown;
            }
            for (Throwable cause = error; cause != null; cause = cause.getCause()) {
                cause.getCause();
            }
            // Notifies the lifecycle listener before logging, so it is told even though reporting
            // follows.
            if (listener != null) {
                listener.onError();
            }
            // Reports the same error both to the crash reporter and as a soft report under one
            // event name.
            crashReporter.log(LazyMode.ERROR, "groot_component_litho_error", "Error in GrootComponentSpec or its child components", error);
            ErrorReportingHelpers.softReport(reporter, "groot_component_litho_error", error, 817894787);
            // The error is queued as the argument of the updateError state update, but only when
            // the context has a state handler; otherwise the error is only logged.
            if (c.stateHandler != null) {
                Object[] args = {error};
                c.updateStateAsync(new StateUpdate(args, 2), GrootComponent.class, "updateState:GrootComponent.updateError");
            }
        }
        return null;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void populateState(ComponentContext componentContext, StateContainer state) {
        GrootComponentState aState = (GrootComponentState) state;
        FbUserSession userSession = this.userSession;
        PlayerOrigin playerOrigin = this.playerOrigin;
        SourceType playerType = this.playerType;
        PlayerSource videoSource = this.videoSource;
        List overlayList = this.overlays;
        CallerContext callerContext = this.callerContext;
        PlayerEventBus eventBus = this.eventRegistry;
        VideoSize size = this.videoSize;
        ImmutableSet defaults = PlayerSessionInfo.DEFAULTS;
        VideoPlayerParams params = videoSource.params;
        Integer rotation = params.videoRotation;
        Pair secondarySize = null;
        Pair primarySize;
        // With no video size, both size pairs stay null and only the rotation reaches
        // VideoSizeParams.
        if (size != null) {
            primarySize = size.primarySize();
            secondarySize = size.secondarySize();
        } else {
            primarySize = null;
        }
        VideoSizeParams sizeParams = new VideoSizeParams(primarySize, secondarySize, rotation);
        PlayerSessionInfo sessionInfo = new PlayerSessionInfo(userSession, playerType, playerOrigin, this.eventDispatcher,
                sizeParams, this.playbackTag);
        VideoExperiments videoExperiments = VideoExperimentsProvider.get();
        BackgroundExecutor executor = (BackgroundExecutor) ServiceLocator6.get(16432);
        PlayerPool playerPool = (PlayerPool) UserServiceLocator.get(65741);
        GrootPlayerFactory playerFactory = (GrootPlayerFactory) ServiceLocator6.get(66079);
        PlayerExperiments playerExperiments = (PlayerExperiments) ServiceLocator6.get(180942);
        PlayerSettings settings = (PlayerSettings) ServiceLocator6.get(66080);
        VideoExperimentsImpl experimentsImpl = (VideoExperimentsImpl) videoExperiments;
        boolean handlesErrors;
        // Reads the error-handling gate once, then caches it on the experiments object for later
        // instances.
        if (!experimentsImpl.isErrorHandlingCached) {
            handlesErrors = ((MobileConfigUnsafeContext) experimentsImpl.mobileConfig).getBoolean(MobileConfigOptions.DEFAULT, 36311246985497240L);
            experimentsImpl.cachedErrorHandling = handlesErrors;
            experimentsImpl.isErrorHandlingCached = true;
        } else {
            handlesErrors = experimentsImpl.cachedErrorHandling;
        }
        Boolean handlesErrorsValue = handlesErrors;
        GrootPlayerTracker tracker = sessionInfo.tracker;
        GrootPlayerSession session = new GrootPlayerSession(tracker);
        // The player is created here with the control, seek, autoplay and background flags; later
        // prop changes to these flags reach only the session and views.
        GrootPlayer player = playerFactory.create(userSession, playerPool, callerContext, this.showsControls,
                this.isSeekable, this.autoPlay, this.isBackgroundPlayable);
        VideoPlayerListener listener = new VideoPlayerListener(session, settings);
        // The listener is marked active as soon as it is created.
        listener.active.set(true);
        Integer stateVersion = 1;
        if (eventBus == null) {
            eventBus = new PlayerEventBus(userSession, null, executor, null);
        }
        String videoId = params.videoId;
        PlayerOrigin sessionOrigin = sessionInfo.playerOrigin;
        // A missing video id becomes an empty string for the player identity.
        String resolvedVideoId = videoId == null ? "" : videoId;
        PlayerIdentity identity = new PlayerIdentity(sessionOrigin, resolvedVideoId);
        VideoPlayerAdapter adapter = new VideoPlayerAdapter(executor, playerExperiments, player, identity, settings,
                videoExperiments, eventBus);
        // 1 when the source reports the immersive pack as enabled, else 0.
        int immersiveCheck = videoSource.pluginPackStatus("ImmersivePluginPack") == LazyMode.ENABLED ? 1 : 0;
        PluginRegistry registry;
        PluginState pluginState;
        // The registry is left empty only when plugin packs are off, the immersive pack is off and
        // both gates read false; any one true value leads to the full setup after the block.
        // Breaking out of the block skips the full setup.
        setup: {
            // Without plugin packs and with both gates off, the registry stays empty.
            if (!params.usePluginPacks && immersiveCheck == 0) {
                PluginExperiments pluginExperiments = (PluginExperiments) ServiceLocator6.get(82912);
                boolean fullSetup;
                if (!pluginExperiments.isCached) {
                    fullSetup = ((MobileConfigUnsafeContext) pluginExperiments.mobileConfig).getBoolean(MobileConfigOptions.DEFAULT, 36311594859433261L);
                    pluginExperiments.cachedValue = fullSetup;
                    pluginExperiments.isCached = true;
                } else {
                    fullSetup = pluginExperiments.cachedValue;
                }
                if (!fullSetup) {
                    PlayerGating gating = (PlayerGating) ServiceLocator6.get(131679);
                    boolean gated;
                    if (!gating.isCached) {
                        gated = ((MobileConfigUnsafeContext) gating.mobileConfig).getBoolean(MobileConfigOptions.DEFAULT, 36314128878869931L);
                        gating.cachedValue = gated;
                        gating.isCached = true;
                    } else {
                        gated = gating.cachedValue;
                    }
                    if (!gated) {
                        registry = new PluginRegistry(videoSource, eventBus, EmptyIterable.INSTANCE);
                        pluginState = PluginState.EMPTY;
                        break setup;
                    }
                }
            }
            // Substitutes UNKNOWN so the plugin filter gets a non-null type.
            if (playerType == null) {
                playerType = SourceType.UNKNOWN;
            }
            // The overlays list is the only pack; a null list becomes an empty iterable, so the
            // chain below sees no plugins.
            List packs = Collections.singletonList(overlayList);
            Function expand = PluginPackFunctions.EXPAND;
            Predicate predicate = Predicates.alwaysTrue();
            AbstractCollection packList = CollectionFactory.newCollection(packs);
            for (Object pack : packs) {
                if (pack == null) {
                    pack = EmptyIterable.INSTANCE;
                }
                packList.add(pack);
            }
            IterableWrapper wrapped = new IterableWrapper(packList);
            // Keeps present packs, expands each into its plugins, applies an always-true filter,
            // and then keeps plugins that PluginFilter accepts for this type, origin, session and
            // source.
            LazyIterable expanded = IterableHelpers.transform(expand, IterableHelpers.filter(PluginPackFunctions.IS_PRESENT, wrapped));
            LazyIterable kept = IterableHelpers.filter(predicate, new IterableWrapper(expanded));
            LazyIterable eligible = IterableHelpers.filter(new PluginFilter(playerType, sessionOrigin, session, videoSource), kept);
            registry = new PluginRegistry(videoSource, eventBus, eligible);
            HashSet contextKeys = SetHelpers.newHashSet(new PluginKey[]{PluginKey.CONTEXT_PLUGINS, PluginKey.CONTEXT_OVERLAYS,
                    PluginKey.CONTEXT_CONTROLS});
            // pluginState comes only from this context registration; the optional session
            // registration below does not change it.
            PluginRegistration registration = registry.register(new ContextPluginProvider(componentContext), contextKeys);
            if (((MobileConfigUnsafeContext) MobileConfigs.get()).getBooleanOrDefault(72340675336346049L, false)) {
                HashSet sessionKeys = SetHelpers.newHashSet(new PluginKey[]{PluginKey.SESSION_LOGGING, PluginKey.SESSION_TRACKING});
                registry.register(new SessionPluginProvider(userSession), sessionKeys);
            }
            pluginState = registration.pluginState;
            // Subscribes the registry's own subscriber to its bus so the registry receives player
            // events.
            registry.eventBus.subscribe((BaseObservable) registry.subscriber.getValue());
        }
        ContextEventSubscriber subscriber = new ContextEventSubscriber(componentContext);
        // suppressPlayer starts false; error is not set here, so the first render builds the
        // player.
        aState.playerSession = session;
        aState.player = player;
        aState.eventBus = eventBus;
        aState.playerAdapter = adapter;
        aState.stateVersion = stateVersion;
        aState.playerListener = listener;
        aState.suppressPlayer = false;
        aState.subscriber = subscriber;
        aState.handlesErrors = handlesErrorsValue;
        aState.pluginRegistry = registry;
        aState.pluginState = pluginState;
        aState.sessionInfo = sessionInfo;
    }

    @Override
    public final Object[] getProps() {
        Float zero = ThreadViewHelper.zeroFloat()();
        return new Object[]{
          this.legacyEnabled, this.prefetchList, this.seekTimestamp,
          null, this.videoPlayerController, null,
          this.callerContext, this.playerInfo, this.autoplayEnabled,
          this.showsControls, false, false,
          0, null, null,
          this.userSession, this.hasPlaybackWindow, null,
          null, this.lifecycleListener, null,
          this.stateUpdater, this.overlays, null,
          null, this.videoSize, null,
          null, this.layoutType, null,
          this.autoPlay, false, this.sessionId,
          this.legacyPlayerState, this.eventRegistry, zero,
          zero, 0, null,
          0, null, null,
          null, this.playerOrigin, this.playerType,
          this.playbackTag, this.eventDispatcher, null,
          this.videoSource, null, this.legacyIndex,
          this.pendingRunnables, this.isDetached, false,
          this.isSeekable, this.isPrefetch, this.isHdPreferred,
          this.isBackgroundPlayable, false, false,
          this.shouldPreserveAspect, this.isFullscreen, null,
          this.childComponent, null, 0,
          this.sizeSpec, this.playbackPolicy, this.playbackConfig,
          this.aspectRatio, this.inlineCallbacks, null
        };
    }

    @Override
    public Component makeShallowCopy() {
        GrootComponent component = (GrootComponent) super.makeShallowCopy();
        Component childComponent = component.childComponent;
        component.childComponent = childComponent != null ? childComponent.makeShallowCopy() : null;
        return component;
    }
}
