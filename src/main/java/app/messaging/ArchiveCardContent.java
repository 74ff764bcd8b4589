/*
 * Builds the render tree for one archived quicksnap card from a render scope and a packed layout
 * constraint, using values captured once at construction. invoke first sizes the card image from
 * the constraints. It then registers keyed effects for video playback, player setup, player memory
 * and detail loading, and remembers the poster, main image and loading overlay so they are rebuilt
 * only when their keys change. Next it assembles a column with an optional retry button, the card
 * frame with its layered media, attribution and duration text, a reactions section drawn as an
 * adaptive grid, a fixed grid or a linear list, and an optional reaction animation overlay. The
 * static isCurrentArchiveMedia compares a media item against the freshest loaded copy of an
 * archive.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A two-argument function object whose fields hold every input the card needs; super(2) matches
 * the two parameters of invoke. Since all fields are final, every call to invoke renders from the
 * same snapshot, and new values require a new instance.
 */
public final class ArchiveCardContent extends LambdaBase implements Function2 {
    /**
     * Position of this card in the pager; invoke compares it with
     * reactionDetailState.visibleItemIndex to decide focus, the mute button and the reaction
     * animation.
     */
    public final int $currentVisibleItemIndex;
    public final ReactionDetailState this$0;
    public final boolean $isVideo;
    public final String $videoId;
    public final PlayerOrigin $playerOrigin;
    public final boolean $isOverlayShown;
    /**
     * When true and $reveal is non-null, invoke replaces all media layers with the blocked
     * component and skips images and video.
     */
    public final boolean $isMediaBlocked;
    public final boolean $isVideoMuted;
    public final MutableStateHolder2 $videoBoundGeneration;
    public final boolean $isInVideoWindow;
    public final SDiFlagHolder $playerMemoryTracker;
    public final boolean $isAwaitingDetail;
    /**
     * Nullable; when non-null it adds a send-status layer, suppresses the loading overlay and
     * drops the pending description from the frame.
     */
    public final ArchiveState $sendCardState;
    /**
     * Nullable; null makes isCurrentArchiveMedia return true and removes the media key from the
     * loading overlay's remember keys.
     */
    public final FeatureGate9 $sendCardController;
    public final MsgrQuicksnapArchive $quicksnapArchive;
    public final boolean $isPosterMissing;
    public final PlayerSource $richVideoPlayerParams;
    public final ServiceLocator7 $gating$delegate;
    public final boolean $isDetailFailed;
    /**
     * Nullable; the reaction animation overlay is added only when this is non-null.
     */
    public final int[] $reactionAnimationCoordinates;
    public final boolean $isArchiveVideoEnabled;
    public final boolean $showSmoreAttribution;
    /**
     * Nullable; when null the duration label shows a resource string instead and its semantics are
     * cleared.
     */
    public final String $durationString;
    public final Function1 $reveal;
    public final String $displayUri;
    public final boolean $isImageFailed;
    public final boolean $isImageLoaded;
    public final GrootCallbackListener $grootCallbackListener;
    public final MutableStateHolder2 $fosRevealed;
    public final boolean $isFragmentResumed;
    /**
     * Reactions rendered in the lower section; when empty, no list is built, and with
     * showEmptyState the title switches to the empty-state text.
     */
    public final List $shownReactions;
    /**
     * clientMutationIds whose reactions failed; membership of this archive's id adds a retry
     * button under the title.
     */
    public final java.util.Set $reactionFailures;
    public final PresenceManager $presenceManager;
    /**
     * The constructor always sets this to true whatever the caller passes; it is handed to every
     * tile and row builder.
     */
    public final boolean $isActiveNowEnabled;

    /**
     * Copies each argument into its field without validation; nullable inputs such as
     * $sendCardState, $reveal and $durationString are handled in invoke.
     */
    public ArchiveCardContent(ServiceLocator7 gatingDelegate, MutableStateHolder2 videoBoundGeneration, MutableStateHolder2 fosRevealed, GrootCallbackListener grootCallbackListener, ReactionDetailState reactionDetailState, FeatureGate9 sendCardController, ArchiveState sendCardState, MsgrQuicksnapArchive quicksnapArchive, SDiFlagHolder playerMemoryTracker, PresenceManager presenceManager, PlayerOrigin playerOrigin, PlayerSource richVideoPlayerParams, String videoId, String durationString, String displayUri, List shownReactions, java.util.Set reactionFailures, Function1 reveal, int[] reactionAnimationCoordinates, int currentVisibleItemIndex, boolean isVideo, boolean isOverlayShown, boolean isMediaBlocked, boolean isVideoMuted, boolean isInVideoWindow, boolean isAwaitingDetail, boolean isPosterMissing, boolean isDetailFailed, boolean isArchiveVideoEnabled, boolean showSmoreAttribution, boolean isImageFailed, boolean isImageLoaded, boolean isFragmentResumed) {
        super(2);
        this.$currentVisibleItemIndex = currentVisibleItemIndex;
        this.this$0 = reactionDetailState;
        this.$isVideo = isVideo;
        this.$videoId = videoId;
        this.$playerOrigin = playerOrigin;
        this.$isOverlayShown = isOverlayShown;
        this.$isMediaBlocked = isMediaBlocked;
        this.$isVideoMuted = isVideoMuted;
        this.$videoBoundGeneration = videoBoundGeneration;
        this.$isInVideoWindow = isInVideoWindow;
        this.$playerMemoryTracker = playerMemoryTracker;
        this.$isAwaitingDetail = isAwaitingDetail;
        this.$sendCardState = sendCardState;
        this.$sendCardController = sendCardController;
        this.$quicksnapArchive = quicksnapArchive;
        this.$isPosterMissing = isPosterMissing;
        this.$richVideoPlayerParams = richVideoPlayerParams;
        this.$gating$delegate = gatingDelegate;
        this.$isDetailFailed = isDetailFailed;
        this.$reactionAnimationCoordinates = reactionAnimationCoordinates;
        this.$isArchiveVideoEnabled = isArchiveVideoEnabled;
        this.$showSmoreAttribution = showSmoreAttribution;
        this.$durationString = durationString;
        this.$reveal = reveal;
        this.$displayUri = displayUri;
        this.$isImageFailed = isImageFailed;
        this.$isImageLoaded = isImageLoaded;
        this.$grootCallbackListener = grootCallbackListener;
        this.$fosRevealed = fosRevealed;
        this.$isFragmentResumed = isFragmentResumed;
        this.$shownReactions = shownReactions;
        this.$reactionFailures = reactionFailures;
        this.$presenceManager = presenceManager;
        this.$isActiveNowEnabled = true;
    }

    /**
     * Returns true at once when the controller is null. Otherwise it reads the view model's
     * archiveLoadState and prefers a loaded archive that carries the same clientMutationId as the
     * given one, then compares media keys. Example: the given archive has id "a" and media key
     * "k1", the loaded one has id "a" and key "k2", and the media has key "k2": the loaded copy is
     * used, so the result is true. With a different id, a null value or a state of another type,
     * the given archive is used and the result is false.
     */
    public static final boolean isCurrentArchiveMedia(ReactionDetailState reactionDetailState, FeatureGate9 featureGate9, MsgrQuicksnapArchive msgrQuicksnapArchive, MsgrQuicksnapMedia msgrQuicksnapMedia) {
        if (featureGate9 == null) {
            return true;
        }
        long tilePadding = ReactionDetailState.TILE_PADDING;
        // The load state may hold any type; only an ArchiveGridMapperPlain value is inspected, and
        // the others leave loadedArchive null.
        Object value = reactionDetailState.viewModel.archiveLoadState.getValue();
        MsgrQuicksnapArchive loadedArchive = null;
        if (value instanceof ArchiveGridMapperPlain) {
            MsgrQuicksnapArchive candidate = (MsgrQuicksnapArchive) ((ArchiveGridMapperPlain) value).value;
            // Matching clientMutationId is what makes the loaded value count as the same archive;
            // a loaded archive with another id is ignored.
            if (candidate != null && KtChecks.areEqual(candidate.clientMutationId, msgrQuicksnapArchive.clientMutationId)) {
                loadedArchive = candidate;
            }
        }
        // Prefer the freshly loaded copy of the same archive when one is available.
        return KtChecks.areEqual(msgrQuicksnapMedia.mediaKey, (loadedArchive != null ? loadedArchive : msgrQuicksnapArchive).quicksnapMedia.mediaKey);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        RenderScope scope = (RenderScope) obj;
        long constraints = ((SignalLevelReader) obj2).packedSpec;
        KtChecks.checkNotNullAt(scope, 0);
        int width;
        // An unbounded axis falls back to the display size, so width and height are always finite
        // pixel counts.
        if (SignalLevelReader.hasBoundedWidth(constraints)) {
            width = SignalLevelReader.maxWidth(constraints);
        } else {
            width = UiHelpers.getDisplayMetrics(scope).widthPixels;
        }
        float height = SignalLevelReader.hasBoundedHeight(constraints) ? SignalLevelReader.maxHeight(constraints) : UiHelpers.getDisplayMetrics(scope).heightPixels;
        // The card image takes at most 95% of the width and half of the height, capped at 1200px.
        int min = Math.min((int) (width * 0.95F), (int) (0.5F * height));
        // Worked example: width 1080 and height 2000 give min(1026, 1000) = 1000. Width 1440 and
        // height 3000 give min(1368, 1500) = 1368, which is then capped to 1200. The result sizes
        // the image and keys every image component.
        if (min > 1200) {
            min = 1200;
        }
        // Card padding is 8% of the height, for example 160 px when height is 2000.
        int verticalPadding = (int) (height * 0.08F);
        // One effect scope is read here and shared by the three effects below.
        EffectScope effectScope = EffectScopes.current();

        // Each start/end group pair wraps one keyed call. The catch ends the group before
        // rethrowing, so group nesting stays balanced even when the wrapped call throws.
        scope.startGroup(-1263893097);
        try {
            // The keys cover every value the playback effect captures except the state object and
            // effect scope, plus the currently visible index read from the state. Scrolling to
            // another card therefore changes the keys.
            Object[] keys = new Object[7];
            int index = this.$currentVisibleItemIndex;
            keys[0] = index;
            ReactionDetailState reactionDetailState = this.this$0;
            long tilePadding = ReactionDetailState.TILE_PADDING;
            keys[1] = reactionDetailState.visibleItemIndex;
            boolean isVideo = this.$isVideo;
            keys[2] = isVideo;
            String videoId = this.$videoId;
            PlayerOrigin playerOrigin = this.$playerOrigin;
            boolean isOverlayShown = this.$isOverlayShown;
            boolean isMediaBlocked = this.$isMediaBlocked;
            keys[3] = videoId;
            keys[4] = playerOrigin;
            keys[5] = Boolean.valueOf(isOverlayShown);
            keys[6] = Boolean.valueOf(isMediaBlocked);
            EffectRunner.run(scope, new VideoPlaybackEffect(reactionDetailState, playerOrigin, effectScope, videoId, index, isVideo, isMediaBlocked, isOverlayShown), keys);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        scope.startGroup(-1263893096);
        try {
            // Reading $videoBoundGeneration's value here makes it part of the keys, so bumping
            // that holder alters the player effect's keys even when the video itself is unchanged.
            Object[] keys = new Object[6];
            keys[0] = this.$isVideoMuted;
            keys[1] = this.$videoBoundGeneration.getValue();
            boolean isVideo = this.$isVideo;
            keys[2] = isVideo;
            String videoId = this.$videoId;
            PlayerOrigin playerOrigin = this.$playerOrigin;
            int index = this.$currentVisibleItemIndex;
            keys[3] = videoId;
            keys[4] = playerOrigin;
            keys[5] = Integer.valueOf(index);
            EffectRunner.run(scope, new VideoPlayerEffect(this.$gating$delegate, this.this$0, playerOrigin, effectScope, this.$richVideoPlayerParams, videoId, index, isVideo, this.$isVideoMuted), keys);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        scope.startGroup(-1263893095);
        try {
            Object[] keys = new Object[6];
            boolean isVideo = this.$isVideo;
            keys[0] = isVideo;
            String videoId = this.$videoId;
            PlayerOrigin playerOrigin = this.$playerOrigin;
            SDiFlagHolder playerMemoryTracker = this.$playerMemoryTracker;
            boolean isMediaBlocked = this.$isMediaBlocked;
            keys[1] = videoId;
            keys[2] = playerOrigin;
            // $isInVideoWindow and the tracker instance are keys here but are not passed to the
            // effect as values.
            keys[3] = Boolean.valueOf(this.$isInVideoWindow);
            keys[4] = playerMemoryTracker;
            keys[5] = Boolean.valueOf(isMediaBlocked);
            EffectRunner.run(scope, new PlayerMemoryEffect(playerMemoryTracker, playerOrigin, effectScope, videoId, 1, isVideo, isMediaBlocked), keys);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        scope.startGroup(-1263893094);
        SzvStringHolder szvStringHolder;
        try {
            ReactionDetailState reactionDetailState = this.this$0;
            // The holder is remembered against reactionDataKey, and the same instance feeds both
            // the detail TileAction and the ArchiveImageFactory below.
            szvStringHolder = (SzvStringHolder) RememberedValues.remember(scope, reactionDetailState, new Object[]{reactionDetailState.reactionDataKey}, 163);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        scope.startGroup(-1263893093);
        try {
            boolean isAwaitingDetail = this.$isAwaitingDetail;
            // This effect is keyed only on $isAwaitingDetail, so a change to the archive alone
            // does not alter its keys.
            EffectRunner.run(scope, new TileAction(14, szvStringHolder, this.$quicksnapArchive, isAwaitingDetail), new Object[]{Boolean.valueOf(isAwaitingDetail)});
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        // True when a send-card state exists. It is one of the main image keys and is also passed
        // to its factory.
        boolean present = KtUtils.isNotNull(this.$sendCardState);
        scope.startGroup(-1263893092);
        MsgrQuicksnapMedia media;
        try {
            // Resolves the media for the computed size min; the result supplies the media key and
            // caption used below, while posterUri is still read from the original archive media.
            media = QuicksnapMediaUpdater.resolve(scope, this.$sendCardController, this.$quicksnapArchive.quicksnapMedia, min, false);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        // str identifies the main image: the media key, or the caption when the key is null or
        // empty, or an empty string when both are missing.
        String mediaKey = media.mediaKey;
        String str = mediaKey;
        if (StringUtils.isNullOrEmpty(mediaKey)) {
            str = media.caption;
            if (str == null) {
                str = "";
            }
        }
        // The poster is dropped when absent, when $isPosterMissing is set, or when its URI equals
        // str. In those cases str2 is null, and that null is part of the poster keys.
        String str2 = this.$quicksnapArchive.quicksnapMedia.posterUri;
        StyleModifier noModifier = null;
        if (str2 == null || this.$isPosterMissing || str2.equals(str)) {
            str2 = null;
        }

        scope.startGroup(-1263893091);
        MutableStateHolder2 posterLoaded;
        try {
            // The poster-loaded state is keyed by cacheKey and poster URI, so a new poster starts
            // with fresh state. It is read later to hide the loading overlay.
            posterLoaded = LayoutKey.rememberState(scope, new Object[]{this.this$0.cacheKey, str2}, 41);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }

        scope.startGroup(-1263893090);
        Integer valueOf2;
        ImageComponent posterImage;
        try {
            ReactionDetailState reactionDetailState = this.this$0;
            // The boxed size is shared by the poster, main image and overlay keys, so a size
            // change alters all three.
            valueOf2 = Integer.valueOf(min);
            Object[] keys = {reactionDetailState.cacheKey, valueOf2, str2};
            // The factory receives the posterLoaded holder; the remembered component may be null
            // and is checked before it is added as a layer.
            posterImage = (ImageComponent) RememberUtils.remember(scope, new PosterImageFactory(scope, posterLoaded, reactionDetailState, str2, min, 2), keys);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        scope.startGroup(-1263893068);
        ImageComponent mainImage;
        try {
            ReactionDetailState reactionDetailState = this.this$0;
            String str3 = reactionDetailState.cacheKey;
            String str4 = media.caption;
            boolean isPosterMissing = this.$isPosterMissing;
            // The main image is rebuilt only when the cache key, size, image identity, caption,
            // poster URI, poster-missing flag or send-state presence changes.
            Object[] keys = {str3, valueOf2, str, str4, str2, Boolean.valueOf(isPosterMissing), Boolean.valueOf(present)};
            MsgrQuicksnapArchive msgrQuicksnapArchive = this.$quicksnapArchive;
            FeatureGate9 featureGate9 = this.$sendCardController;
            mainImage = (ImageComponent) RememberUtils.remember(scope, new ArchiveImageFactory(scope, szvStringHolder, reactionDetailState, featureGate9, msgrQuicksnapArchive, media, str2, str, min, present, isPosterMissing), keys);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }
        scope.endGroup();

        scope.startGroup(-1263893067);
        FlexContainer loadingOverlay;
        try {
            FeatureGate9 featureGate9 = this.$sendCardController;
            // The media key is part of the keys only when a controller exists; otherwise the
            // overlay depends on size alone.
            Object[] keys = {valueOf2, featureGate9 != null ? mediaKey : null};
            loadingOverlay = (FlexContainer) RememberUtils.remember(scope, LoadingOverlays.factory(featureGate9, media, min, 20), keys);
        } catch (Throwable th) {
            scope.endGroup();
            throw th;
        }

        // Every modifier below is built from this root style.
        StyleRoot root = ScopeUtils.rootStyle(scope);
        StyleModifier rootModifier = FillModifiers.fillSize(root, 100.0F);
        boolean isDetailFailed = this.$isDetailFailed;
        ReactionDetailState reactionDetailState3 = this.this$0;
        boolean isAwaitingDetail = this.$isAwaitingDetail;
        int[] iArr = this.$reactionAnimationCoordinates;
        MsgrQuicksnapArchive msgrQuicksnapArchive2 = this.$quicksnapArchive;
        int i4 = this.$currentVisibleItemIndex;
        FeatureGate9 featureGate93 = this.$sendCardController;
        ArchiveState archiveState = this.$sendCardState;
        boolean isArchiveVideoEnabled = this.$isArchiveVideoEnabled;
        boolean showSmoreAttribution = this.$showSmoreAttribution;
        String durationString = this.$durationString;
        Function1 function1 = this.$reveal;
        boolean isMediaBlocked = this.$isMediaBlocked;
        boolean isPosterMissing = this.$isPosterMissing;
        String displayUri = this.$displayUri;
        boolean isImageFailed = this.$isImageFailed;
        boolean isImageLoaded = this.$isImageLoaded;
        boolean isVideo = this.$isVideo;
        boolean isInVideoWindow = this.$isInVideoWindow;
        PlayerOrigin playerOrigin = this.$playerOrigin;
        PlayerSource playerSource = this.$richVideoPlayerParams;
        GrootCallbackListener grootCallbackListener = this.$grootCallbackListener;
        boolean isVideoMuted = this.$isVideoMuted;
        MutableStateHolder2 fosRevealed = this.$fosRevealed;
        boolean isOverlayShown = this.$isOverlayShown;
        boolean isFragmentResumed = this.$isFragmentResumed;
        ServiceLocator7 serviceLocator7 = this.$gating$delegate;
        List list = this.$shownReactions;
        java.util.Set set = this.$reactionFailures;
        PresenceManager presenceManager = this.$presenceManager;
        boolean isActiveNowEnabled = this.$isActiveNowEnabled;
        ArrayList children = KtUtils.newArrayList();
        // A failed detail load puts a retry button at the top of the column, above the card. It
        // uses the same string resource as the reaction retry further down.
        if (isDetailFailed) {
            String string = StringResolver.getString(scope, 2132030543);
            MigColorScheme migColorScheme = reactionDetailState3.colorScheme;
            children.add(new ToggleInput(new ButtonActionSpec(null, null, DispatchLambda7.create(reactionDetailState3, msgrQuicksnapArchive2, 160)), null, ToggleStyle.DEFAULT, migColorScheme, string, null, true));
        }
        // The card takes full width and 55% of the height, padded by verticalPadding; the
        // reactions section below takes 35%.
        StyleModifier cardModifier = Modifiers.withPadding(Modifiers.heightPercent(Modifiers.widthPercent(root, 100.0F), 55.0F), PixelValues.of(verticalPadding));
        // The card is clickable only when no detail is pending.
        if (!isAwaitingDetail) {
            cardModifier = InteractionModifiers.onClick(cardModifier, DispatchLambda7.create(reactionDetailState3, msgrQuicksnapArchive2, 161));
        }
        ContentAlign center = ContentAlign.CENTER;
        ItemAlign itemCenter = ItemAlign.CENTER;
        ArrayList cardChildren = KtUtils.newArrayList();
        // The size is packed into a single long; the high bits mark it as a pixel value.
        StyleModifier imageModifier = DecorModifiers.testTag(FillModifiers.size(root, min | 0x7ff9000000000000L), "msgr_quicksnap_archive_card_image");
        KtChecks.checkNotNullAt(msgrQuicksnapArchive2, 2);
        // The pending-status description is attached only when a controller exists, the archive is
        // PENDING and there is no send-card state.
        StyleModifier frameModifier = imageModifier.then(featureGate93 != null && msgrQuicksnapArchive2.publishedStatus == ArchiveStatus.PENDING && archiveState == null
                ? A11yModifiers.semantics(DescriptionModifiers.describe(root, scope, 2132030565), true) : null);
        // A solid background is added only when archive video is enabled.
        if (isArchiveVideoEnabled) {
            frameModifier = DecorModifiers.background(new BackgroundColor(-16777216), frameModifier);
        }
        ArrayList layers = KtUtils.newArrayList();
        // The blocked branch needs both a reveal callback and the blocked flag. Blocked media
        // without a reveal callback falls through to the normal branch and is drawn.
        if (function1 != null && isMediaBlocked) {
            FbUserSession fbUserSession2 = reactionDetailState3.session;
            StyleModifier blockedModifier = FillModifiers.fillWidth(root, 100.0F);
            // The blocked component's action gets the fosRevealed holder together with the reveal
            // callback.
            TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(fosRevealed, function1, 92);
            layers.add(new SendStatusComponent(fbUserSession2, blockedModifier, taskDispatcher2, true, false));
            MigColorScheme migColorScheme5 = reactionDetailState3.colorScheme;
            KtChecks.checkNotNullAt(migColorScheme5, 1);
            // In the blocked branch the send status is the only layer added after the blocked
            // component.
            if (archiveState != null) {
                SendCardStatusComponent sendCardStatus = new SendCardStatusComponent();
                sendCardStatus.state = archiveState;
                sendCardStatus.colorScheme = migColorScheme5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                layers.add(sendCardStatus);
            }
        } else {
            // Images are added only when a poster exists or displayUri is non-empty, and the
            // archive has a clientMutationId, a failed image or content. Example: poster missing,
            // displayUri "x", id "m" adds the layers. The poster goes before the main image.
            if ((!isPosterMissing || !StringUtils.isNullOrEmpty(displayUri)) && (msgrQuicksnapArchive2.clientMutationId.length() != 0 || isImageFailed || msgrQuicksnapArchive2.hasContent())) {
                if (posterImage != null) {
                    layers.add(posterImage);
                }
                if (mainImage != null) {
                    layers.add(mainImage);
                }
            }
            // The loading overlay is shown only while nothing has resolved: the image is neither
            // loaded nor failed, the poster state is unset, there is no send status, and an
            // overlay exists.
            if (!isImageLoaded && !isImageFailed && !StateChecks.isSet(posterLoaded) && archiveState == null && loadingOverlay != null) {
                layers.add(loadingOverlay);
            }
            // Video layers need both the video flag and player params; without params the card
            // stays image-only.
            if (isVideo && playerSource != null) {
                // The player is mounted only after the image loads or when there is no poster, and
                // only inside the video window with an origin and a listener.
                if ((isImageLoaded || isPosterMissing) && isInVideoWindow && playerOrigin != null && grootCallbackListener != null) {
                    StyleModifier videoModifier = FlexModifiers.fill(FillModifiers.fillWidth(root, 100.0F));
                    ArrayList videoChildren = KtUtils.newArrayList();
                    FbUserSession fbUserSession = reactionDetailState3.session;
                    // Focus requires that this card is the visible one, no overlay is shown and
                    // the fragment is resumed. Example: index 3, visible index 3, no overlay and
                    // resumed gives true; showing an overlay makes it false.
                    boolean focused = i4 == reactionDetailState3.visibleItemIndex && !isOverlayShown && isFragmentResumed;
                    // Autoplay eligibility comes from the video gating service and depends on the
                    // mute state.
                    boolean eligible = ((VideoGating) ServiceLocator7.get(serviceLocator7)).isAutoplayEnabled(fbUserSession, isVideoMuted);
                    VideoTileSettings videoTileSettings = new VideoTileSettings();
                    videoTileSettings.session = fbUserSession;
                    videoTileSettings.origin = playerOrigin;
                    videoTileSettings.playerParams = playerSource;
                    videoTileSettings.listener = grootCallbackListener;
                    videoTileSettings.focused = focused;
                    videoTileSettings.eligible = eligible;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    videoChildren.add(videoTileSettings);
                    layers.add(new FlexContainer(videoModifier, null, null, null, null, null, null, null, videoChildren, false));
                }
                // The mute toggle is offered only on the visible card and only when the session's
                // mobile config flag is on.
                if (i4 == reactionDetailState3.visibleItemIndex) {
                    // The delegate is loaded before the config is read.
                    ServiceLocator7.load(serviceLocator7);
                    if (CommonHelpers.getBoolean(MobileConfigs.forSession(reactionDetailState3.session, 0), 72341435555652004L)) {
                        // The icon and label follow the current mute state: muted shows AUDIO_OFF
                        // with its own label, and unmuted shows AUDIO_ON with another.
                        IconType closeIcon = isVideoMuted ? IconType.AUDIO_OFF : IconType.AUDIO_ON;
                        IconSize iconSizeSpec = IconSize.SIZE_32;
                        MigColorScheme migColorScheme2 = reactionDetailState3.colorScheme;
                        String label = StringResolver.getString(scope, isVideoMuted ? 2132030711 : 2132030678);
                        ButtonActionSpec action = new ButtonActionSpec(null, null, QuicksnapDispatchLambda.create(reactionDetailState3, 18));
                        StyleModifier buttonModifier = MarginModifiers.margin(FlexModifiers.fill(root), ReactionDetailState.BUTTON_PADDING);
                        layers.add(new ButtonComponent5(closeIcon, iconSizeSpec, action, null, buttonModifier, null, null, null, ColorRole.PRIMARY, ActionSheetFlag.DEFAULT, null, migColorScheme2, label, true));
                    }
                }
            }
            MigColorScheme migColorScheme3 = reactionDetailState3.colorScheme;
            KtChecks.checkNotNullAt(migColorScheme3, 1);
            // The send status is added after all media layers in the normal branch.
            if (archiveState != null) {
                SendCardStatusComponent sendCardStatus = new SendCardStatusComponent();
                sendCardStatus.state = archiveState;
                sendCardStatus.colorScheme = migColorScheme3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                layers.add(sendCardStatus);
            }
        }
        // All layers go into one frame sized to min by imageModifier.
        cardChildren.add(new FlexContainer(frameModifier, null, null, null, null, null, null, null, layers, false));
        // The attribution row sits between the frame and the duration label.
        if (showSmoreAttribution) {
            MigColorScheme migColorScheme6 = reactionDetailState3.colorScheme;
            TextColor textColor = TextColor.SECONDARY;
            StyleModifier attributionModifier = LayoutUtils.padding(root, ReactionDetailState.SUBTITLE_MARGIN);
            KtChecks.checkNotNull(migColorScheme6);
            SmoreAttributionComponent attribution = new SmoreAttributionComponent();
            attribution.colorScheme = migColorScheme6;
            attribution.textColor = textColor;
            attribution.modifier = attributionModifier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            cardChildren.add(attribution);
        }
        // Without a duration string the label shows a fallback resource, the same one used for the
        // frame's pending description, and the label's semantics are cleared.
        String string2 = durationString == null ? StringResolver.getString(scope, 2132030565) : durationString;
        TextStyle2 bodyStyle = TextStyle2.BODY_2;
        MigColorScheme migColorScheme = reactionDetailState3.colorScheme;
        TextColor secondary = TextColor.SECONDARY;
        StyleModifier durationModifier = LayoutUtils.padding(Modifiers.widthPercent(root, 100.0F), ReactionDetailState.TITLE_MARGIN).then(durationString == null ? A11yModifiers.clearSemantics(InteractionModifiers.withFlags(root, 4)) : noModifier);
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        FontFamilySpec font = Typography.BODY_FONT;
        VerticalAlignment top = VerticalAlignment.TOP;
        TextComponent durationLabel = new TextComponent(Layout.Alignment.ALIGN_CENTER, ellipsize, font, null, durationModifier, null, top, secondary, null, bodyStyle, migColorScheme, null, null,
                string2, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false,
                false, false, false);
        cardChildren.add(durationLabel);
        // The card column centres its frame, attribution and duration label.
        children.add(new FlexContainer(cardModifier, null, null, center, center, itemCenter, null, null, cardChildren, false));
        StyleModifier reactionsModifier = DecorModifiers.testTag(Modifiers.heightPercent(Modifiers.widthPercent(root, 100.0F), 35.0F), "msgr_quicksnap_archive_reactions_section");
        ArrayList reactionChildren = KtUtils.newArrayList();
        // The empty-state title appears only when the archive asks for it and no reactions are
        // shown; otherwise the regular title is used.
        String title = msgrQuicksnapArchive2.showEmptyState && list.isEmpty() ? StringResolver.getString(scope, 2132030541) : StringResolver.getString(scope, 2132030549);
        StyleModifier titleModifier = Modifiers.paddingEdges(root, null, null, DimensionValues.of(ReactionDetailState.TILE_PADDING), DimensionValues.of(ReactionDetailState.ROW_SPACING), null, DimensionValues.of(ReactionDetailState.COLUMN_SPACING));
        reactionChildren.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, ellipsize, font, null, titleModifier, null, top, TextColor.PRIMARY, null, TextStyle2.BODY_1_EMPHASIZED, migColorScheme, null, null, title,
                null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false,
                false, false, false));
        // The retry button appears when this archive's clientMutationId is in the failure set,
        // independent of whether any reactions are shown.
        if (set.contains(msgrQuicksnapArchive2.clientMutationId)) {
            String retryText = StringResolver.getString(scope, 2132030543);
            reactionChildren.add(new ToggleInput(new ButtonActionSpec(null, null, DispatchLambda7.create(reactionDetailState3, msgrQuicksnapArchive2, 162)), null, ToggleStyle.DEFAULT, migColorScheme, retryText, null, true));
        }
        // With no reactions, only the title and a possible retry button are shown. Otherwise one
        // of three layouts is chosen: adaptive grid, fixed five-column grid, or linear list.
        if (!list.isEmpty()) {
            ReactionScrollHandler scrollHandler = new ReactionScrollHandler(reactionDetailState3, 4);
            ReactionItemHandler itemHandler = new ReactionItemHandler(ArchiveReactionLambda.create(msgrQuicksnapArchive2, reactionDetailState3, 116), 5);
            if (reactionDetailState3.useAdaptiveGrid) {
                // Adaptive grid: each cell is 88 dp, and the column count is width divided by the
                // cell size, at least 1. Example: 1080 px wide at density 3 gives cells of 264 px,
                // 4 columns and a grid width of 1056. A 200 px width still yields 1 column.
                int cellSize = FillModifiers.dpToPx(scope, 88);
                int columns = Math.max(1, width / cellSize);
                StyleModifier gridWidth = WidthModifiers.width(FlexModifiers.alignSelf(root, center), cellSize * columns);
                Float weight = 1.0F;
                // The grid is centred at a whole number of cells wide and reports size changes,
                // together with the width it was built for, to GridSizeCallback.
                StyleModifier gridModifier = InteractionModifiers.onSizeChanged(FlexModifiers.flex(gridWidth, null, weight, weight, null), new GridSizeCallback(reactionDetailState3, width, 16), 0.0F, 0.0F);
                long spacing = LayoutUtils.defaultSpacing();
                ListOrientation orientation = CollectionDefaults.ORIENTATION;
                RenderContext context = scope.context;
                FeatureFlags5 config = context.treeConfig;
                boolean incrementalMount = config.incrementalMountEnabled;
                ScrollPolicy scrollPolicy = config.scrollPolicy;
                boolean enableAnimations = config.visibilityProcessingEnabled;
                Integer mode = ListModes.DEFAULT;
                CollectionBuilder builder = new CollectionBuilder(context);
                ReactionHeaderFactory headers;
                // Headers exist only when the state enables them. With headers, items are added
                // through addItemsWithHeader and one key function; without them, through addItems
                // and another.
                if (!reactionDetailState3.hasReactionHeaders) {
                    headers = null;
                } else {
                    headers = new ReactionHeaderFactory(presenceManager, reactionDetailState3, msgrQuicksnapArchive2, width, 0, false);
                }
                GridReactionTileBuilder tiles = new GridReactionTileBuilder(4, msgrQuicksnapArchive2, reactionDetailState3, presenceManager, isActiveNowEnabled);
                if (headers != null) {
                    CollectionBuilder.addItemsWithHeader(builder, list, KeyFunctions.create(58), headers, tiles);
                } else {
                    CollectionBuilder.addItems(builder, list, KeyFunctions.create(59), tiles);
                }
                // The grid layout uses the computed column count and the tree config's scroll,
                // incremental-mount and visibility settings.
                GridLayoutSpec layout = ListLayouts.grid(context, scrollPolicy, LayoutUtils.resolveSpacing(context, 1, spacing), columns, incrementalMount, enableAnimations);
                ChildrenList items = builder.children;
                reactionChildren.add(new CollectionComponent(orientation, null, null, scrollHandler, null, gridModifier, null, layout, items, null, itemHandler, null, null, null,
                        null, null, null, null, null, null, null, null, null, mode, null, null, null, null,
                        null, true, true, true, true, false));
            } else {
                // The non-adaptive path spans the full width and picks a fixed grid or a list.
                boolean useFixedGrid = reactionDetailState3.useFixedGrid;
                StyleModifier listWidth = Modifiers.widthPercent(FlexModifiers.alignSelf(root, center), 100.0F);
                Float weight = 1.0F;
                StyleModifier listModifier = FlexModifiers.flex(listWidth, null, weight, weight, null);
                long spacing = LayoutUtils.defaultSpacing();
                ListOrientation orientation = CollectionDefaults.ORIENTATION;
                if (useFixedGrid) {
                    RenderContext context = scope.context;
                    FeatureFlags5 config = context.treeConfig;
                    boolean incrementalMount = config.incrementalMountEnabled;
                    ScrollPolicy scrollPolicy = config.scrollPolicy;
                    boolean enableAnimations = config.visibilityProcessingEnabled;
                    Integer mode = ListModes.DEFAULT;
                    CollectionBuilder builder = new CollectionBuilder(context);
                    // hasSelection is true when the view model holds any selection; it is passed
                    // to both the header factory and the tile builder.
                    boolean hasSelection = KtUtils.isNotNull(reactionDetailState3.viewModel.selectionState.getValue());
                    ReactionHeaderFactory headers = !reactionDetailState3.hasReactionHeaders ? null : new ReactionHeaderFactory(presenceManager, reactionDetailState3, msgrQuicksnapArchive2, width, 0, hasSelection);
                    ReactionTileBuilder reactionTileBuilder = new ReactionTileBuilder(reactionDetailState3, presenceManager, width, hasSelection, isActiveNowEnabled);
                    if (headers != null) {
                        CollectionBuilder.addItemsWithHeader(builder, list, KeyFunctions.create(58), headers, reactionTileBuilder);
                    } else {
                        CollectionBuilder.addItems(builder, list, KeyFunctions.create(59), reactionTileBuilder);
                    }
                    // The fixed grid always uses 5 columns whatever the width.
                    GridLayoutSpec layout = ListLayouts.grid(context, scrollPolicy, LayoutUtils.resolveSpacing(context, 1, spacing), 5, incrementalMount, enableAnimations);
                    ChildrenList items = builder.children;
                    reactionChildren.add(new CollectionComponent(orientation, null, null, scrollHandler, null, listModifier, null, layout, items, null, itemHandler, null, null, null,
                            null, null, null, null, null, null, null, null, null, mode, null, null, null,
                            null, null, true, true, true, true, false));
                } else {
                    // The linear list uses a LazyListBuilder and its own pair of key functions for
                    // the header and plain cases.
                    RenderContext context = scope.context;
                    FeatureFlags5 config = context.treeConfig;
                    ScrollPolicy scrollPolicy = config.scrollPolicy;
                    boolean incrementalMount = config.incrementalMountEnabled;
                    boolean enableAnimations = config.visibilityProcessingEnabled;
                    Integer mode = ListModes.DEFAULT;
                    LazyListBuilder builder = ScopeUtils.newListBuilder(context);
                    boolean hasSelection = KtUtils.isNotNull(reactionDetailState3.viewModel.selectionState.getValue());
                    ReactionHeaderFactory headers;
                    if (!reactionDetailState3.hasReactionHeaders) {
                        headers = null;
                    } else {
                        headers = new ReactionHeaderFactory(presenceManager, reactionDetailState3, msgrQuicksnapArchive2, width, 0, hasSelection);
                    }
                    ReactionRowBuilder reactionRowBuilder = new ReactionRowBuilder(reactionDetailState3, presenceManager, msgrQuicksnapArchive2, width, 0, isActiveNowEnabled, hasSelection);
                    if (headers != null) {
                        LazyListBuilder.addItemsWithHeader(builder, list, KeyFunctions.create(56), headers, reactionRowBuilder);
                    } else {
                        LazyListBuilder.addItems(builder, list, KeyFunctions.create(57), reactionRowBuilder);
                    }
                    LinearLayoutSpec layout = ListLayouts.linear(context, scrollPolicy, LayoutUtils.resolveSpacing(context, 1, spacing), incrementalMount, enableAnimations);
                    ChildrenList items = builder.children;
                    reactionChildren.add(new CollectionComponent(orientation, null, null, scrollHandler, null, listModifier, null, layout, items, null, itemHandler, null, null, null,
                            null, null, null, null, null, null, null, null, null, mode, null, null, null,
                            null, null, true, true, true, true, false));
                }
            }
        }
        // The reactions section follows the card in the column.
        children.add(new FlexContainer(reactionsModifier, null, null, null, null, null, null, null, reactionChildren, false));
        // The animation overlay needs reaction entries on the archive, this card being visible,
        // coordinates present, and animations not disabled in the environment.
        if (!msgrQuicksnapArchive2.reactionEntries.isEmpty() && i4 == reactionDetailState3.visibleItemIndex && iArr != null && !MotionSettings.isAnimationDisabled(scope.context.environment)) {
            ReactionAnimationLambda animationContent = ReactionAnimationLambda.create(iArr, msgrQuicksnapArchive2, scope, 48);
            // The overlay is absolutely positioned at full width and added last, after the
            // reactions section.
            StyleModifier overlayModifier = PositionModifiers.absolute(FillModifiers.fillWidth(root, 100.0F));
            ReactionAnimationOverlay overlay = new ReactionAnimationOverlay();
            overlay.content = animationContent;
            overlay.modifier = overlayModifier;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(overlay);
        }
        // The root fills its parent and holds the optional retry button, the card, the reactions
        // section and the optional animation overlay, in that order.
        return new FlexContainer(rootModifier, null, null, null, null, null, null, null, children, false);
    }
}
