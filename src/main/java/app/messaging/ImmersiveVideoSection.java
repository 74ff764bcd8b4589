/*
 * Renders a full-screen video player inside a centered box fitted to an aspect ratio. render
 * derives a chain of remembered values inside numbered groups: an aspect ratio from the width and
 * height fields, player params from videoParams, a player source keyed on those, an event
 * dispatcher and video session from the session and request, then a tick handler, state binding,
 * overlay and prefetch list built on them. Each step uses earlier results as inputs or keys, so
 * the order must be kept. The results configure a player component builder, and the outer box is
 * registered under a tag built from the source id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImmersiveVideoSection extends BaseComponent {
    /**
     * Shared by all instances and handed to the builder as the playback config.
     */
    public static final PlaybackConfig defaultConfig = PlaybackConfigs.DEFAULT;
    /**
     * One of the keys of the effect run near the end of render, so a new position makes that
     * effect run again.
     */
    public int position;
    public FbUserSession userSession;
    public CancelSignal2 videoRequest;
    public EventData2 theme;
    public VideoStyle style;
    public VideoParams videoParams;
    public TrackingData trackingData;
    public DataSource dataSource;
    public PlayerOriginHolder2 loggingConfig;
    public MigColorScheme colorScheme;
    /**
     * aspectHeight and aspectWidth are the keys for the ratio computation, so changing either
     * recomputes the ratio and, through it, the player source.
     */
    public Integer aspectWidth;
    public Integer aspectHeight;
    public String cardTitle;
    public String subtitle;
    public Function0 onDismiss;
    /**
     * Decides whether the player gets a secondary action at all.
     */
    public Function1 onLoaded;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        // A null context is rejected before any group is opened.
        Preconditions2.checkNotNullParameter(componentContext, 0);
        // each group is closed before an exception from its body propagates
        componentContext.startGroup(-392480202, 0);
        Function1 primaryHandler;
        try {
            // This handler always becomes the primary action of the player.
            primaryHandler = LambdaFactory.rememberHandler(componentContext, this, 57);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, primaryHandler);
        componentContext.startGroup(-392480201, 0);
        Function1 secondaryHandler;
        try {
            // The handler is obtained on every render, but it is wrapped into a spec only when
            // onLoaded is non-null; otherwise the secondary action is null.
            secondaryHandler = LambdaFactory.rememberHandler(componentContext, this, 58);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        ButtonActionSpec buttonActionSpec2 = this.onLoaded != null ? new ButtonActionSpec(null, null, secondaryHandler) : null;
        componentContext.startGroup(-392480200, 0);
        double asDouble;
        try {
            // The result is converted to a double and later narrowed to float, becoming both the
            // builder aspect ratio and the box aspect ratio.
            asDouble = CoroutineErrors.asDouble(AudienceListPayload.invoke(componentContext, this, new Object[]{this.aspectHeight, this.aspectWidth}, 127));
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-392480199, 0);
        VideoParams videoParams2;
        VideoPlayerParams videoPlayerParams;
        try {
            videoParams2 = this.videoParams;
            videoPlayerParams = (VideoPlayerParams) AudienceListPayload.invoke(componentContext, this, new Object[]{videoParams2}, 131);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-392480198, 0);
        FbUserSession session;
        PlayerSource playerSource;
        try {
            // The ratio is boxed so it can serve as a key; when the params, the ratio or the
            // session change, a new VideoAspectRatioFunction0 produces the source.
            Double boxedRatio = Double.valueOf(asDouble);
            session = this.userSession;
            Object[] keys = {videoPlayerParams, boxedRatio, session};
            playerSource = (PlayerSource) SpacingFactory.remember(componentContext, new VideoAspectRatioFunction0(this, videoPlayerParams, asDouble), keys);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        // Fails early if the remembered source came back null, before it reaches the builder.
        Preconditions2.checkNotNull(playerSource);
        componentContext.startGroup(-392480197, 0);
        EventDispatcher5 eventDispatcher5;
        try {
            // The dispatcher depends on the session and videoRequest, and the video session is
            // derived from the dispatcher in the next group.
            eventDispatcher5 = (EventDispatcher5) AudienceListPayload.invoke(componentContext, this, new Object[]{session, this.videoRequest}, 129);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-392480196, 0);
        VideoSession videoSession;
        try {
            videoSession = (VideoSession) AudienceListPayload.invoke(componentContext, eventDispatcher5, new Object[]{eventDispatcher5}, 130);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-392480195, 0);
        String sourceId;
        VideoStyle videoStyle;
        EventData2 eventTheme;
        MigColorScheme scheme;
        TickHandler tickHandler;
        try {
            // sourceId comes from the same videoParams used for the player params, and it also
            // names the registration tag.
            sourceId = videoParams2.sourceId;
            videoStyle = this.style;
            eventTheme = this.theme;
            scheme = this.colorScheme;
            tickHandler = (TickHandler) AudienceListPayload.invoke(componentContext, this, new Object[]{sourceId, videoStyle, eventTheme, scheme}, 128);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-392480194, 0);
        PlayerStateBinding stateBinding;
        try {
            // The binding is rebuilt only when videoSession or tickHandler changes.
            stateBinding = (PlayerStateBinding) KeyedEffects.rememberValue(componentContext, tickHandler, videoSession, new Object[]{videoSession, tickHandler}, 122);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-392480193, 0);
        PlayerOverlay playerOverlay;
        try {
            playerOverlay = (PlayerOverlay) KeyedEffects.rememberValue(componentContext, tickHandler, this, new Object[]{sourceId, videoStyle, eventTheme, tickHandler, scheme}, 121);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(718015705, 0);
        List prefetchList;
        try {
            // If any of these six keys changes, the list is rebuilt through a prefetch callback
            // built from the overlay, the video session and this component.
            Object[] keys = {sourceId, this.subtitle, playerOverlay, this.dataSource, videoSession, this.loggingConfig};
            prefetchList = ListEffects.rememberList(componentContext, StyleDisplayUtil.createPreFetchCallback(playerOverlay, videoSession, this, 47), keys);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(718015706, 0);
        try {
            // The effect runs again whenever position, trackingData or videoSession changes.
            KeyedEffects.runEffect(componentContext, videoSession, this, new Object[]{this.position, this.trackingData, videoSession}, 120);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        // For example, sourceId "abc" gives the tag "cf_immersive_video_abc".
        String concatStrings = Strings2.concatStrings("cf_immersive_video_", sourceId);
        float f = (float) asDouble;
        GrootComponentBuilder builder = GrootComponent.createBuilder(componentContext.androidContext);
        builder.setUserSession(session);
        builder.setPrimaryAction(buttonActionSpec);
        builder.setSecondaryAction(buttonActionSpec2);
        builder.setStyleSource(StyleSource.DEFAULT);
        // These fields are written directly on the builder's component before build(), alongside
        // the setter calls.
        GrootComponent component = builder.component;
        component.eventDispatcher = eventDispatcher5;
        component.stateBinding = stateBinding;
        int i = videoParams2.index;
        // A negative index is clamped: index -1 gives startIndex 0, while index 3 stays 3.
        component.startIndex = i < 0 ? 0 : i;
        component.hasStartIndex = RuntimeHelpers.intToBoolean(i);
        // Autoplay is off, looping is on and the legacy path is disabled for this full-screen
        // player.
        builder.setAutoplayEnabled(false);
        builder.setLoopingEnabled(true);
        component.legacyEnabled = false;
        builder.setPlayerType(PlaybackSurface.FULL_SCREEN_PLAYER);
        builder.setPlayerSource(playerSource);
        builder.setAspectRatio(f);
        builder.setTitle(this.cardTitle);
        builder.setPrefetchList(prefetchList);
        builder.setPlaybackConfig(defaultConfig);
        GrootComponent build = builder.build();
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        StyleCompanion styleCompanion = BaseStyle.EMPTY;
        // The outer box fills the full height and centers its single child on both axes.
        BaseStyle outerStyle = SizeStyles.withHeightPercent(styleCompanion, 100.0F);
        ArrayList arrayList = CollectionHelpers.newArrayList();
        // The inner box gets 100 for size, width and height, is limited to aspect ratio f, and
        // carries the "immersive_video_aspect_fit" tag.
        BaseStyle videoStyleBox = BackgroundBuilder.withTag(MountSpec.withAspectRatio(ComponentBox.withHeight(ComponentBox.withWidth(ComponentBox.withSize(styleCompanion, 100.0F), 100.0F), 100.0F), f),
                "immersive_video_aspect_fit");
        ArrayList children = ProviderFactory.listOf(build);
        arrayList.add(new ComponentResult(videoStyleBox, null, null, null, null, null, null, null, children, false));
        ComponentResult componentResult = new ComponentResult(outerStyle, null, null, null, alignment3, alignment2, null, null, arrayList, false);
        // The outer box is registered under the source-specific tag before it is returned.
        CardRenderer3.register(componentResult, concatStrings);
        return componentResult;
    }
}
