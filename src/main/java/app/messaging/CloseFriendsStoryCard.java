/*
 * Builds one close-friends story card from a StoryBucket: a rounded media card that shows the
 * current story as an inline video player or a fading poster, with gradient layers, a segmented
 * progress bar, a header row, and a navigation, replay or end-card overlay, followed by a reply
 * bar. On each pass, render first remembers state slots such as the selected story id, progress
 * index, play count, replay flag, readiness, buffering and open overlays, most of them keyed on
 * the bucket id. It then derives the visible story index from those slots and wires effects and
 * callbacks that write back into them. Finally it assembles the component tree. The public fields
 * are the card's inputs, and the static helpers supply a clamped aspect ratio, a gradient layer
 * and a remembered tap handler.
 */
package app.messaging;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ViewOutlineProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The public fields are the inputs of the card. render itself only reads them on each pass; it
 * does not assign them. Several nullable callbacks decide whether the matching piece of UI becomes
 * clickable or appears at all.
 */
public final class CloseFriendsStoryCard extends BaseComponent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("close_friends_feed_stories_card");
    /**
     * The same player parameter object is handed to every VideoPlayerComponent this card builds.
     */
    public static final VideoPlayerParam VIDEO_PLAYER_PARAM = new DefaultVideoPlayerParam(1);
    public static final ImageDisplayOptions CENTER_CROP_OPTIONS;
    public static final ImageDisplayOptions TOP_FOCUS_OPTIONS;
    // Outline providers cached by corner radius in dp.
    public static final ConcurrentHashMap OUTLINE_PROVIDERS;
    /**
     * Tags every inline player built here with the close-friends feed surface and a fixed origin
     * name.
     */
    public static final PlayerOrigin PLAYER_ORIGIN;
    /**
     * Passed unchanged to AvatarContent in the header row.
     */
    public int avatarSize;
    public FbUserSession userSession;
    public TimeFormatter timeFormatter;
    public Component2 headerAccessory;
    public ComposerDelegate composerDelegate;
    public CardOptions cardOptions;
    public ComposerConfig composerConfig;
    /**
     * Only mutedFlow is used. It is observed on every render, and the observed value feeds the
     * mute-toggle lambda and the keys of the mute effect.
     */
    public AudioState audioState;
    public StoryTrayState trayState;
    /**
     * render reads three values from this: overlayForced, interactionsDisabled and
     * seenTrackingEnabled. They gate overlays, gestures, replies and seen tracking.
     */
    public CardFlags flags;
    public HeaderStyleConfig headerStyle;
    /**
     * The source of the stories list, the initial index, bucketId, ownerId, ownerName, timestampMs
     * and the fallback aspect ratio. Every state slot that is keyed on bucketId follows this
     * value.
     */
    public StoryBucket bucket;
    public MigColorScheme colorScheme;
    /**
     * Asked with the session and the remembered owner key. The boolean result goes into both the
     * header style and AvatarContent.
     */
    public CloseFriendsChecker closeFriendsChecker;
    public List playerPlugins;
    /**
     * Looked up by the current story's mediaId. A missing mediaId or a missing entry gives a null
     * reaction, which is passed to the overflow-menu lambda and to the reply bar.
     */
    public Map reactionsByMedia;
    /**
     * Invoked for the current time in milliseconds, which is compared with the bucket timestamp to
     * format the relative time text.
     */
    public Function0 clock;
    /**
     * Used as a key of the completion effect together with allWatched, so supplying a different
     * callback object changes that effect's keys.
     */
    public Function0 onFinished;
    /**
     * Passed into selectStory's lambda along with the progress and selection states.
     */
    public Function1 onStorySelected;
    public Function1 onAttachmentClick;
    /**
     * When null, the title row gets no click handler, even though headerClickHandler is still
     * remembered.
     */
    public Function1 onHeaderClick;
    /**
     * When null, the overflow button is left out of the header actions.
     */
    public Function1 onOverflowClick;
    public Function1 onReactionSent;
    public Function1 onReplySent;
    public Function1 onStoryViewed;
    public Function1 onPlaybackError;
    public Function1 onProgress;
    /**
     * Invoked with the current story and its index only while stories remain unwatched. The
     * returned entry's component is keyed with its id and added under the card.
     */
    public TwoArgCallback viewpointFactory;
    /**
     * When non-null, the avatar becomes clickable through headerTap, and the header style is told
     * that a tap handler exists.
     */
    public TwoArgCallback onHeaderTap;
    /**
     * When null, navigateNext stays null, so no navigation overlay is added. The overlay logic
     * then goes straight to the replay or end-card checks.
     */
    public TwoArgCallback onNavigate;
    /**
     * Only used when flags.overlayForced holds. It is then wrapped with the bucket and the current
     * story to drive the end-card overlay.
     */
    public TwoArgCallback onEndCardAction;
    public TwoArgCallback onSendReply;
    public TwoArgCallback onComposerAction;
    /**
     * When null, the reaction summary in the header is built with no click action.
     */
    public Function3 onReactionsClick;
    /**
     * Observed on every render. The boxed value serves as an effect key, and the primitive gates
     * playback and progress.
     */
    public ObservableValue visibility;
    /**
     * On a large screen, navigation stays enabled only when this is true. On other screens it has
     * no effect.
     */
    public boolean allowOnLargeScreen;
    /**
     * When true, no video player is built even if video data exists, so the poster is always the
     * visible layer.
     */
    public boolean posterOnly;
    /**
     * Enables the plugin list and the playlist event handler, but only when interactions are
     * allowed, video data exists and not all stories have been watched.
     */
    public boolean autoplayPlaylist;
    /**
     * A story's hasFrame counts only when this is also true. Framing changes the background and
     * offsets the player and poster down by 12dp.
     */
    public boolean framedMedia;
    /**
     * Chooses between the two quick-reaction strings, and is also forwarded to the composer state
     * and the reply bar.
     */
    public boolean useThumbsUp;

    static {
        // Both option sets start from the same library defaults, but each one gets its own
        // builder, so the focus settings below apply only to the second set.
        ImageDisplayOptions defaults = ImageDisplayOptions.DEFAULTS;
        ImageDisplayOptionsBuilder builder = new ImageDisplayOptionsBuilder(defaults);
        CENTER_CROP_OPTIONS = StyleHelpers.buildImageOptions(ImageScaleType.CENTER_CROP, builder);
        ImageDisplayOptionsBuilder focusBuilder = new ImageDisplayOptionsBuilder(defaults);
        focusBuilder.setScaleType(ImageScaleType.FOCUS_CROP);
        // A focus point of (0.5, 0.0) is centered horizontally on the top edge, so FOCUS_CROP
        // keeps the top of the image in view when it crops.
        focusBuilder.focusPoint = new PointF(0.5F, 0.0F);
        TOP_FOCUS_OPTIONS = UiHelpers.buildImageOptions(focusBuilder);
        // Starts empty. render fills it lazily with outline providers, keyed by a boxed corner
        // radius in dp.
        OUTLINE_PROVIDERS = CoroutineErrors.newConcurrentHashMap();
        PlayerSurface surface = PlayerSurface.MESSENGER_CLOSE_FRIENDS_FEED;
        PLAYER_ORIGIN = new PlayerOrigin(surface, "close_friends_feed_story_card");
    }

    /**
     * The test `Math.abs(ratio) <= Float.MAX_VALUE` is false for NaN and for both infinities.
     * Finite values are clamped to [0.5, 2.5]: for example, 3.0 becomes 2.5, 0.2 becomes 0.5 and
     * 1.0 stays 1.0.
     */
    public static final float sanitizeAspectRatio(float ratio) {
        // Non-finite ratios fall back to 9:16.
        if (Math.abs(ratio) <= Float.MAX_VALUE) {
            return MathUtils.coerceIn(ratio, 0.5F, 2.5F);
        }
        return 0.5625F;
    }

    /**
     * Returns a full-width, 80dp-tall column with no children whose only job is to paint the
     * gradient. It is pinned with zero offsets to the top or bottom edge. render stacks two of
     * them above the poster layer.
     */
    public static final ColumnLayout buildGradientOverlay(GradientDrawable gradient, boolean alignTop) {
        EmptyViewStyle base = ViewStyle.EMPTY;
        long zero = DimenHelpers.zero();
        DimenValue start = DimenValue.of(zero);
        DimenValue middle = DimenValue.of(zero);
        DimenValue end = DimenValue.of(zero);
        // The three zero offsets go to positionTop or positionBottom. alignTop alone decides which
        // edge the layer hugs.
        ViewStyle position = alignTop
                ? StyleFunctions.positionTop(base, start, middle, end)
                : StyleFunctions.positionBottom(base, start, middle, end);
        // Full width and 80dp height come first, then the gradient background, and then the
        // position style is chained on with then.
        ViewStyle style = StyleExtensions.background(gradient,
                StyleHelpers.heightDip(StyleFunctions.fillWidth(base), 80)).then(position);
        ArrayList children = CommonHelpers.newArrayList();
        return new ColumnLayout(style, null, null, null, null, null, null, null, children, false);
    }

    /**
     * Returns a tap handler that is remembered with gestureState and action as keys, and registers
     * a disposable effect keyed on that handler. The two steps sit in separate groups. render uses
     * it for the rewind and skip handlers.
     */
    public static final TapHandler rememberTapHandler(RenderScope scope, GestureState gestureState, Function0 action) {
        try {
            scope.startGroup(-502539661, 0);
            TapHandler handler;
            try {
                // Both the gesture state and the action are keys, so swapping in a new rewind or
                // skip lambda gives the remember call a different key set.
                Object[] keys = {gestureState, action};
                handler = (TapHandler) SpacingFactory.remember(scope, TripleLambda.of(action, gestureState, scope, 56), keys);
            } catch (Throwable t) {
                // The group is ended before the error is rethrown, so a failing remember does not
                // leave the group open.
                scope.endGroup();
                throw t;
            }
            scope.endGroup();
            scope.startGroup(-502539660, 0);
            try {
                // The effect is keyed on the handler, so it is registered again whenever the
                // remember above produces a different handler.
                DisposableEffects.register(scope, handler, new Object[]{handler}, 153);
            } catch (Throwable t) {
                scope.endGroup();
                throw t;
            }
            scope.endGroup();
            return handler;
        } catch (Throwable undeclared) {
            // Any throwable, including a checked one, is rethrown unchanged through sneakyThrow,
            // because this method declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Component2 render(RenderScope scope) {
        try {
            // Every step below sits inside the labeled block failure. A step that throws stores
            // its Throwable in error and breaks out. Only then does control reach the endGroup and
            // rethrow at the end. The normal path returns from inside the block.
            scope.startGroup(577420676, 0);
            Throwable error;
            failure: {
                Boolean visible;
                boolean isVisible;
                try {
                    // The boxed Boolean is kept as visible because later effects use it as a key.
                    // The primitive isVisible drives the logic.
                    visible = (Boolean) ObservableState.observe(scope, visibility);
                    isVisible = GroupHelpers.endGroupWithBoolean(scope, visible);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(577420677, 0);
                Boolean muted;
                boolean isMuted;
                try {
                    // The boxed muted value is kept as a key for the mute effect further down,
                    // next to the primitive.
                    muted = (Boolean) ObservableState.observe(scope, audioState.mutedFlow);
                    isMuted = GroupHelpers.endGroupWithBoolean(scope, muted);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(577420678, 0);
                Unit unit;
                long aspectMode;
                try {
                    Object[] keys = new Object[1];
                    // Unit.INSTANCE never changes, so every slot keyed only on unit keeps the
                    // value computed for it the first time for this card instance.
                    unit = Unit.INSTANCE;
                    keys[0] = unit;
                    // aspectMode picks among four ways of deriving the aspect ratio further down:
                    // 1, 2, 3, or anything else.
                    aspectMode = CommonHelpers.unboxLong(SpacingFactory.remember(scope, new CardLambda(this, 91), keys));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(577420679, 0);
                float configuredAspectRatio;
                try {
                    Object[] keys = {unit};
                    // configuredAspectRatio is consulted only when aspectMode is 1, and it is
                    // sanitized first.
                    configuredAspectRatio = ScopeHelpers.rememberFloat(scope, new CardLambda(this, 90), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(577420680, 0);
                float progressThreshold;
                try {
                    Object[] keys = {unit};
                    // progressThreshold is handed to the size observer attached to the root style,
                    // along with playingState and progressRef.
                    progressThreshold = ScopeHelpers.rememberFloat(scope, ComponentLambda.of(this, 31), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(577420681, 0);
                long tickIntervalMs;
                try {
                    Object[] keys = {unit};
                    // tickIntervalMs is read only by the progress effect lambda.
                    tickIntervalMs = CommonHelpers.unboxLong(SpacingFactory.remember(scope, new CardLambda(this, 93), keys));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                RenderContext renderContext = scope.context;
                Context context = renderContext.androidContext;
                // largeScreen comes from the Android context of this render. It feeds
                // showNavigation and the navigation overlay's largeScreen flag.
                boolean largeScreen = DeviceInfo.isLargeScreen(context);
                scope.startGroup(577420682, 0);
                Boolean autoplayFlag;
                boolean autoplay;
                try {
                    Object[] keys = {unit};
                    // The boxed flag is also a key of the video data, next to the primitive passed
                    // to VideoDataFactory.
                    autoplayFlag = (Boolean) SpacingFactory.remember(scope, new CardLambda(this, 89), keys);
                    autoplay = GroupHelpers.endGroupWithBoolean(scope, autoplayFlag);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(577420683, 0);
                boolean continuousPlayback;
                try {
                    Object[] keys = {unit};
                    // continuousPlayback changes two things below: the keys of the selection and
                    // replay states, and how many stories count as remaining.
                    continuousPlayback = ScopeHelpers.rememberBoolean(scope, new CardLambda(this, 92), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(577420684, 0);
                GradientDrawable topGradient;
                try {
                    // Each gradient is remembered once under the constant key. The top and bottom
                    // gradients come from different factory tags.
                    topGradient = (GradientDrawable) CardStateFactory.rememberObject(scope, new Object[]{unit}, 72);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(577420685, 0);
                GradientDrawable bottomGradient;
                try {
                    bottomGradient = (GradientDrawable) CardStateFactory.rememberObject(scope, new Object[]{unit}, 56);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171851, 0);
                GradientDrawable frameBackground;
                try {
                    Object[] keys = {unit};
                    // frameBackground is used only when the current story is framed. Otherwise the
                    // scheme background is applied.
                    frameBackground = (GradientDrawable) SpacingFactory.remember(scope, new FactoryLambda(58), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                CloseFriendsChecker checker = closeFriendsChecker;
                FbUserSession session = userSession;
                scope.startGroup(720171852, 0);
                StoryBucket storyBucket;
                UserKey ownerKey;
                try {
                    storyBucket = bucket;
                    // The owner key is remembered with ownerId as its key, so a new owner id
                    // yields a new key before the close-friend check runs.
                    ownerKey = (UserKey) ComponentLambda.rememberValue(scope, this,
                            new Object[]{storyBucket.ownerId}, 29);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                // isCloseFriend is computed on every render from the session and the remembered
                // key. It is not remembered.
                boolean isCloseFriend = checker.isCloseFriend(session, ownerKey);
                scope.startGroup(720171853, 0);
                Function1 headerClickHandler;
                try {
                    // headerClickHandler is always remembered but used only when onHeaderClick is
                    // non-null.
                    headerClickHandler = CallbackLambda.remember(scope, this, 117);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                List stories = storyBucket.stories;
                int initialIndex = storyBucket.initialIndex;
                // getOrNull makes an out-of-range initialIndex give a null initial story and
                // therefore a null initialStoryId, not an exception.
                StoryItem initialStory = (StoryItem) ListHelpers.getOrNull(stories, initialIndex);
                String initialStoryId;
                if (initialStory != null) {
                    initialStoryId = initialStory.storyId;
                } else {
                    initialStoryId = null;
                }
                Integer indexKey = initialIndex;
                String storyIdKey = initialStoryId;
                // With continuous playback the index and story id drop out of the keys. Only
                // bucketId then distinguishes the selection and replay slots, and a changed
                // initial position alone does not alter their keys.
                if (continuousPlayback) {
                    indexKey = null;
                    storyIdKey = null;
                }
                scope.startGroup(720171854, 0);
                String bucketId;
                ValueState selectedStoryId;
                try {
                    Object[] keys = new Object[3];
                    bucketId = storyBucket.bucketId;
                    keys[0] = bucketId;
                    keys[1] = indexKey;
                    keys[2] = storyIdKey;
                    // selectedStoryId starts as initialStoryId. Its three keys are bucketId,
                    // indexKey and storyIdKey.
                    selectedStoryId = StateHooks.rememberState(scope, new StringLambda(initialStoryId, 10), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171855, 0);
                ValueState replayState;
                try {
                    // replayState shares the same three keys as the selection state.
                    replayState = CardStateFactory.rememberState(scope, new Object[]{bucketId, indexKey, storyIdKey}, 73);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                // Start at the selected story if it is still in the bucket, else at the clamped initial index.
                Object selectedId = selectedStoryId.getValue();
                // Example: with stories [a, b, c], a selected id of b makes the search index 1,
                // which is used if normalizeIndex keeps it non-negative. A selected id z that is
                // not in the list gives -1, so control falls through. With initialIndex 7,
                // lastIndex is 2 and startIndex becomes 2.
                int startIndex;
                found: {
                    if (selectedId != null) {
                        Iterator iterator = stories.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                // -1 marks that no story matched. The result of normalizeIndex
                                // must be non-negative for the search result to be used.
                                index = -1;
                                break;
                            }
                            if (selectedId.equals(((StoryItem) iterator.next()).storyId)) {
                                break;
                            }
                            index++;
                        }
                        startIndex = StateHooks.normalizeIndex(index);
                        if (startIndex >= 0) {
                            break found;
                        }
                    }
                    // The fallback clamps only from above. An empty list raises lastIndex to 0, so
                    // initialIndex 3 becomes 0, while a negative initialIndex passes through
                    // unchanged.
                    int lastIndex = ListUtils.lastIndex(stories);
                    if (lastIndex < 0) {
                        lastIndex = 0;
                    }
                    startIndex = initialIndex;
                    if (initialIndex > lastIndex) {
                        startIndex = lastIndex;
                    }
                }
                scope.startGroup(720171856, 0);
                Integer startIndexKey;
                ValueState progressIndex;
                try {
                    Object[] keys = new Object[2];
                    keys[0] = bucketId;
                    startIndexKey = startIndex;
                    keys[1] = startIndexKey;
                    // progressIndex is keyed on bucketId and startIndex, so a different start
                    // position gives it a new key set.
                    progressIndex = CardStateFactory.rememberIndexState(scope, keys, 64);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                // remaining is the number of stories to play from startIndex. Example: with 5
                // stories and startIndex 2, continuous playback gives 5 - 2 = 3, and otherwise it
                // stays 5. An empty list gives 0.
                int remaining = stories.size();
                if (remaining <= 0) {
                    remaining = 0;
                } else if (continuousPlayback) {
                    // Clamping startIndex to [0, size-1] keeps remaining at 1 or more whenever the
                    // list is non-empty.
                    remaining -= MathUtils.coerceIn(startIndex, 0, remaining - 1);
                }
                scope.startGroup(720171857, 0);
                ValueState playCountState;
                try {
                    // playCountState has the same bucketId and startIndex keys as progressIndex.
                    playCountState = CardStateFactory.rememberState(scope, new Object[]{bucketId, startIndexKey}, 68);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171858, 0);
                Object[] noKeys;
                ValueState segmentProgress;
                try {
                    IntLambda progressFactory = new IntLambda(startIndex, 7);
                    noKeys = EmptyArrays.OBJECTS;
                    // The segment progress starts from startIndex, but it is remembered with no
                    // keys, so a later startIndex does not recreate it.
                    segmentProgress = StateHooks.rememberState(scope, progressFactory, noKeys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171859, 0);
                MutableRef playbackStartRef;
                try {
                    // The playback start holder, progressRef, playerRef and timerRef are plain
                    // holders. The playback and completion lambdas share them.
                    playbackStartRef = CardStateFactory.rememberHolder(scope, 55);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171860, 0);
                ValueState playingState;
                try {
                    playingState = CardStateFactory.rememberState(scope, noKeys, 59);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171882, 0);
                MutableRef progressRef;
                try {
                    progressRef = CardStateFactory.rememberHolder(scope, 60);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171883, 0);
                ValueState bufferingState;
                try {
                    // bufferingState is keyed on bucketId. onPlayerStateChanged, the playback
                    // effect and onVideoEvent all read or write it.
                    bufferingState = CardStateFactory.rememberState(scope, new Object[]{bucketId}, 65);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171884, 0);
                ConcurrentHashMap prefetchCache;
                try {
                    // prefetchCache is one map per bucketId. onPlayerStateChanged and
                    // VideoDataFactory share it.
                    prefetchCache = (ConcurrentHashMap) CardStateFactory.rememberObject(scope, new Object[]{bucketId}, 67);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171885, 0);
                Handler handler;
                try {
                    // The Handler has an empty key set. The playback effects, the player listener,
                    // restartPlayback and the event handler all receive it.
                    handler = (Handler) CardStateFactory.rememberObject(scope, new Object[0], 61);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171886, 0);
                try {
                    Object[] keys = {unit};
                    // This effect is keyed on the constant unit and only receives the handler.
                    Effects.useEffect(scope, ComponentLambda.of(handler, 26), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171887, 0);
                MutableRef playerRef;
                try {
                    playerRef = CardStateFactory.rememberHolder(scope, 69);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171888, 0);
                MutableRef timerRef;
                try {
                    timerRef = CardStateFactory.rememberHolder(scope, 70);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171889, 0);
                ValueState openOverlays;
                try {
                    // openOverlays is a set keyed on bucketId. A non-empty set counts as an
                    // overlay being shown. The entry "overflow" followed by bucketId also blocks
                    // replies and reactions.
                    openOverlays = CardStateFactory.rememberState(scope, new Object[]{bucketId}, 63);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171890, 0);
                MutableRef menuRef;
                try {
                    menuRef = CardStateFactory.rememberHolder(scope, 54);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171891, 0);
                MutableRef menuAnchorRef;
                try {
                    menuAnchorRef = CardStateFactory.rememberHolder(scope, 62);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171913, 0);
                try {
                    Object[] keys = {bucketId};
                    // The menu effect is keyed on bucketId and receives only menuRef.
                    Effects.useEffect(scope, new RefLambda(menuRef, 121), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                CardFlags cardFlags = flags;
                boolean overlayForced = cardFlags.overlayForced;
                boolean interactionsDisabled = cardFlags.interactionsDisabled;
                boolean seenTracking = cardFlags.seenTrackingEnabled;
                boolean overlayShown;
                // overlayShown is true when any overlay is open or when flags.overlayForced is
                // set.
                if (CollectionHelpers.isEmpty(openOverlays.getValue())) {
                    overlayShown = false;
                    if (overlayForced) {
                        overlayShown = true;
                    }
                } else {
                    overlayShown = true;
                }
                int finished;
                // A set replay flag counts as finished on its own. Otherwise finished means
                // progressIndex has reached remaining. Example: remaining 3 and progress 3 gives
                // finished.
                if (!StateValues.booleanValue(replayState)) {
                    int progress = ValueHelpers.intValue(progressIndex);
                    finished = 0;
                    if (progress >= remaining) {
                        finished = 1;
                    }
                } else {
                    finished = 1;
                }
                boolean allWatched;
                // An empty list is never allWatched, even though its remaining of 0 makes any
                // progress look finished.
                if (!stories.isEmpty()) {
                    allWatched = true;
                    if (finished == 0) {
                        allWatched = false;
                    }
                } else {
                    allWatched = false;
                }
                int storyCount = stories.size();
                int progress = ValueHelpers.intValue(progressIndex);
                boolean replaying = (Boolean) replayState.getValue();
                int currentIndex;
                // Example with 5 stories, startIndex 2, not replaying and not continuous, so
                // remaining is 5: progress 1 gives raw index 3; progress 4 gives 6 % 5 = 1;
                // progress 5 or more gives 2 + 5 - 1 = 6 % 5 = 1. Replaying pins the index to the
                // clamped startIndex.
                if (storyCount <= 0) {
                    currentIndex = 0;
                } else if (replaying) {
                    currentIndex = MathUtils.coerceIn(startIndex, 0, storyCount - 1);
                } else {
                    int rawIndex;
                    if (progress >= remaining) {
                        int clamped = remaining;
                        // clamped is kept within [1, storyCount], so the last played story is
                        // startIndex + clamped - 1, and the modulo below wraps it back into range.
                        if (clamped < 1) {
                            clamped = 1;
                        } else if (clamped > storyCount) {
                            clamped = storyCount;
                        }
                        rawIndex = startIndex + clamped - 1;
                    } else {
                        rawIndex = startIndex + progress;
                    }
                    currentIndex = rawIndex % storyCount;
                }
                int totalStories = stories.size();
                int progressBarIndex;
                // Once all stories are watched, the progress bar points at the last segment, with
                // a floor of 0, instead of the current index.
                if (allWatched) {
                    progressBarIndex = totalStories - 1;
                    if (progressBarIndex < 0) {
                        progressBarIndex = 0;
                    }
                } else {
                    progressBarIndex = currentIndex;
                }
                // currentStory is null only when the list is empty, because currentIndex is in
                // range whenever there are stories.
                StoryItem currentStory = (StoryItem) ListHelpers.getOrNull(stories, currentIndex);
                boolean framed;
                String mediaKey;
                // framed is true only when the story has a frame and framedMedia is on. For any
                // non-null story, mediaKey is then built from mediaId, and it stays null without a
                // mediaId.
                keyBlock: {
                    framedCheck: {
                        if (currentStory != null && currentStory.hasFrame) {
                            boolean framedEnabled = framedMedia;
                            framed = true;
                            if (framedEnabled) {
                                break framedCheck;
                            }
                        }
                        framed = false;
                        if (currentStory == null) {
                            mediaKey = null;
                            break keyBlock;
                        }
                    }
                    String storyMediaId = currentStory.mediaId;
                    if (storyMediaId != null) {
                        String storyPlaybackId = currentStory.playbackId;
                        // Example: mediaId m1 with playbackId p1 gives concat(m1, p1), and a null
                        // playbackId gives concat(m1, m1).
                        mediaKey = StringHelpers.concat(storyMediaId, storyPlaybackId == null ? storyMediaId : storyPlaybackId);
                    } else {
                        mediaKey = null;
                    }
                }
                int progressValue = ValueHelpers.intValue(progressIndex);
                int playCount = ValueHelpers.intValue(playCountState);
                String currentMediaId = currentStory != null ? currentStory.mediaId : null;
                // position bundles the bucket, start, progress, play count and media identifiers.
                // It is the key of the ready state, the error state and the playback session.
                StoryPosition position = new StoryPosition();
                position.bucketId = bucketId;
                position.startIndex = startIndex;
                position.progressIndex = progressValue;
                position.playCount = playCount;
                position.mediaId = currentMediaId;
                position.mediaKey = mediaKey;
                scope.startGroup(720171914, 0);
                ValueState videoReadyState;
                try {
                    videoReadyState = CardStateFactory.rememberState(scope, new Object[]{position}, 57);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171915, 0);
                PlaybackSession playbackSession;
                try {
                    // playbackSession is remembered with position as its key, and position is also
                    // passed to the factory.
                    playbackSession = (PlaybackSession) ComponentLambda.rememberValue(scope, position, new Object[]{position}, 28);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171916, 0);
                ValueState videoErrorState;
                try {
                    videoErrorState = CardStateFactory.rememberState(scope, new Object[]{position}, 58);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171917, 0);
                Function1 onPlayerStateChanged;
                try {
                    // This listener gets the session, the current story, the buffering and ready
                    // states, and the prefetch cache.
                    onPlayerStateChanged = StateHelpers.rememberFunction1(scope,
                            new VideoStateLambda(10, playbackSession, currentStory, bufferingState, videoReadyState, prefetchCache));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                float aspectRatio;
                // Mode 1 uses the sanitized configured ratio, mode 2 a fixed 0.75, and mode 3 the
                // story's own ratio or, failing that, the bucket ratio. Any other mode uses the
                // bucket ratio. Every branch except mode 2 goes through sanitizeAspectRatio.
                if (aspectMode == 1L) {
                    aspectRatio = sanitizeAspectRatio(configuredAspectRatio);
                } else if (aspectMode == 2L) {
                    aspectRatio = 0.75F;
                } else if (aspectMode == 3L) {
                    Number number;
                    float storyRatio;
                    if (currentStory != null && (number = currentStory.aspectRatio) != null) {
                        storyRatio = number.floatValue();
                    } else {
                        storyRatio = storyBucket.aspectRatio;
                    }
                    aspectRatio = sanitizeAspectRatio(storyRatio);
                } else {
                    aspectRatio = sanitizeAspectRatio(storyBucket.aspectRatio);
                }
                scope.startGroup(720171918, 0);
                Function1 markSeen;
                try {
                    // markSeen captures seenTrackingEnabled. The interaction, skip, playback and
                    // progress lambdas all share it.
                    markSeen = StateHelpers.rememberFunction1(scope, new FlagLambda(8, this, seenTracking));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                String mediaId;
                String storyId;
                ReactionState reaction;
                // Without a current story, all three values stay null, which later suppresses the
                // composer and the quick reaction.
                if (currentStory != null) {
                    mediaId = currentStory.mediaId;
                    storyId = currentStory.storyId;
                    if (mediaId != null) {
                        reaction = (ReactionState) reactionsByMedia.get(mediaId);
                    } else {
                        reaction = null;
                    }
                } else {
                    mediaId = null;
                    storyId = null;
                    reaction = null;
                }
                boolean replyBlocked;
                // Replies are blocked when interactions are disabled, or when the set of open
                // overlays contains "overflow" followed by bucketId.
                if (!interactionsDisabled) {
                    boolean contains = ((Set) openOverlays.getValue()).contains(StringHelpers.concat("overflow", bucketId));
                    replyBlocked = false;
                    if (contains) {
                        replyBlocked = true;
                    }
                } else {
                    replyBlocked = true;
                }
                scope.startGroup(720171919, 0);
                Function0 onInteraction;
                try {
                    // onInteraction pairs the current story with markSeen. The reaction, send,
                    // rewind and composer paths call it.
                    onInteraction = UiHelpers.rememberFunction0(scope, PairLambda.of(currentStory, markSeen, 147));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171920, 0);
                TwoArgCallback reactionHandler;
                try {
                    reactionHandler = StateHelpers.rememberFunction2(scope,
                            new ReactionLambda(1, scope, currentStory, this, onInteraction, interactionsDisabled));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                boolean thumbsUp = useThumbsUp;
                String emoji;
                // The chosen string is the key of the remembered quick reaction, so switching
                // useThumbsUp changes that key.
                if (thumbsUp) {
                    emoji = "\ud83d\udc4d";
                } else {
                    emoji = "\u2764";
                }
                scope.startGroup(720171921, 0);
                ReactionState quickReaction;
                try {
                    quickReaction = (ReactionState) StringLambda.rememberValue(scope, emoji, new Object[]{emoji}, 9);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171922, 0);
                Function0 sendReaction;
                try {
                    // sendReaction and doubleTapReaction both capture interactionsDisabled and
                    // replyBlocked alongside the story and media ids.
                    sendReaction = UiHelpers.rememberFunction0(scope, new ReactionSendLambda(quickReaction, this, storyId,
                            mediaId, onInteraction, interactionsDisabled, replyBlocked));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171944, 0);
                Function0 doubleTapReaction;
                try {
                    doubleTapReaction = UiHelpers.rememberFunction0(scope, new EmojiReactionLambda(quickReaction, this,
                            storyId, mediaId, emoji, onInteraction, interactionsDisabled, replyBlocked));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171945, 0);
                GestureState gestureState;
                try {
                    // One gesture state, remembered with empty keys, is shared by the double-tap
                    // detector, the long-press handler, the rewind and skip tap handlers, and the
                    // playlist event handler.
                    gestureState = (GestureState) CardStateFactory.rememberObject(scope, new Object[0], 71);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171946, 0);
                Long tapTimeoutMs;
                DoubleTapDetector doubleTapDetector;
                ReactionAnimationState animationState;
                try {
                    // The 200ms timeout is a key of the double-tap detector and is also passed to
                    // the long-press handler.
                    tapTimeoutMs = 200L;
                    scope.startGroup(12918751, 0);
                    ValueState animationHolder;
                    try {
                        // The animation holder is created once, with no keys. The double-tap
                        // launcher writes it and the reaction animation reads it.
                        animationHolder = CardStateFactory.rememberStateInGroup(scope, noKeys, 19);
                    } catch (Throwable inner) {
                        scope.endGroup();
                        throw inner;
                    }
                    scope.endGroup();
                    scope.startGroup(12918752, 0);
                    Function1 onDoubleTap;
                    try {
                        // The double-tap launcher runs doubleTapReaction with the animation
                        // holder.
                        onDoubleTap = Launchers.rememberLauncher(scope,
                                new DoubleTapLambda(8, animationHolder, doubleTapReaction, null, true));
                    } catch (Throwable inner) {
                        scope.endGroup();
                        throw inner;
                    }
                    scope.endGroup();
                    scope.startGroup(12918753, 0);
                    try {
                        Object[] keys = {gestureState, onDoubleTap, tapTimeoutMs};
                        // The detector is keyed on the gesture state, the launcher and the
                        // timeout.
                        doubleTapDetector = (DoubleTapDetector) SpacingFactory.remember(scope,
                                QuadLambda.of(tapTimeoutMs, onDoubleTap, scope, gestureState, 20), keys);
                    } catch (Throwable inner) {
                        scope.endGroup();
                        throw inner;
                    }
                    // animationState is read here and passed to ReactionAnimationComponent at the
                    // end of the card.
                    animationState = (ReactionAnimationState) StateHelpers.readState(scope, animationHolder);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171947, 0);
                Boolean allWatchedKey;
                Boolean overlayKey;
                try {
                    Integer durationKey = currentStory != null ? currentStory.durationMs : null;
                    // The nine keys cover the position, the duration, the ready, error and
                    // buffering values, allWatched, overlayShown, the playing value and
                    // visibility. A change in any of them changes the playback effect's keys.
                    Object[] keys = new Object[9];
                    Object readyValue = videoReadyState.getValue();
                    Object errorValue = videoErrorState.getValue();
                    Object bufferingValue = bufferingState.getValue();
                    allWatchedKey = allWatched;
                    overlayKey = overlayShown;
                    Object playingValue = playingState.getValue();
                    keys[0] = position;
                    keys[1] = durationKey;
                    keys[2] = readyValue;
                    keys[3] = errorValue;
                    keys[4] = bufferingValue;
                    keys[5] = allWatchedKey;
                    keys[6] = overlayKey;
                    keys[7] = playingValue;
                    keys[8] = visible;
                    // The playback effect receives every holder and state it may update, plus the
                    // values derived above, such as progressBarIndex and allWatched.
                    Effects.useEffect(scope,
                            new PlaybackEffectLambda(handler, playerRef, timerRef, playbackStartRef, videoReadyState,
                                    bufferingState, segmentProgress, playingState, progressIndex, videoErrorState,
                                    currentStory, position, mediaKey, markSeen, progressBarIndex, allWatched,
                                    overlayShown, isVisible), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171948, 0);
                try {
                    // The progress effect uses seven keys, a subset of the playback effect's keys,
                    // and additionally receives tickIntervalMs.
                    Object[] keys = {position, overlayKey, playingState.getValue(), visible, allWatchedKey,
                            videoReadyState.getValue(), videoErrorState.getValue()};
                    Effects.useEffect(scope, new ProgressEffectLambda(handler, playingState, videoReadyState,
                            videoErrorState, currentStory, mediaKey, markSeen, tickIntervalMs, overlayShown, isVisible,
                            allWatched), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                // sizeObserver is attached to the root style through onSizeChanged and works with
                // playingState, progressRef and progressThreshold.
                SizeObserverLambda sizeObserver = new SizeObserverLambda(playingState, progressRef, progressThreshold, 0);
                scope.startGroup(720171949, 0);
                MutableRef finishedRef;
                try {
                    finishedRef = CardStateFactory.rememberHolder(scope, 66);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171950, 0);
                try {
                    Object[] keys = {allWatchedKey, onFinished};
                    // The completion effect is keyed on allWatched and onFinished. It shares
                    // progressRef and finishedRef.
                    Effects.useEffect(scope, new CompletionLambda(6, progressRef, this, finishedRef, allWatched), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                // Bit flags telling which of the visible story's video sources are present.
                StoryItem visibleStory = null;
                // When allWatched holds, visibleStory stays null, so all three source flags come
                // out 0 and the video data factory sees no story.
                int noPrimarySource;
                if (!allWatched) {
                    visibleStory = currentStory;
                    if (currentStory != null) {
                        String source = currentStory.primarySource;
                        if (source != null) {
                            int length = source.length();
                            noPrimarySource = 0;
                            if (length == 0) {
                                noPrimarySource = 1;
                            }
                        } else {
                            noPrimarySource = 1;
                        }
                    } else {
                        noPrimarySource = 1;
                    }
                } else {
                    noPrimarySource = 1;
                }
                // The flag is 1 when the primary source is non-empty and 0 otherwise.
                int primaryFlag = noPrimarySource ^ 1;
                int secondaryFlag;
                if (visibleStory != null) {
                    String source = visibleStory.secondarySource;
                    if (source != null) {
                        int length = source.length();
                        secondaryFlag = 2;
                        if (length == 0) {
                            secondaryFlag = 0;
                        }
                    } else {
                        secondaryFlag = 0;
                    }
                } else {
                    secondaryFlag = 0;
                }
                // The secondary source contributes 2 and the tertiary source 4. Example: non-empty
                // primary and tertiary sources with an empty secondary give 1 | 0 | 4 = 5.
                int sourceFlags = primaryFlag | secondaryFlag;
                int tertiaryFlag;
                if (visibleStory != null) {
                    String source = visibleStory.tertiarySource;
                    if (source != null) {
                        int length = source.length();
                        tertiaryFlag = 4;
                        if (length == 0) {
                            tertiaryFlag = 0;
                        }
                    } else {
                        tertiaryFlag = 0;
                    }
                } else {
                    tertiaryFlag = 0;
                }
                int allSourceFlags = sourceFlags | tertiaryFlag;
                scope.startGroup(720171951, 0);
                VideoData videoData;
                try {
                    String visibleMediaId;
                    Integer visibleDuration;
                    if (visibleStory != null) {
                        visibleMediaId = visibleStory.mediaId;
                        visibleDuration = visibleStory.durationMs;
                    } else {
                        visibleMediaId = null;
                        visibleDuration = null;
                    }
                    Integer sourceFlagsKey = allSourceFlags;
                    Float aspectRatioKey = aspectRatio;
                    String visiblePlaybackId;
                    if (visibleStory != null) {
                        visiblePlaybackId = visibleStory.playbackId;
                        if (visiblePlaybackId == null) {
                            visiblePlaybackId = visibleStory.mediaId;
                        }
                    } else {
                        visiblePlaybackId = null;
                    }
                    // Eight keys cover the visible media id, duration, source flags, aspect ratio,
                    // playback id (falling back to the media id), framed, session and autoplay
                    // flag.
                    Object[] keys = new Object[8];
                    Boolean framedKey = framed;
                    keys[0] = visibleMediaId;
                    keys[1] = visibleDuration;
                    keys[2] = sourceFlagsKey;
                    keys[3] = aspectRatioKey;
                    keys[4] = visiblePlaybackId;
                    keys[5] = framedKey;
                    keys[6] = session;
                    keys[7] = autoplayFlag;
                    videoData = (VideoData) SpacingFactory.remember(scope,
                            new VideoDataFactory(visibleStory, this, prefetchCache, aspectRatio, framed, autoplay), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                // hasVideo records whether the factory returned video data. It gates the playlist
                // and the logger.
                boolean hasVideo = CommonHelpers.isNotNull(videoData);
                boolean showPlaylist;
                // The playlist is shown only when interactions are enabled, autoplayPlaylist is
                // on, video data exists and unwatched stories remain.
                if (!interactionsDisabled && autoplayPlaylist && hasVideo) {
                    showPlaylist = true;
                    if (allWatched) {
                        showPlaylist = false;
                    }
                } else {
                    showPlaylist = false;
                }
                scope.startGroup(720171952, 0);
                Boolean autoplayPlaylistKey;
                VideoLogger videoLogger;
                try {
                    Object[] keys = new Object[3];
                    autoplayPlaylistKey = autoplayPlaylist;
                    Boolean hasVideoKey = hasVideo;
                    keys[0] = session;
                    keys[1] = autoplayPlaylistKey;
                    keys[2] = hasVideoKey;
                    // The video logger is keyed on the session, autoplayPlaylist and hasVideo.
                    // Null is handled when the player is built.
                    videoLogger = (VideoLogger) SpacingFactory.remember(scope, new LoggerFactoryLambda(17, this, hasVideo), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                boolean largeScreenAllowed = allowOnLargeScreen;
                boolean showNavigation;
                // Navigation is always enabled off large screens. On a large screen it needs
                // allowOnLargeScreen.
                if (largeScreen) {
                    showNavigation = false;
                    if (largeScreenAllowed) {
                        showNavigation = true;
                    }
                } else {
                    showNavigation = true;
                }
                boolean playingWithoutOverlay;
                // playingWithoutOverlay means the card is visible, playback is on and no overlay
                // is shown. onVideoTap receives it.
                if (isVisible && StateValues.booleanValue(playingState)) {
                    playingWithoutOverlay = true;
                    if (overlayShown) {
                        playingWithoutOverlay = false;
                    }
                } else {
                    playingWithoutOverlay = false;
                }
                scope.startGroup(720171953, 0);
                Function0 toggleMute;
                try {
                    // toggleMute captures the logger and the current muted value.
                    toggleMute = UiHelpers.rememberFunction0(scope, new ActionLambda(11, this, videoLogger, isMuted));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171975, 0);
                Function0 onVideoTap;
                try {
                    onVideoTap = UiHelpers.rememberFunction0(scope,
                            new ActionLambda(10, visibleStory, toggleMute, playingWithoutOverlay));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171976, 0);
                Function1 videoClick;
                try {
                    // videoClick wraps onVideoTap as the player's click callback through the
                    // ClickHandler built below.
                    videoClick = CallbackLambda.remember(scope, onVideoTap, 118);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171977, 0);
                PlayerListener playerListener;
                try {
                    String visibleMediaId;
                    String visiblePlaybackId;
                    if (visibleStory != null) {
                        visibleMediaId = visibleStory.mediaId;
                        visiblePlaybackId = visibleStory.playbackId;
                        if (visiblePlaybackId == null) {
                            visiblePlaybackId = visibleMediaId;
                        }
                    } else {
                        visibleMediaId = null;
                        visiblePlaybackId = null;
                    }
                    Object[] keys = new Object[5];
                    keys[0] = bucketId;
                    keys[1] = visibleMediaId;
                    keys[2] = visiblePlaybackId;
                    keys[3] = playbackSession;
                    keys[4] = onPlayerStateChanged;
                    // The player listener is keyed on bucketId, the media and playback ids, the
                    // session and onPlayerStateChanged.
                    playerListener = (PlayerListener) SpacingFactory.remember(scope,
                            QuadLambda.of(playbackSession, handler, visibleStory, onPlayerStateChanged, 27), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171978, 0);
                Function0 restartPlayback;
                try {
                    // restartPlayback receives the session, the handler, the visible story, the
                    // state listener and the player listener.
                    restartPlayback = UiHelpers.rememberFunction0(scope, new RestartLambda(14, playbackSession, handler,
                            visibleStory, onPlayerStateChanged, playerListener));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171979, 0);
                try {
                    String visiblePlaybackId;
                    if (visibleStory != null) {
                        visiblePlaybackId = visibleStory.playbackId;
                        if (visiblePlaybackId == null) {
                            visiblePlaybackId = visibleStory.mediaId;
                        }
                    } else {
                        visiblePlaybackId = null;
                    }
                    Object[] keys = {playerListener, visiblePlaybackId};
                    // This effect is keyed on the listener and the playback id. It receives
                    // restartPlayback, the listener and the visible story.
                    Effects.useEffect(scope, TripleLambda.of(restartPlayback, playerListener, visibleStory, 62), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720171980, 0);
                Function1 onVideoEvent;
                try {
                    // onVideoEvent combines the tap, mute and restart actions with the buffering
                    // state, playerRef, the session and the ready state.
                    onVideoEvent = StateHelpers.rememberFunction1(scope, new VideoEventLambda(3, onVideoTap,
                            bufferingState, visibleStory, toggleMute, restartPlayback, playerRef, playbackSession,
                            videoReadyState));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                ClickHandler videoClickHandler = new ClickHandler(null, null, videoClick);
                scope.startGroup(720171981, 0);
                VideoEventHandler videoEventHandler;
                try {
                    Object[] keys = {playbackSession, onVideoEvent};
                    // The event handler given to the player is keyed only on the session and
                    // onVideoEvent.
                    videoEventHandler = (VideoEventHandler) SpacingFactory.remember(scope,
                            QuadLambda.of(playbackSession, handler, visibleStory, onVideoEvent, 26), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                // The player plugins are used only while the playlist is shown. Otherwise the
                // empty list is passed.
                List plugins = showPlaylist ? playerPlugins : EmptyLists.EMPTY;
                VideoPlayerComponent player;
                // The player exists only when video data exists and posterOnly is false. A null
                // player leaves the poster as the only media layer.
                if (videoData != null && !posterOnly) {
                    ConcurrentHashMap providers = OUTLINE_PROVIDERS;
                    Integer radiusKey = 12;
                    // A provider for radius 12 is created on a miss. putIfAbsent resolves a
                    // concurrent insert: if another thread stored one first, its value is returned
                    // and used instead of the one just created.
                    Object cached = providers.get(radiusKey);
                    if (cached == null) {
                        // The radius is converted from 12dp to pixels with the density of this
                        // render's context.
                        float radius = 12.0F * ConversionHelpers.getDensity(context);
                        RoundedOutlineProvider created = new RoundedOutlineProvider(radius, 0);
                        cached = providers.putIfAbsent(radiusKey, created);
                        if (cached == null) {
                            cached = created;
                        }
                    }
                    ViewOutlineProvider outlineProvider = (ViewOutlineProvider) cached;
                    VideoPlayerComponentBuilder playerBuilder = VideoPlayerComponent.create(renderContext);
                    playerBuilder.session(session);
                    VideoPlayerComponent builtPlayer = playerBuilder.component;
                    builtPlayer.eventHandler = videoEventHandler;
                    playerBuilder.clickHandler(videoClickHandler);
                    if (videoLogger != null) {
                        builtPlayer.logger = videoLogger;
                    }
                    playerBuilder.plugins(plugins);
                    playerBuilder.playerParam(VIDEO_PLAYER_PARAM);
                    playerBuilder.flexShrink(0);
                    playerBuilder.playerOrigin(PLAYER_ORIGIN);
                    // The player autoplays and loops with no visible controls, and is clipped to
                    // the rounded outline.
                    playerBuilder.enableAutoplay(true);
                    playerBuilder.enableLooping(true);
                    playerBuilder.playerType(PlayerType.INLINE_PLAYER);
                    builtPlayer.eventTriggerType = EventTriggerType.BY_AUTOPLAY;
                    playerBuilder.videoData(videoData);
                    playerBuilder.aspectRatio((float) videoData.aspectRatio);
                    builtPlayer.controlsVisible = false;
                    playerBuilder.outlineProvider(outlineProvider);
                    playerBuilder.clipToOutline(true);
                    // The player fills the card with absolute zero offsets. Framed stories move
                    // its top down by 12dp.
                    playerBuilder.positionAbsolute();
                    playerBuilder.positionTopDip(framed ? 12.0F : 0.0F);
                    playerBuilder.positionDip(LayoutEdge.BOTTOM, 0.0F);
                    playerBuilder.positionStartDip(0.0F);
                    playerBuilder.positionDip(LayoutEdge.END, 0.0F);
                    player = playerBuilder.build();
                } else {
                    player = null;
                }
                scope.startGroup(720171982, 0);
                Function1 onReplayClick;
                try {
                    // The replay click receives progressIndex, playCountState, the selection,
                    // replayState and initialStoryId.
                    onReplayClick = StateHelpers.rememberFunction1(scope, new ReplayLambda(progressIndex, playCountState,
                            selectedStoryId, replayState, initialStoryId, 1));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171983, 0);
                Function1 selectStory;
                try {
                    // selectStory can update progressIndex, the play count, the selection and the
                    // replay flag. It receives this card and the stories list.
                    selectStory = StateHelpers.rememberFunction1(scope, new NavigationLambda(7, progressIndex,
                            playCountState, selectedStoryId, this, stories, replayState));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720171984, 0);
                Function0 onNavigateNext;
                try {
                    // onNavigateNext receives openOverlays, selectStory, the current storyId and
                    // interactionsDisabled.
                    onNavigateNext = UiHelpers.rememberFunction0(scope,
                            new NextBucketLambda(openOverlays, this, selectStory, storyId, 0, interactionsDisabled));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172006, 0);
                Function0 openOverflowMenu;
                try {
                    // The overflow menu receives menuRef, menuAnchorRef, the reaction, the current
                    // story and openOverlays.
                    openOverflowMenu = UiHelpers.rememberFunction0(scope,
                            new MenuLambda(7, menuRef, reaction, this, currentStory, menuAnchorRef, openOverlays));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172007, 0);
                Function1 headerTap;
                try {
                    // headerTap is used as the avatar click only when onHeaderTap is non-null.
                    headerTap = StateHelpers.rememberFunction1(scope, HeaderLambda.of(selectStory, openOverlays, this, 36));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172008, 0);
                Function0 rewindStory;
                try {
                    // rewindStory works from currentIndex and may update progressIndex, the
                    // selection and the play count.
                    rewindStory = UiHelpers.rememberFunction0(scope, new RewindLambda(stories, progressIndex,
                            selectedStoryId, playCountState, onInteraction, currentIndex, 1, interactionsDisabled));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172009, 0);
                Function0 skipStory;
                try {
                    // skipStory captures remaining along with the progress index and markSeen.
                    skipStory = UiHelpers.rememberFunction0(scope,
                            new SkipLambda(currentStory, markSeen, progressIndex, remaining, 0, interactionsDisabled));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172010, 0);
                TapHandler longPressHandler;
                try {
                    // The long press uses the shared gesture state and the 200ms timeout, and
                    // triggers onNavigateNext.
                    longPressHandler = GestureModifiers.rememberLongPressHandler(scope, gestureState, tapTimeoutMs,
                            onNavigateNext);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720172011, 0);
                TapHandler rewindTapHandler;
                try {
                    // The rewind and skip tap handlers go through rememberTapHandler with the same
                    // gesture state but different actions.
                    rewindTapHandler = rememberTapHandler(scope, gestureState, rewindStory);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720172012, 0);
                TapHandler skipTapHandler;
                try {
                    skipTapHandler = rememberTapHandler(scope, gestureState, skipStory);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720172013, 0);
                try {
                    String visiblePlaybackId;
                    if (visibleStory != null) {
                        visiblePlaybackId = visibleStory.playbackId;
                        if (visiblePlaybackId == null) {
                            visiblePlaybackId = visibleStory.mediaId;
                        }
                    } else {
                        visiblePlaybackId = null;
                    }
                    Object[] keys = new Object[4];
                    Object playingValue = playingState.getValue();
                    keys[0] = overlayKey;
                    keys[1] = visiblePlaybackId;
                    keys[2] = playingValue;
                    keys[3] = visible;
                    // This effect runs onVideoTap's lambda under four keys: overlay shown,
                    // playback id, playing value and visibility.
                    Effects.useEffect(scope, ComponentLambda.of(onVideoTap, 27), keys);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720172014, 0);
                try {
                    // The mute effect is keyed on the observed muted value, autoplayPlaylist and
                    // the video logger.
                    PairLambda.runEffect(scope, toggleMute, this, new Object[]{muted, autoplayPlaylistKey, videoLogger}, 146);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.endGroup();
                scope.startGroup(720172015, 0);
                Function0 openReactions;
                try {
                    // openReactions is dropped further down when onReactionsClick is null.
                    openReactions = UiHelpers.rememberFunction0(scope, TripleLambda.of(currentStory, openOverlays, this, 63));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172037, 0);
                Function1 setComposerOpen;
                try {
                    // setComposerOpen updates openOverlays. openComposer, closeComposer and the
                    // composer state use it.
                    setComposerOpen = StateCallbackLambda.remember(scope, this, openOverlays, 81);
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172038, 0);
                Function0 openComposer;
                try {
                    openComposer = UiHelpers.rememberFunction0(scope, new ComposerLambda(setComposerOpen, this, storyId, 2));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172039, 0);
                Function1 composerAction;
                try {
                    composerAction = StateHelpers.rememberFunction1(scope, new StoryIdLambda(storyId, this, 12));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                scope.startGroup(720172040, 0);
                Function0 closeComposer;
                try {
                    closeComposer = UiHelpers.rememberFunction0(scope, ComponentLambda.of(setComposerOpen, 30));
                } catch (Throwable t) {
                    error = t;
                    break failure;
                }
                TwoArgCallback viewpointCallback;
                ViewpointEntry viewpoint;
                // A viewpoint entry is requested only while stories remain unwatched, a current
                // story exists and a factory is set.
                if (!allWatched && currentStory != null && (viewpointCallback = viewpointFactory) != null) {
                    viewpoint = (ViewpointEntry) viewpointCallback.invoke(currentStory, currentIndex);
                } else {
                    viewpoint = null;
                }
                EmptyViewStyle base = ViewStyle.EMPTY;
                long standardSize = Dimens.standard();
                // The root pads its content, does not clip its children and reports size changes
                // to sizeObserver.
                ViewStyle rootStyle = LayoutCallbacks.onSizeChanged(
                        StyleExtensions.clipChildren(ValueHelpers.padding(base, standardSize), false), sizeObserver);
                ArrayList rootChildren = CommonHelpers.newArrayList();
                // The whole media card is skipped when no current story exists. The reply bar
                // below is added in every case.
                if (currentStory != null) {
                    // Double-tap gestures are attached only when interactions are enabled.
                    ViewStyle cardStyle = GestureModifiers.withGestures(StyleExtensions.clipChildren(base, false),
                            interactionsDisabled ? null : doubleTapDetector);
                    ArrayList cardChildren = CommonHelpers.newArrayList();
                    MigColorScheme scheme = colorScheme;
                    TimeFormatter formatter = timeFormatter;
                    Function0 now = clock;
                    HeaderStyleConfig headerConfig = headerStyle;
                    TwoArgCallback headerTapCallback = onHeaderTap;
                    // Each optional handler is forwarded only when its matching input callback is
                    // set. A null input leaves that piece of header or navigation inert or absent.
                    Function1 headerTapHandler = null;
                    if (headerTapCallback != null) {
                        headerTapHandler = headerTap;
                    }
                    Function1 headerClickCallback = onHeaderClick;
                    Function1 titleClickHandler = null;
                    if (headerClickCallback != null) {
                        titleClickHandler = headerClickHandler;
                    }
                    Function1 overflowCallback = onOverflowClick;
                    Function0 overflowHandler = null;
                    if (overflowCallback != null) {
                        overflowHandler = openOverflowMenu;
                    }
                    if (onReactionsClick == null) {
                        openReactions = null;
                    }
                    Function1 attachmentClick = onAttachmentClick;
                    int avatar = avatarSize;
                    Component2 accessory = headerAccessory;
                    TwoArgCallback endCardAction = onEndCardAction;
                    boolean posterOnlyFlag = posterOnly;
                    boolean videoReady = StateValues.booleanValue(videoReadyState);
                    SegmentProgress progressState = (SegmentProgress) segmentProgress.getValue();
                    TwoArgCallback navigateCallback = onNavigate;
                    Function0 navigateNext = null;
                    if (navigateCallback != null) {
                        navigateNext = onNavigateNext;
                    }
                    // The card takes the derived aspect ratio, is clipped to its outline and has
                    // 12dp corners.
                    ViewStyle ratioStyle = StyleExtensions.clipToOutline(StyleFunctions.aspectRatio(base, aspectRatio), true);
                    int frameInsetDp = 12;
                    ViewStyle roundedStyle = ValueHelpers.cornerRadius(ratioStyle, Dimens.dp(12));
                    ViewStyle cardContainerStyle;
                    // Framed cards use the remembered frame background. Others use the color
                    // scheme background.
                    if (framed) {
                        cardContainerStyle = StyleExtensions.background(frameBackground, roundedStyle);
                    } else {
                        cardContainerStyle = StyleHelpers.schemeBackground(roundedStyle, scheme);
                    }
                    // While the playlist is shown, the card also gets an event handler built from
                    // the gesture state and showNavigation.
                    if (showPlaylist) {
                        cardContainerStyle = StyleExtensions.withEventHandler(cardContainerStyle,
                                new FlagLambda(7, gestureState, showNavigation));
                    }
                    ArrayList layers = CommonHelpers.newArrayList();
                    boolean posterVisible;
                    // The poster stays visible until the player's video is ready, and it is always
                    // visible when no player exists.
                    if (player != null) {
                        layers.add(player);
                        posterVisible = false;
                        if (!videoReady) {
                            posterVisible = true;
                        }
                    } else {
                        posterVisible = true;
                    }
                    TransitionKind transitionKind = TransitionKind.FADE;
                    // The poster appears and disappears with a 300ms fade tween.
                    long duration = Durations.millis(300L);
                    TransitionSpec transition = Transitions.create(AnimationSpecs.tween(Easing.DEFAULT, duration, 0L));
                    ViewStyle posterBase = StyleFunctions.fillWidth(base);
                    // A framed poster is offset 12dp from the top, matching the player's top
                    // offset.
                    long posterInset = UiHelpers.dipToDimen(!framed ? 0 : frameInsetDp);
                    long zero = DimenHelpers.zero();
                    ViewStyle posterStyle = StyleFunctions.position(posterBase, DimenValue.of(zero),
                            DimenValue.of(posterInset), DimenValue.of(zero), DimenValue.of(zero));
                    PosterContent posterContent = new PosterContent(session, currentStory, aspectRatio, posterOnlyFlag, framed);
                    layers.add(new AnimatedVisibilityComponent(posterStyle, transitionKind, transition,
                            "close_friends_story_video_poster", posterContent, posterVisible));
                    // The gradients are added after the poster, so they draw above the media.
                    layers.add(buildGradientOverlay(topGradient, true));
                    layers.add(buildGradientOverlay(bottomGradient, false));
                    // Navigation is added when navigateNext exists, interactions are enabled and
                    // stories remain. The replay overlay appears when all stories are watched and
                    // overlayForced is off. The end card appears whenever overlayForced is on and
                    // onEndCardAction is set.
                    overlays: {
                        endCard: {
                            navigation: {
                                if (navigateNext != null) {
                                    if (!allWatched) {
                                        if (!interactionsDisabled) {
                                            // The three labels are read from string resources only
                                            // when the navigation overlay is actually built.
                                            String rewindLabel = StringResources.get(scope, 2132020943);
                                            String nextLabel = StringResources.get(scope, 2132020942);
                                            String skipLabel = StringResources.get(scope, 2132020941);
                                            ViewStyle navigationStyle = PositionHelpers.positionAll(
                                                    StyleFunctions.fillWidth(base), zero);
                                            NavigationOverlay navigationOverlay = new NavigationOverlay();
                                            navigationOverlay.playlistVisible = showPlaylist;
                                            navigationOverlay.navigationEnabled = showNavigation;
                                            navigationOverlay.largeScreen = largeScreen;
                                            navigationOverlay.rewindLabel = rewindLabel;
                                            navigationOverlay.nextLabel = nextLabel;
                                            navigationOverlay.skipLabel = skipLabel;
                                            navigationOverlay.onRewind = rewindStory;
                                            navigationOverlay.onNext = navigateNext;
                                            navigationOverlay.onSkip = skipStory;
                                            navigationOverlay.rewindHandler = rewindTapHandler;
                                            navigationOverlay.longPressHandler = longPressHandler;
                                            navigationOverlay.skipHandler = skipTapHandler;
                                            navigationOverlay.style = navigationStyle;
                                            layers.add(navigationOverlay);
                                        }
                                        break navigation;
                                    }
                                } else if (!allWatched) {
                                    break navigation;
                                }
                                // The replay overlay covers the card and calls onReplayClick when
                                // tapped anywhere. It holds a centered button with an icon and a
                                // label.
                                if (!overlayForced) {
                                    Alignment3 center = Alignment3.CENTER;
                                    ContentJustify justifyCenter = ContentJustify.CENTER;
                                    ViewStyle replayOverlayStyle = StyleExtensions.onClick(StyleExtensions.backgroundColor(
                                            PositionHelpers.positionAll(StyleFunctions.fillWidth(base), zero), -1728053248),
                                            onReplayClick);
                                    ArrayList replayChildren = CommonHelpers.newArrayList();
                                    ViewStyle alignStyle = StyleFunctions.alignSelf(base, center);
                                    DimenValue paddingValue = DimenValue.of(standardSize);
                                    long spacing = Dimens.dp(8);
                                    ViewStyle buttonBase = StyleExtensions.clipToOutline(
                                            DimenHelpers.withPadding(alignStyle, paddingValue, spacing), true);
                                    long buttonRadius = Dimens.replayCornerRadius();
                                    ViewStyle buttonStyle = StyleExtensions.backgroundColor(
                                            StyleExtensions.shape(buttonBase, new CornerShape(buttonRadius)), -436207616);
                                    ArrayList buttonChildren = CommonHelpers.newArrayList();
                                    IconType replayIcon = IconType.REPLAY;
                                    IconSize iconSize = IconSize.SIZE_32;
                                    IconColor white = IconColor.ALWAYS_WHITE;
                                    buttonChildren.add(ValueHelpers.createIcon(replayIcon, iconSize,
                                            StyleHelpers.size(base, standardSize), white, scheme));
                                    String replayLabel = StringResources.get(scope, 2132020940);
                                    TextStyle2 labelTextStyle = TextStyle2.BODY_1_EMPHASIZED;
                                    TextColor labelColor = TextColor.PRIMARY_ON_MEDIA;
                                    ViewStyle labelStyle = ValueHelpers.margin(base, spacing);
                                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                                    LineBreaker lineBreaker = LineBreakers.DEFAULT;
                                    VerticalAlignment gravity = VerticalAlignment.TOP;
                                    buttonChildren.add(new TextComponent(alignment, truncateAt, lineBreaker, null, labelStyle,
                                            null, gravity, labelColor, null, labelTextStyle, scheme, null, null, replayLabel,
                                            null, null, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false,
                                            false, false, false));
                                    replayChildren.add(new RowLayout(buttonStyle, null, null, null, null, center, null,
                                            null, null, buttonChildren, false));
                                    layers.add(new ColumnLayout(replayOverlayStyle, null, null, null, center, justifyCenter,
                                            null, null, replayChildren, false));
                                    break overlays;
                                }
                                break endCard;
                            }
                            if (!overlayForced) {
                                break overlays;
                            }
                        }
                        // The end-card callback bundles the bucket, the action and the current
                        // story.
                        if (endCardAction != null) {
                            TripleLambda endCardCallback = TripleLambda.of(storyBucket, endCardAction, currentStory, 61);
                            ViewStyle endCardStyle = PositionHelpers.positionAll(StyleFunctions.fillWidth(base), zero);
                            EndCardOverlay endCardOverlay = new EndCardOverlay();
                            endCardOverlay.colorScheme = scheme;
                            endCardOverlay.callback = endCardCallback;
                            endCardOverlay.style = endCardStyle;
                            layers.add(endCardOverlay);
                        }
                    }
                    ViewStyle progressBase = StyleFunctions.fillWidth(base);
                    long overlayPadding = Dimens.overlayPadding();
                    ViewStyle progressStyle = PaddingStyles.paddingAll(progressBase, overlayPadding);
                    ArrayList progressChildren = CommonHelpers.newArrayList();
                    ProgressBarSize barSize = ProgressBarSize.SMALL;
                    ProgressBarStyle barStyle = ProgressBarStyle.ON_MEDIA;
                    int bucketSize = storyBucket.stories.size();
                    // The bar always has at least one segment, so an empty bucket still draws a
                    // single segment.
                    int segmentCount = bucketSize < 1 ? 1 : bucketSize;
                    float fraction = progressState.fraction;
                    // A finished bucket shows a full fraction instead of the live segment
                    // progress.
                    float shownFraction = allWatched ? 1.0F : fraction;
                    ProgressBarLabel barLabel = ProgressBarLabel.HIDDEN;
                    progressChildren.add(new SegmentedProgressBar(null, barLabel, progressState, barSize, barStyle, null,
                            shownFraction, segmentCount, progressBarIndex, false));
                    layers.add(new RowLayout(progressStyle, null, null, null, null, null, null, null, null,
                            progressChildren, false));
                    boolean canInteract = !interactionsDisabled;
                    Alignment3 center = Alignment3.CENTER;
                    // The header row uses the overlay padding on its sides and a 26dp bottom
                    // value.
                    ViewStyle headerRowStyle = PaddingStyles.paddingWithBottom(StyleFunctions.fillWidth(base),
                            overlayPadding, Dimens.dp(26));
                    ArrayList headerChildren = CommonHelpers.newArrayList();
                    ViewStyle avatarBase = ScopeHelpers.expandWidth(base);
                    Float zeroFlex = 0.0F;
                    ViewStyle avatarFlex = StyleFunctions.flex(avatarBase, null, null, zeroFlex, null);
                    String ownerName = storyBucket.ownerName;
                    // The header style gets the owner name, the close-friend result and whether an
                    // avatar tap handler exists.
                    ViewStyle avatarStyle = avatarFlex.then(HeaderStyles.create(scope, headerConfig, ownerName,
                            isCloseFriend, CommonHelpers.isNotNull(headerTapHandler)));
                    ViewStyle avatarClickStyle = headerTapHandler != null
                            ? StyleExtensions.onClick(avatarStyle, headerTapHandler)
                            : avatarStyle;
                    AvatarContent avatarContent = new AvatarContent(session, storyBucket, scheme, avatar, 2, isCloseFriend);
                    headerChildren.add(new LazyComponent(avatarClickStyle, null, null, avatarContent));
                    ContentJustify spaceBetween = ContentJustify.SPACE_BETWEEN;
                    Float oneFlex = 1.0F;
                    ViewStyle infoStyle = ValueHelpers.margin(StyleFunctions.flex(base, null, oneFlex, null, null),
                            overlayPadding);
                    ArrayList infoChildren = CommonHelpers.newArrayList();
                    ViewStyle titleColumnStyle = StyleFunctions.flex(base, null, null, oneFlex, null);
                    ArrayList titleColumnChildren = CommonHelpers.newArrayList();
                    Alignment3 baseline = Alignment3.BASELINE;
                    ViewStyle titleRowStyle = titleClickHandler != null
                            ? StyleExtensions.onClick(base, titleClickHandler)
                            : base;
                    ArrayList titleRowChildren = CommonHelpers.newArrayList();
                    TextStyle2 titleTextStyle = TextStyle2.BODY_1_EMPHASIZED;
                    TextColor primaryColor = TextColor.PRIMARY_ON_MEDIA;
                    ViewStyle titleStyle = StyleFunctions.flex(base, null, null, oneFlex, null);
                    TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    LineBreaker lineBreaker = LineBreakers.DEFAULT;
                    VerticalAlignment gravity = VerticalAlignment.TOP;
                    titleRowChildren.add(new TextComponent(alignment, truncateAt, lineBreaker, null, titleStyle, null,
                            gravity, primaryColor, null, titleTextStyle, scheme, null, null, ownerName, null, null, 1.0F,
                            0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                            false));
                    Long timestamp = storyBucket.timestampMs;
                    // The time text appears only when the bucket has a timestamp. It is formatted
                    // twice from the same two times, with the last argument false for the visible
                    // text and true for the description.
                    if (timestamp != null) {
                        long timestampMs = ConversionHelpers.toLong(timestamp);
                        long nowMs = FunctionCalls.invokeForLong(now);
                        String timeText = RelativeTimeFormatter.format(formatter, scope, timestampMs, nowMs, false);
                        TextStyle2 metaStyle = TextStyle2.META_1;
                        TextColor secondaryColor = TextColor.SECONDARY_ON_MEDIA;
                        String timeDescription = RelativeTimeFormatter.format(formatter, scope, timestampMs, nowMs, true);
                        ViewStyle timeStyle = StyleFunctions.flex(ValueHelpers.margin(base, Dimens.textSpacing()), null,
                                null, zeroFlex, null);
                        titleRowChildren.add(new TextComponent(alignment, truncateAt, lineBreaker, null, timeStyle, null,
                                gravity, secondaryColor, null, metaStyle, scheme, null, null, timeText, null,
                                timeDescription, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false,
                                false, false));
                    }
                    titleColumnChildren.add(new RowLayout(titleRowStyle, null, null, null, null, baseline, null, null,
                            null, titleRowChildren, false));
                    StoryAttachment attachment = currentStory.attachment;
                    // The attachment chip is shown only when interactions are enabled.
                    if (attachment != null && canInteract) {
                        titleColumnChildren.add(new AttachmentChip(base, attachment, scheme, attachmentClick, true));
                    }
                    infoChildren.add(new ColumnLayout(titleColumnStyle, null, null, null, null, null, null, null,
                            titleColumnChildren, false));
                    ViewStyle actionsStyle = StyleFunctions.flex(base, null, null, zeroFlex, null);
                    ArrayList actionChildren = CommonHelpers.newArrayList();
                    ReactionSummary summary = currentStory.reactionSummary;
                    ViewStyle summaryStyle = StyleFunctions.flex(ValueHelpers.margin(base, Dimens.textSpacing()), null,
                            null, zeroFlex, null);
                    // The reaction summary is always added, but its click is null when
                    // onReactionsClick is absent.
                    actionChildren.add(new ReactionSummaryComponent(summaryStyle, summary, scheme, openReactions, 32, 20,
                            true, false));
                    if (overflowHandler != null) {
                        GlyphIcon dotsIcon = GlyphIcon.DOTS_3_HORIZONTAL;
                        ButtonSize buttonSize = ButtonSize.SIZE_32;
                        String overflowLabel = StringResources.get(scope, 2132020739);
                        ButtonStyle buttonStyle = ButtonStyle.TRANSPARENT_ENABLED;
                        IconColor white = IconColor.ALWAYS_WHITE;
                        CallbackLambda overflowClick = CallbackLambda.of(overflowHandler, 115);
                        ClickHandler overflowClickHandler = new ClickHandler(null, null, overflowClick);
                        ViewStyle buttonMargin = ValueHelpers.margin(base, Dimens.dp(4));
                        IconColor primaryIconColor = IconColor.PRIMARY;
                        actionChildren.add(new IconButton(dotsIcon, buttonSize, overflowClickHandler, null, buttonMargin,
                                white, null, null, primaryIconColor, buttonStyle, null, scheme, overflowLabel, true));
                    }
                    // The optional accessory is appended after the overflow button.
                    if (accessory != null) {
                        actionChildren.add(accessory);
                    }
                    infoChildren.add(new RowLayout(actionsStyle, null, null, null, null, center, null, null, null,
                            actionChildren, false));
                    headerChildren.add(new RowLayout(infoStyle, null, null, null, null, center, spaceBetween, null, null,
                            infoChildren, false));
                    layers.add(new RowLayout(headerRowStyle, null, null, null, null, center, null, null, null,
                            headerChildren, false));
                    cardChildren.add(new ColumnLayout(cardContainerStyle, null, null, null, null, null, null, null,
                            layers, false));
                    // The viewpoint component gets the key "cf_story_vpv_" followed by the entry's
                    // id before it is added under the card.
                    if (viewpoint != null) {
                        String viewpointKey = Strings.join("cf_story_vpv_", viewpoint.id);
                        Component2 viewpointComponent = viewpoint.component;
                        ComponentKeys.setKey(viewpointComponent, viewpointKey);
                        cardChildren.add(viewpointComponent);
                    }
                    // The reaction animation is the last child, so it draws above the card and the
                    // viewpoint.
                    cardChildren.add(new ReactionAnimationComponent(quickReaction, animationState));
                    rootChildren.add(new ColumnLayout(cardStyle, null, null, null, null, null, null, null, cardChildren,
                            false));
                }
                MigColorScheme scheme = colorScheme;
                ComposerDelegate delegate = composerDelegate;
                ComposerConfig config = composerConfig;
                TwoArgCallback sendReply = onSendReply;
                TwoArgCallback composerCallback = onComposerAction;
                Function1 composerActionHandler = null;
                if (composerCallback != null) {
                    composerActionHandler = composerAction;
                }
                boolean canReply = !interactionsDisabled;
                String ownerName = storyBucket.ownerName;
                ReplyComposerState composerState = null;
                // The hint, title and labels are computed on every render, even when no composer
                // state is created.
                String composerHint = ComposerStrings.hint(scope, ownerName);
                SpannableStringBuilder composerTitle = ComposerStrings.title(scope, ownerName);
                String sendLabel = StringResources.get(scope, 2132020895);
                String cancelLabel = StringResources.get(scope, 2132020920);
                composer: {
                    // If replies are blocked, or the story or media id is missing, sendReaction is
                    // cleared and composerState stays null. Only when all three checks pass is the
                    // composer state built.
                    if (replyBlocked || storyId == null || mediaId == null) {
                        sendReaction = null;
                        if (storyId == null || replyBlocked || mediaId == null) {
                            break composer;
                        }
                    }
                    CharSequence placeholder = ComposerStrings.placeholder(scope, TextFormat.PLAIN, ownerName);
                    composerState = new ReplyComposerState(session, delegate, config, scheme, placeholder, mediaId,
                            storyId, onInteraction, setComposerOpen, sendReply, thumbsUp);
                }
                ViewStyle composerStyle = DimenHelpers.withTopMargin(base, Dimens.composerTopMargin());
                TextStyle2 metaStyle = TextStyle2.META_1;
                CardStateFactory composerFactory = CardStateFactory.create(0);
                // The reply bar is always added. Its send and composer inputs may be null
                // according to the block above, and canReply mirrors the interactions flag.
                rootChildren.add(new ReplyBar(session, composerStyle, metaStyle, reaction, scheme, composerHint,
                        composerTitle, null, sendLabel, cancelLabel, null, null, "", null, null, null, null, null, null,
                        openComposer, closeComposer, composerFactory, sendReaction, null, null, null, null, null, null,
                        null, null, composerActionHandler, reactionHandler, composerState, 40, 0, false, thumbsUp, true,
                        false, false, true, canReply, false, true, true, true, true, false, false));
                // The root column holds the card (when a current story exists) and the reply bar.
                return new ColumnLayout(rootStyle, null, null, null, null, null, null, null, rootChildren, false);
            }
            // This point is reached only when a step broke out of failure. The outer group is
            // ended before the stored error is rethrown.
            scope.endGroup();
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown unchanged
     * while callers see a RuntimeException type. The method never returns normally, and callers
     * write throw in front of it to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
