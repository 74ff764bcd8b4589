/*
 * Builds the thread-view header component for one thread key and session, which are fixed at
 * construction, from a HeaderParams bundle supplied on each render. createHeader casts its
 * argument and calls buildHeader. createDefaultHeader calls buildHeader with the last params it
 * saw, or with an empty params object. buildHeader resolves note, title, tap action, subtitle,
 * accessories and display flags, calls createUpsell and then createComponent to pick an optional
 * secondary component, and passes everything to ThreadHeaderComponent. State kept across renders
 * is lastParams, the per-instance once-only logging flags, and the static lastShownTimestamp
 * shared by every instance.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.threadview.surfaceoptions.model.UpButtonConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance serves a single thread key and session captured in the constructor, while
 * everything that changes between renders arrives as HeaderParams.
 */
public final class ThreadHeaderFactory implements HeaderComponentFactory {
    /**
     * Static, so it is shared by every instance in the process. createComponent stores the
     * wall-clock time here the first time it builds a compact retry title, and nothing in this
     * class clears it, so the recent-window check always measures from that first render.
     */
    public static Long lastShownTimestamp;
    /**
     * Static lazy holder resolved through ResourcesHelper.getResources whenever the header needs a
     * fixed string resource (sticker title, fixed subtitles) without going through the render
     * context.
     */
    public static final ServiceLocator7 RESOURCES_LAZY = ProviderFactory2.create(114918);
    /**
     * Set after the learn-more link impression is logged, so buildHeader logs it at most once per
     * factory instance even though the header is rebuilt on every render.
     */
    public boolean loggedImpression;
    /**
     * Written at the start of every buildHeader call, before the inline-entity early return, and
     * read by createDefaultHeader so a default header mirrors the most recent real render.
     */
    public HeaderParams lastParams;
    /**
     * Like userRatingsLogged and titleBarLogged, a once-per-instance guard for the exposure
     * logging done in the key.A1g() branch of buildHeader; trustSignalLogged is set even when the
     * signal matches none of the three logged values.
     */
    public boolean trustSignalLogged;
    public boolean userRatingsLogged;
    public boolean titleBarLogged;
    /**
     * Used only when createDefaultHeader has no lastParams and must build an empty HeaderParams.
     */
    public final UriSource defaultCapabilities;
    public final ClickHandler6 primaryInfo;
    public final ActionBarClickListener bubbleOptions;
    public final StoryRingRequestFactory messageSource;
    public final ThreadStateSource threadStateSource;
    public final ThreadDataSource threadDataSource;
    public final MontageBucketStore textLinker;
    public final HeaderNavigator navigator;
    public final ContentViewManager2 clickRouter;
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final UpButtonConfig upButtonConfig;
    /**
     * Copied from constructor parameter z. When true, createComponent returns null and buildHeader
     * leaves the title null unless the sticker branch applies, because that branch is checked
     * first.
     */
    public final boolean isMinimal;
    public final boolean hidesActions;
    public final boolean hidesSubtitle;
    public final boolean forceInfoRow;
    public final String entityType;
    public final String entryPoint;
    public final ClickHandler6 secondaryInfo;
    public final HeaderCallbacks callbacks;
    public final boolean isCompact;
    public final String subtitleOverride;
    public final String fallbackTitle;
    public final boolean showsBackButton;
    /**
     * Non-null only when bubbleOptions was given. Some decisions compare a listener with this
     * exact object by identity (createUpsell accepts only this instance), so an equal but distinct
     * listener would change which upsell appears.
     */
    public final View.OnClickListener headerClickListener;
    /**
     * Created under the same condition as headerClickListener; buildHeader withholds it for AI
     * threads and reserved threads.
     */
    public final View.OnLongClickListener headerLongClickListener;
    /**
     * Built once, so every title bar model made by createComponent shares the same dismiss
     * function.
     */
    public final Function1 onDismissCallback;
    /**
     * Lazy holders resolved on first use. cacheLazy yields the gating object consulted by
     * isStickerActive, isReservedThread and buildHeader; mediaLazy yields the learn-more link
     * helper; trustLazy supplies the config for the group title hint.
     */
    public final ServiceLocator7 cacheLazy;
    public final ServiceLocator7 upsellLazy;
    public final ServiceLocator7 verificationLazy;
    public final ServiceLocator7 trustLazy;
    public final ServiceLocator7 mediaLazy;

    /**
     * The constructor stores its arguments and derives the listeners. All service lookups happen
     * later, during each render, which keeps construction cheap.
     */
    public ThreadHeaderFactory(HeaderNavigator navigator, FbUserSession session,
            ContentViewManager2 clickRouter, ThreadKey threadKey, MontageBucketStore textLinker,
            ThreadDataSource threadDataSource, ThreadStateSource threadStateSource,
            StoryRingRequestFactory messageSource, UpButtonConfig upButtonConfig,
            ClickHandler6 primaryInfo, ClickHandler6 secondaryInfo, UriSource defaultCapabilities,
            HeaderCallbacks callbacks, ActionBarClickListener bubbleOptions, String entityType,
            String entryPoint, String subtitleOverride, String fallbackTitle, boolean z,
            boolean hidesActions, boolean hidesSubtitle, boolean forceInfoRow, boolean isCompact,
            boolean showsBackButton) {
        // Only these four sources are null-checked here, and the integer is the argument position
        // reported on failure. Other references, including bubbleOptions, the callbacks and the
        // strings, may be null and are handled where they are used.
        Preconditions2.checkNotNullAt(messageSource, 3);
        Preconditions2.checkNotNullAt(threadStateSource, 4);
        Preconditions2.checkNotNullAt(threadDataSource, 5);
        Preconditions2.checkNotNullAt(textLinker, 6);

        this.defaultCapabilities = defaultCapabilities;
        this.primaryInfo = primaryInfo;
        this.bubbleOptions = bubbleOptions;
        this.messageSource = messageSource;
        this.threadStateSource = threadStateSource;
        this.threadDataSource = threadDataSource;
        this.textLinker = textLinker;
        this.navigator = navigator;
        this.clickRouter = clickRouter;
        this.session = session;
        this.threadKey = threadKey;
        this.upButtonConfig = upButtonConfig;
        this.isMinimal = z;
        this.hidesActions = hidesActions;
        this.hidesSubtitle = hidesSubtitle;
        this.forceInfoRow = forceInfoRow;
        this.entityType = entityType;
        this.entryPoint = entryPoint;
        this.secondaryInfo = secondaryInfo;
        this.callbacks = callbacks;
        this.isCompact = isCompact;
        this.subtitleOverride = subtitleOverride;
        this.fallbackTitle = fallbackTitle;
        this.showsBackButton = showsBackButton;

        // Both listeners depend on bubbleOptions. With null bubbleOptions the header has neither a
        // default tap handler nor a long-press handler, so action resolution in buildHeader can
        // end with no listener.
        this.headerClickListener = bubbleOptions == null ? null
            : new HeaderClickAdapter(this, 2);
        this.headerLongClickListener = bubbleOptions != null
            ? new HeaderLongClickListener(this) : null;

        this.onDismissCallback = new ThreadViewDispatcher2(this, 25);

        // Creating the holders resolves nothing. The first get, ensureOpen or resolve call on each
        // one does the lookup.
        this.cacheLazy = ProviderFactory2.create(82480);
        this.upsellLazy = ProviderFactory2.create(82395);
        this.verificationLazy = ProviderFactory2.create(82242);
        this.trustLazy = ProviderFactory2.create(65554);
        this.mediaLazy = ServiceLocator8.lazy(81943);
    }

    /**
     * Picks the optional secondary component shown with the title. It returns null when isMinimal
     * is set or key.A1g() is true. With an accessory, or with title state shown but the state
     * disabled, it renders state.value as a TextMeasureComponent. Otherwise a non-null component
     * argument (the upsell from createUpsell) is returned as is. Failing that, it tries in order a
     * gated upsell banner, a compact retry title, a SubtitleInfo line and, for key.A1J(), a title
     * bar model, and returns null when none applies.
     */
    private final Component2 createComponent(Component2 component, RenderContext renderContext, HeaderParams params,
            MigColorScheme scheme, boolean showsTitleState, boolean hasAccessory, boolean compact) {
        boolean minimal = this.isMinimal;
        String title = null;
        if (!minimal) {
            // The extras map is read once and consulted for the state, special, subtitle and title
            // bar extras below.
            HeterogeneousMap map = params.getMap();
            HeaderStateExtra state = (HeaderStateExtra) map.get(HeaderStateExtra.CLASS_KEY);
            ThreadKey key = this.threadKey;
            if (!key.A1g()) {
                Component2 result;
                countdown: {
                    // A true hasAccessory skips this whole block and goes straight to the
                    // state.value display. buildHeader sets it only when the state is both visible
                    // and enabled.
                    if (!hasAccessory) {
                        // While the title state is shown, a missing state means nothing is drawn,
                        // and a disabled state jumps past the candidates below to the value
                        // display.
                        if (showsTitleState) {
                            if (state == null) {
                                return null;
                            }
                            if (!state.isEnabled) {
                                break countdown;
                            }
                        }
                        // A component supplied by the caller (the header upsell) takes precedence
                        // over every candidate built below.
                        if (component == null) {
                            FbUserSession session = this.session;
                            // Breaking out of this labeled block skips the upsell and moves on to
                            // the compact retry candidate.
                            upsellCheck: {
                                // The upsell needs capability 310 on the params, an upsell gate
                                // that is not disabled, and a config flag. If any of these fails,
                                // the code falls through to the next candidate.
                                if (params.getCapabilities().A00(310)
                                        && !((HeaderUpsellGating) ServiceLocator6.getService(114783)).isDisabled()) {
                                    ServiceLocator4.getService(session, 114953);
                                    if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe())
                                            .B1S(72343363982537991L, false)) {
                                        UpsellDependencies dependencies =
                                                (UpsellDependencies) ServiceLocator4.getService(session, 116235);
                                        Provider4 configProvider = dependencies.contextHolder.provider;
                                        // The dismissal cap comes from config with a default of 3.
                                        // A cap of zero or below means no cap. Otherwise the
                                        // stored dismiss count must stay below the cap, so with
                                        // the default the third dismissal stops the upsell.
                                        int maxDismissals = (int) ((MobileConfigUnsafeContext) ProviderFactory
                                                .contextOf(configProvider)).BoW(72624838959368397L, 3L);
                                        if (maxDismissals <= 0 || ((FbSharedPreferences) dependencies.prefs.provider.get())
                                                .getInt(((ConfigSource) dependencies.configSource.provider.get())
                                                .keyFor("an_upsell_thread_header_dismiss_count"), 0) < maxDismissals) {
                                            // A stored start of 0 means no cooldown has begun, and
                                            // the upsell may show at once.
                                            long cooldownStart = ((FbSharedPreferences) dependencies.prefs.provider.get())
                                                    .getLong(((ConfigSource) dependencies.configSource.provider.get())
                                                    .keyFor("an_upsell_thread_header_last_cooldown_start"), 0L);
                                            if (cooldownStart != 0L) {
                                                // Elapsed milliseconds are divided by 3,600,000 with
                                                // integer division, so only whole hours count:
                                                // 7,199,999 ms is 1 hour. With the default limit of
                                                // 120, a cooldown that started 50 hours ago
                                                // suppresses the upsell, and one that started 130
                                                // hours ago lets it show.
                                                long hoursSinceCooldown =
                                                        (((TimeSource) dependencies.clock.provider.get()).now()
                                                        - cooldownStart) / 3600000L;
                                                configProvider.get();
                                                if (hoursSinceCooldown < ((MobileConfigUnsafeContext) MobileConfigProvider
                                                        .getUnsafe()).BoW(72624838959302860L, 120L)) {
                                                    break upsellCheck;
                                                }
                                            }
                                            UpsellDependencies upsellDependencies =
                                                    (UpsellDependencies) ServiceLocator4.getService(session, 116235);
                                            UpsellActions actions = (UpsellActions) ServiceLocator5.getService(115073);
                                            UpsellStyle style = (UpsellStyle) ServiceLocator5.getService(115072);
                                            MigColorScheme defaultScheme = DefaultsHelper.defaultColorScheme();
                                            long defaultId = UpsellComponent.DEFAULT_ID;
                                            // Both handlers get this factory and the same upsell
                                            // dependencies, so dismissals and clicks work on the
                                            // preference-backed counters read above.
                                            UpsellDismissHandler dismissHandler =
                                                    new UpsellDismissHandler(8, upsellDependencies, actions, this);
                                            UpsellClickHandler clickHandler = new UpsellClickHandler(renderContext,
                                                    actions, upsellDependencies, style, this, defaultScheme);
                                            return new UpsellComponent(scheme, dismissHandler, clickHandler);
                                        }
                                    }
                                }
                            }
                            // The optional flag defaults to false when absent. When true, it
                            // disables the compact retry title here and lets createUpsell consider
                            // compact headers.
                            boolean suppressed = OptionalValues.getOptionalBoolean(ServiceLocator8.getService(16694), false);
                            // Every compact header gets the retry title unless it is suppressed,
                            // and it is chosen ahead of the subtitle and title bar candidates.
                            if (compact && !suppressed) {
                                CharSequence titleText = params.title;
                                // A null params.title is passed on as null; no fallback title is
                                // applied on this path.
                                if (titleText != null) {
                                    title = titleText.toString();
                                }
                                Number lastShown = lastShownTimestamp;
                                // The retry title counts as recently shown for 29 seconds after it first appeared.
                                boolean recentlyShown = true;
                                // The first retry render in the process stamps the time and counts
                                // as recent. For example, if the first render is at time T, a
                                // render at T plus 10 s passes true and one at T plus 30 s passes
                                // false; nothing here moves the stamp, so later renders also pass
                                // false.
                                if (lastShown == null) {
                                    lastShownTimestamp = System.currentTimeMillis();
                                } else if (System.currentTimeMillis() - lastShown.longValue() > 29000L) {
                                    recentlyShown = false;
                                }
                                HeaderSpecialExtra special = (HeaderSpecialExtra) map.get(HeaderSpecialExtra.CLASS_KEY);
                                int textRes;
                                // The text resource depends on HeaderSpecialExtra: one resource
                                // when it is present and enabled, the other when it is absent or
                                // disabled.
                                if (special != null) {
                                    boolean enabled = special.isEnabled;
                                    textRes = 2132033297;
                                    if (!enabled) {
                                        textRes = 2132038324;
                                    }
                                } else {
                                    textRes = 2132038324;
                                }
                                HeaderActionHandler handler = new HeaderActionHandler(params, this, 5);
                                return new TitleRetryComponent(session, title, handler, textRes, recentlyShown);
                            }
                            ExtraKey subtitleKey = SubtitleInfo.CLASS_KEY;
                            // Whether SubtitleInfo is present decides this branch. If the second
                            // lookup returns null, no component is produced and later candidates
                            // are not tried.
                            if (map.get(subtitleKey) != null) {
                                SubtitleInfo subtitleInfo = (SubtitleInfo) map.get(subtitleKey);
                                if (subtitleInfo != null) {
                                    ServiceLocator5.getService(82259);
                                    Preconditions2.checkNotNullAt(scheme, 1);
                                    // The subtitle line uses the scheme's secondary text color
                                    // with the BODY_2 style.
                                    int color = scheme.Eps(TextColor.SECONDARY);
                                    SubtitleText subtitleText = subtitleInfo.text;
                                    TextStyle2 textStyle = TextStyle2.BODY_2;
                                    return new SubtitleComponent(session, textStyle, subtitleText, scheme, color);
                                }
                                return null;
                            }
                            // The title bar needs either a timestamp extra or a token extra; with
                            // neither, the method returns null.
                            if (key.A1J()) {
                                HeaderSourceExtra sourceExtra = (HeaderSourceExtra) map.get(HeaderSourceExtra.CLASS_KEY);
                                HeaderSource source;
                                // A missing source extra and a null source both fall back to
                                // HeaderSource.DEFAULT.
                                if (sourceExtra == null || (source = sourceExtra.source) == null) {
                                    source = HeaderSource.DEFAULT;
                                }
                                HeaderColorExtra colorExtra = (HeaderColorExtra) map.get(HeaderColorExtra.CLASS_KEY);
                                // The color stays null when no color extra is present, and the
                                // model receives null.
                                Integer colorValue = colorExtra != null ? Integer.valueOf(colorExtra.colorValue) : null;
                                HeaderTimestampExtra timestampExtra =
                                        (HeaderTimestampExtra) map.get(HeaderTimestampExtra.CLASS_KEY);
                                TokenExpiryKey tokenExtra = (TokenExpiryKey) map.get(TokenExpiryKey.CLASS_KEY);
                                Long timestamp;
                                String titleText;
                                long threadId;
                                Function1 function;
                                // The timestamp extra has priority: when both extras exist, the
                                // token extra is ignored.
                                if (timestampExtra != null) {
                                    Resources resources = renderContext.androidContext.getResources();
                                    timestamp = timestampExtra.timestamp;
                                    // The title is the resource-formatted text for the timestamp.
                                    // When the formatter returns null, the whole title bar is
                                    // dropped rather than shown empty.
                                    titleText = RatingFormatter.formatRatingCount(resources, timestamp);
                                    if (titleText == null) {
                                        return null;
                                    }
                                    threadId = key.A12();
                                    function = this.onDismissCallback;
                                } else {
                                    if (tokenExtra == null) {
                                        return null;
                                    }
                                    threadId = key.A12();
                                    titleText = tokenExtra.token;
                                    // A null token becomes an empty title, so unlike the timestamp
                                    // path the bar still appears.
                                    if (titleText == null) {
                                        titleText = "";
                                    }
                                    timestamp = tokenExtra.expiresAt;
                                    function = this.onDismissCallback;
                                }
                                Preconditions2.checkNotNullScheme(scheme);
                                Preconditions2.checkNotNullFunction(function);
                                // Fields are assigned directly after construction. The subtitle is
                                // always null for this model, and both paths share
                                // onDismissCallback.
                                TitleBarModel titleBarModel = new TitleBarModel();
                                result = titleBarModel;
                                titleBarModel.session = session;
                                titleBarModel.threadId = threadId;
                                titleBarModel.title = titleText;
                                titleBarModel.timestamp = timestamp;
                                titleBarModel.colorValue = colorValue;
                                titleBarModel.scheme = scheme;
                                titleBarModel.subtitle = null;
                                titleBarModel.source = source;
                                titleBarModel.onDismiss = function;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return result;
                            }
                            return null;
                        }
                        return component;
                    }
                    if (state == null) {
                        return null;
                    }
                }
                // Reached for accessory headers and for disabled title states; a null value yields
                // no component.
                Number value = state.value;
                if (value == null) {
                    return null;
                }
                long longValue = value.longValue();
                // Color and size come from the scheme's secondary text color and the META3 font
                // style resolved against the render context.
                int textColor = scheme.getSecondaryTextColor();
                int textSize = FontStyleSpec.META3.getTextSize(renderContext);
                TextMeasureComponent measureComponent = new TextMeasureComponent();
                result = measureComponent;
                measureComponent.value = longValue;
                measureComponent.enabled = true;
                measureComponent.textColor = textColor;
                measureComponent.textSize = textSize;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
        }
        return null;
    }

    /**
     * Resolves every part of a thread header for one render and hands the results to
     * ThreadHeaderComponent. The steps run in a fixed order because later steps read earlier
     * results. Note eligibility feeds the shown title and blocks the upsell. The tap listener
     * feeds createUpsell, whose result feeds createComponent. Whether createComponent returned the
     * upsell decides the click wrapper and the impression task. The method also updates lastParams
     * and the once-only logging flags.
     */
    private HeaderComponent buildHeader(RenderContext renderContext, HeaderParams params) {
        Preconditions2.checkNotNullAt(renderContext, 0);
        Preconditions2.checkNotNullAt(params, 1);
        this.lastParams = params;
        String entityType = this.entityType;
        // Inline-entity mode returns a reduced component built from session, primaryInfo and
        // total, and skips all title, note and click logic; lastParams has already been updated.
        if (Preconditions2.areEqual(entityType, ThreadViewMode.THREAD_INLINE_ENTITY.toString())) {
            FbUserSession session = this.session;
            ClickHandler6 info = this.primaryInfo;
            Integer count = params.total;
            return new ServiceHolderE(session, info, count);
        }
        ThreadToolbarListener toolbarListener = new ThreadToolbarListener(renderContext, this, params);
        // The holder is mutable and is passed into NoteClickHandler, which reads whatever bucket
        // it holds. It is filled only for a non-empty threadId when key.A1R() holds; otherwise it
        // keeps its constructed value.
        BucketHolder bucketHolder = new BucketHolder(0);
        String threadId;
        if ((threadId = params.threadId) != null && threadId.length() != 0 && this.threadKey.A1R()) {
            bucketHolder.element = this.textLinker.getBucket(threadId);
        }
        FbUserSession session = this.session;
        // threadId is parsed as a base-10 long for the notes lookup; a null threadId passes null.
        Note note = ((NotesRepository) ServiceLocator4.getService(session, 114838))
                .C4K(threadId != null ? LongParser.toLongOrNull(threadId, 10) : null);
        ColorSchemeProvider2 statusPolicyLazy = new ColorSchemeProvider2(82393);
        boolean hasActiveRing;
        boolean showsNote;
        boolean showsNotePreview;
        // Computes hasActiveRing, showsNote and showsNotePreview together. A note is eligible when
        // it exists, has A0Z or A0W set, the status policy reports it available for the session,
        // and a config flag is on. For an eligible note whose bucket has a ring state other than
        // RingNone, a second config flag can hide the note. That early exit is the only path that
        // keeps hasActiveRing true.
        noteState: {
            int noteEligible;
            if (note != null && (note.A0Z || note.A0W) && ((StatusPolicy) statusPolicyLazy.get()).isAvailable(session)
                    && CommonHelpers.getBoolean(MobileConfigProvider.getUnsafe(), 72342530767793182L)) {
                noteEligible = 1;
                Context context = renderContext.androidContext;
                MontageBucketInfo bucket = (MontageBucketInfo) bucketHolder.element;
                statusPolicyLazy.get();
                if (bucket != null) {
                    StoryRingRenderer ringRenderer = (StoryRingRenderer) ServiceLocator6.getService(115061);
                    Preconditions2.checkNotNullAt(context, 1);
                    MontagePreviewHelper previewHelper =
                            (MontagePreviewHelper) ComponentLocator2.getService(context, 115062);
                    if (ringRenderer.getRingState(session,
                            (StoryRingEnvironment) ServiceLocator4.getService(session, 147597), bucket, previewHelper)
                            != MemberPreviewState.RingNone) {
                        boolean hidesNoteForRing =
                                CommonHelpers.getBoolean(MobileConfigProvider.getUnsafe(), 72342530773888084L);
                        hasActiveRing = true;
                        if (hidesNoteForRing) {
                            showsNote = false;
                            showsNotePreview = false;
                            break noteState;
                        }
                    }
                }
            } else {
                noteEligible = 0;
            }
            // Every path except the early exit above reaches this assignment, so hasActiveRing is
            // false here even when a ring was found but the note stays visible.
            hasActiveRing = false;
            if (noteEligible != 0) {
                showsNote = true;
                // The preview needs a non-empty threadId, preview enabled, policy availability,
                // and a config value of exactly 1; a value of 0 or 2 leaves it off.
                if (threadId != null && threadId.length() != 0
                        && ((StatusPolicy) statusPolicyLazy.get()).isPreviewEnabled(session)
                        && ((StatusPolicy) statusPolicyLazy.get()).isAvailable(session)) {
                    long previewMode = CommonHelpers.getLong(MobileConfigProvider.getUnsafe(), 72624005744428904L);
                    showsNotePreview = true;
                    if (previewMode != 1L) {
                        showsNotePreview = false;
                    }
                } else {
                    showsNotePreview = false;
                }
            } else {
                showsNote = false;
                showsNotePreview = false;
            }
        }
        // The note click handler exists only when the preview is shown, and it captures threadId
        // and the bucket holder.
        NoteClickHandler noteClickHandler = note != null && showsNotePreview
                ? new NoteClickHandler(renderContext, this, note, threadId, bucketHolder) : null;
        ThreadKey key = this.threadKey;
        Provider4 gatingProvider = this.cacheLazy.provider;
        boolean showsTitleState;
        // The title state shows only when the gating object allows it for this session and key and
        // the feature flag is also enabled.
        if (((MetaAiGating) gatingProvider.get()).showsTitleState(session, key)) {
            ServiceLocator7.ensureOpen(this.upsellLazy);
            boolean enabled = FeatureFlagUtils.isEnabled(session);
            showsTitleState = true;
            if (!enabled) {
                showsTitleState = false;
            }
        } else {
            showsTitleState = false;
        }
        HeterogeneousMap map = params.getMap();
        ExtraKey stateKey = HeaderStateExtra.CLASS_KEY;
        HeaderStateExtra state = (HeaderStateExtra) map.get(stateKey);
        AccessoryModel accessory;
        boolean hasAccessory;
        // An accessory needs the state to be both visible and enabled. hasAccessory then steers
        // createComponent to the value display and rules out colorAccessory.
        if (state != null && state.isVisible && state.isEnabled) {
            accessory = buildAccessory(state);
            hasAccessory = true;
        } else {
            accessory = null;
            hasAccessory = false;
        }
        this.verificationLazy.provider.get();
        // The key's A12 value as decimal text serves both the restriction check and the match for
        // click action 6.
        String threadIdText = String.valueOf(key.A12());
        boolean restricted = FeatureChecker2.check(session, threadIdText);
        boolean sideChat = ((MetaAiGating) gatingProvider.get()).isSideChat(session, key);
        boolean isAiThread = key.A1l();
        int hidesSubtitleRow;
        // The subtitle row is hidden for AI threads, for restricted threads, and for A1B keys when
        // the secondary feature is enabled and params.isAiSecondary is set. Otherwise it is hidden
        // only while the sticker state is active.
        if (!isAiThread && (!key.A1B() || !((MetaAiGating) gatingProvider.get()).isSecondaryEnabled(session)
                || !params.isAiSecondary) && !restricted) {
            boolean stickerActive = isStickerActive();
            hidesSubtitleRow = 0;
            if (stickerActive) {
                hidesSubtitleRow = 1;
            }
        } else {
            hidesSubtitleRow = 1;
        }
        MigColorScheme scheme = (MigColorScheme) ServiceLocator5.getService(82400);
        ColorAccessory colorAccessory;
        // The color accessory replaces the full accessory: it is built only without an accessory,
        // with title state shown and the state enabled, and a null color falls back to
        // IdleSessionStatus.DEFAULT.
        if (!hasAccessory && showsTitleState && state != null && state.isEnabled) {
            VoiceSessionStatus color = state.color;
            VoiceSessionStatus resolvedColor = color == null ? IdleSessionStatus.DEFAULT : color;
            colorAccessory = new ColorAccessory(resolvedColor);
        } else {
            colorAccessory = null;
        }
        String noteText = null;
        CharSequence titleText;
        // Title is null for side chats, reserved threads and minimal headers; the sticker check
        // comes before the minimal check, so it still applies to minimal headers. Each break
        // leaves with titleText as set.
        titleResolved: {
            if (!sideChat && !isReservedThread()) {
                if (isStickerActive()) {
                    titleText = ResourcesHelper.getResources(RESOURCES_LAZY).getString(2132028971);
                } else if (!this.isMinimal) {
                    // Agent info first tries a tappable learn-more link. If the link ends up
                    // empty, the code continues to the normal title choices below.
                    if (showsAgentInfo(key, params)) {
                        LearnMoreLinkHelper linkHelper = (LearnMoreLinkHelper) ServiceLocator7.resolveInstance(this.mediaLazy);
                        Context context = renderContext.androidContext;
                        MigColorScheme linkScheme = (MigColorScheme) ServiceLocator5.getService(82400);
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullArgument(linkScheme);
                        Provider4 linkConfigProvider = linkHelper.configHolder.provider;
                        // The link needs a config flag and a non-empty configured URL. Its label
                        // comes from a string resource, and the span's listener receives the
                        // parsed URI.
                        boolean linkEnabled = CommonHelpers.getBoolean(
                                ProviderFactory.contextOf(linkConfigProvider), 72343845018286103L);
                        titleText = "";
                        if (linkEnabled) {
                            String linkUrl = DefaultsHelper.getConfigString(
                                    ProviderFactory.contextOf(linkConfigProvider), 72906794971759239L);
                            if (linkUrl.length() != 0) {
                                String linkLabel = context.getString(2132029624);
                                ColorSchemeProvider2 spanFactoryLazy = ColorSchemeProvider2.of(82594);
                                Uri uri = null;
                                try {
                                    uri = SafeUris.parse(linkUrl);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                    // A link that cannot be parsed leaves the title empty.
                                }
                                // Without a parsed URI, titleText stays the empty string and the
                                // normal title choices run.
                                if (uri != null) {
                                    LinkSpan span = ((LinkSpanFactory) spanFactoryLazy.get())
                                            .createSpan(context, new HeaderActionListener(uri, session, 3), linkScheme);
                                    Resources resources = context.getResources();
                                    StyledTextBuilder textBuilder = new StyledTextBuilder(resources);
                                    textBuilder.pushSpan(span, 33);
                                    textBuilder.append(linkLabel);
                                    textBuilder.popSpan();
                                    SpannableStringBuilder builder = textBuilder.builder;
                                    // The builder's content is copied into a SpannableString, so
                                    // the link span travels with the title.
                                    titleText = new SpannableString(builder);
                                }
                            }
                        }
                        // The impression is logged only for a non-empty link, and only once per
                        // factory through loggedImpression.
                        if (titleText.length() > 0) {
                            if (!this.loggedImpression) {
                                ImpressionLogger.log(context, session, EventTypes.LINK_IMPRESSION, false);
                                this.loggedImpression = true;
                            }
                            break titleResolved;
                        }
                    }
                    // For key.A1g() the title prefers, in order: the formatted rating, the card's
                    // trust label, a response-time text, a response-rate text, and finally
                    // fallbackTitle.
                    if (key.A1g()) {
                        CutoverCardState card = (CutoverCardState) map.get(CutoverCardState.CLASS_KEY);
                        Resources resources = ResourcesHelper.getResources(RESOURCES_LAZY);
                        Context context = renderContext.androidContext;
                        Preconditions2.checkNotNullArgument(resources);
                        Preconditions2.checkNotNullContext(context);
                        String rating = formatRating(card);
                        titleText = rating;
                        // With no rating and no card at all, the fallback title is used
                        // immediately.
                        if (titleText == null || rating.length() == 0) {
                            if (card == null) {
                                titleText = this.fallbackTitle;
                                break titleResolved;
                            }
                            rating = card.trustLabel;
                            titleText = rating;
                            String signal = card.trustSignal;
                            // The trust label stays as the title only when label and signal are
                            // non-null, the flag is on and the label is non-empty; otherwise the
                            // response metrics are tried.
                            if (titleText == null || signal == null
                                    || !CommonHelpers.getBoolean(MobileConfigProvider.getSessionlessUnsafe(),
                                            36315885524297722L)
                                    || rating.length() == 0) {
                                Number responseTimeBucket = card.responseTimeBucket;
                                Number responseRate = card.responseRate;
                                // With neither metric, or with the metrics flag off, the fallback
                                // title is used.
                                if (responseTimeBucket == null && responseRate == null) {
                                    titleText = this.fallbackTitle;
                                    break titleResolved;
                                }
                                MobileConfigUnsafeContext config =
                                        (MobileConfigUnsafeContext) MobileConfigProvider.getSessionlessUnsafe();
                                if (!config.B1R(36315885520365526L)) {
                                    titleText = this.fallbackTitle;
                                    break titleResolved;
                                }
                                // The response-time bucket is used when present and its own flag
                                // is on. Its value must equal one of two config-supplied bucket
                                // numbers, each mapped to a string resource; any other bucket
                                // falls back. A bucket present with its flag off runs the rate
                                // branch instead.
                                if (responseTimeBucket != null && config.B1R(36315885520431063L)) {
                                    int fastBucket = (int) config.BoV(36597360497331963L);
                                    int bucketValue = responseTimeBucket.intValue();
                                    int textRes;
                                    if (bucketValue == fastBucket) {
                                        textRes = 2132027801;
                                    } else {
                                        if (bucketValue != (int) config.BoV(36597360497397500L)) {
                                            titleText = this.fallbackTitle;
                                            break titleResolved;
                                        }
                                        textRes = 2132027800;
                                    }
                                    titleText = resources.getString(textRes);
                                } else {
                                    if (responseRate == null) {
                                        titleText = this.fallbackTitle;
                                        break titleResolved;
                                    }
                                    // The rate is shown as a whole percentage. A rate of 0.873
                                    // becomes 87.3, rounds to 87, and replaces the
                                    // [[response-rate]] token in the resource text. A doubled
                                    // percent sign in the result is then collapsed to a single
                                    // one.
                                    Resources contextResources = context.getResources();
                                    Preconditions2.checkNotNullResult(contextResources);
                                    StyledTextBuilder textBuilder = new StyledTextBuilder(contextResources);
                                    textBuilder.appendResource(2132027799);
                                    textBuilder.replaceToken("[[response-rate]]",
                                            String.valueOf(Rounding.roundToInt(responseRate.doubleValue() * 100.0)));
                                    SpannableStringBuilder builder = textBuilder.builder;
                                    String rateText = new SpannableString(builder).toString();
                                    Preconditions2.checkNotNullResult(rateText);
                                    titleText = StringOps.replace(rateText, "%%", "%");
                                }
                            }
                        }
                    } else if (key.A1k()) {
                        // For key.A1k() the alternate text replaces the normal title.
                        titleText = params.alternateText;
                    } else {
                        titleText = params.title;
                    }
                    // An empty result from the branches above becomes fallbackTitle, which may
                    // itself be null.
                    if (titleText == null || titleText.length() == 0) {
                        titleText = this.fallbackTitle;
                    }
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        }
        // Note text overrides the title only when threadId parses to a number equal to the note's
        // A06 value, A0Z is set, and the status policy is available. noteId receives the negation
        // of showsNote, and when it returns null A04 builds the text from resources.
        if (threadId != null) {
            Number parsedId = LongParser.toLongOrNull(threadId, 10);
            if (parsedId != null) {
                long userId = parsedId.longValue();
                if (note != null && note.A06 == userId && note.A0Z
                        && ((StatusPolicy) ServiceLocator5.getService(82393)).isAvailable(session)) {
                    noteText = note.noteId(!showsNote);
                    if (noteText == null) {
                        noteText = note.A04(renderContext.androidContext.getResources());
                    }
                }
            }
        }
        CharSequence shownTitle = noteText;
        if (noteText == null) {
            shownTitle = titleText;
        }
        CharSequence subtitleText = null;
        View.OnClickListener clickListener;
        clickAction: {
            // No tap action for AI threads, the side-chat entity type, side chats or reserved
            // threads.
            if (!isAiThread && !Preconditions2.areEqual(entityType, ThreadViewMode.META_AI_SIDE_CHAT.toString())
                    && !sideChat && !isReservedThread()) {
                // Click actions in priority order; the first one that applies wins.
                int[] actions = {6, 5, 3, 4, 1, 2};
                // A continue jumps to the loop condition and tries the next action. A match falls
                // through to build that action's listener and leaves the block. Example: if
                // key.A1B() is false, action 6 is skipped; if showsAgentInfo then holds, action 5
                // gives a HeaderActionListener.
                int index = 0;
                do {
                    int action = actions[index];
                    matched: {
                        boolean applies;
                        switch (action) {
                            case 1:
                                {
                                    // The profile action applies when a profile link extra exists
                                    // and is not disabled.
                                    ProfileLinkExtra profileLink = (ProfileLinkExtra) map.get(ProfileLinkExtra.CLASS_KEY);
                                    if (profileLink != null && !profileLink.disabled) {
                                        break matched;
                                    }
                                    continue;
                                }
                            case 2:
                                applies = params.getCapabilities().A00(223);
                                break;
                            case 3:
                                // Action 3 applies for key.A1J() headers that have a token extra,
                                // unless the source is TITLE_BAR_CLICKED_ON. A missing source
                                // extra compares as a different source, so the action applies.
                                if (key.A1J() && map.get(TokenExpiryKey.CLASS_KEY) != null) {
                                    HeaderSourceExtra sourceExtra =
                                            (HeaderSourceExtra) map.get(HeaderSourceExtra.CLASS_KEY);
                                    if ((sourceExtra != null ? sourceExtra.source : null)
                                            != HeaderSource.TITLE_BAR_CLICKED_ON) {
                                        break matched;
                                    }
                                }
                                continue;
                            case 4:
                                // The group action needs key.A1N(), capability 23 on the params, a
                                // group info extra, and the group feature enabled.
                                if (key.A1N() && params.getCapabilities().A00(23)
                                        && map.get(GroupInfoExtra.CLASS_KEY) != null) {
                                    applies = GroupFeature.INSTANCE.isEnabled();
                                    break;
                                }
                                continue;
                            case 5:
                                applies = showsAgentInfo(key, params);
                                break;
                            case 6:
                                // Action 6 applies only to A1B keys whose A12 text equals the
                                // fixed id string.
                                if (key.A1B()) {
                                    applies = "1600985088107413".equals(threadIdText);
                                    break;
                                }
                                continue;
                            default:
                                {
                                    // Only values from the fixed array reach this switch, so the
                                    // throw fires only for a number added to the array without a
                                    // case here.
                                    Object[] args = {action};
                                    String message = String.format(StringTable.get(48), args);
                                    throw new IllegalArgumentException(message);
                                }
                        }
                        if (!applies) {
                            continue;
                        }
                    }
                    String entry = this.entryPoint;
                    HeaderNavigator actionNavigator = this.navigator;
                    // Actions 3 and 5 wrap headerClickListener, so the default tap stays reachable
                    // through them.
                    View.OnClickListener defaultListener = this.headerClickListener;
                    switch (action) {
                        case 1:
                            clickListener = new ProfileClickListener(actionNavigator, session, key, entry);
                            break;
                        case 2:
                            {
                                LinkExtra linkExtra = (LinkExtra) map.get(LinkExtra.CLASS_KEY);
                                String url;
                                if (linkExtra == null || (url = linkExtra.url) == null) {
                                    url = "";
                                }
                                clickListener = new LinkClickListener(actionNavigator, key, url, 1);
                                break;
                            }
                        case 3:
                            clickListener = new ChainedClickListener(0, defaultListener, session, key);
                            break;
                        case 4:
                            clickListener = new GroupClickListener(key, params, 2);
                            break;
                        case 5:
                            clickListener = new HeaderActionListener(session, defaultListener, 2);
                            break;
                        // Action 6 lands here and gets NoOpClickListener.INSTANCE rather than
                        // null.
                        default:
                            clickListener = NoOpClickListener.INSTANCE;
                            break;
                    }
                    break clickAction;
                } while (++index < 6);
                // When no action matched, capability 23 gives the plain headerClickListener, which
                // is the only listener createUpsell accepts; otherwise there is no tap listener.
                if (params.getCapabilities().A00(23)) {
                    clickListener = this.headerClickListener;
                } else {
                    clickListener = null;
                }
            } else {
                clickListener = null;
            }
        }
        UpsellExtra upsellExtra = (UpsellExtra) map.get(UpsellExtra.CLASS_KEY);
        UpsellHeaderComponent upsell;
        if (upsellExtra != null) {
            // The upsell is built only when its extra exists, and visible note text blocks it.
            upsell = createUpsell(clickListener, renderContext, params, upsellExtra, scheme, noteText != null);
        } else {
            upsell = null;
        }
        // isCompact is passed through so createComponent can pick the compact retry title.
        Component2 component = createComponent(upsell, renderContext, params, scheme, showsTitleState, hasAccessory,
                this.isCompact);
        UpsellExtra shownUpsell;
        upsellShown: {
            // shownUpsell is set only when createComponent returned the upsell object itself; the
            // tap listener is wrapped with it further down.
            if (upsellExtra != null && upsell != null) {
                shownUpsell = upsellExtra;
                if (component == upsell) {
                    break upsellShown;
                }
            }
            shownUpsell = null;
            // When the extra exists but its upsell was not shown, UpsellImpressionTask runs on the
            // tracker's executor, provided the extra carries a config.
            if (upsellExtra != null) {
                UpsellImpressionTracker tracker = (UpsellImpressionTracker) ServiceLocator4.getService(session, 66215);
                UpsellConfig upsellConfig = upsellExtra.upsellConfig;
                if (upsellConfig != null) {
                    tracker.executor.execute(new UpsellImpressionTask(upsellExtra, tracker, upsellConfig));
                }
            }
        }
        // For key.A1g() the exposures follow the title choice: the title bar once per instance,
        // then either the ratings exposure when formatRating gives text, or a trust-signal
        // exposure.
        boolean isMarketplace = key.A1g();
        if (isMarketplace) {
            ServiceLocator5.getService(115047);
            if (!this.titleBarLogged) {
                ExposureLogger.logExposure(session, "messenger_thread_title_bar");
                this.titleBarLogged = true;
            }
            ExtraKey cardKey = CutoverCardState.CLASS_KEY;
            String rating = formatRating((CutoverCardState) map.get(cardKey));
            if (rating != null && rating.length() != 0) {
                if (!this.userRatingsLogged) {
                    ExposureLogger.logExposure(session, "user_ratings");
                    this.userRatingsLogged = true;
                }
            } else {
                CutoverCardState card = (CutoverCardState) map.get(cardKey);
                if (card != null) {
                    String label = card.trustLabel;
                    String signal = card.trustSignal;
                    if (label != null && signal != null
                            && CommonHelpers.getBoolean(MobileConfigProvider.getSessionlessUnsafe(),
                                    36315885524297722L)
                            && signal.length() != 0 && !this.trustSignalLogged) {
                        // Only three signal strings are logged. Any other non-empty signal still
                        // sets trustSignalLogged, so this instance logs no later signal.
                        switch (signal) {
                            case "ACTIVE_SELLER_AND_BUYER":
                                ExposureLogger.logExposure(session, "trust_signal_active_buyer_and_seller");
                                break;
                            case "ACTIVE_SELLER":
                                ExposureLogger.logExposure(session, "trust_signal_active_seller");
                                break;
                            case "ACTIVE_BUYER":
                                ExposureLogger.logExposure(session, "trust_signal_active_buyer");
                                break;
                            default:
                                break;
                        }
                        this.trustSignalLogged = true;
                    }
                }
            }
        }
        Context context = renderContext.androidContext;
        CharSequence subtitleCandidate;
        // First match wins. AI threads use alternateText, or a fixed string when it is blank. An
        // active sticker uses params.subtitle unless it is blank or equals participantName.
        // Non-canonical keys use participantName. Side chats use a fixed string. Otherwise
        // subtitleOverride or params.subtitle is used and may gain a badge.
        if (isAiThread) {
            String alternateText = params.alternateText;
            subtitleText = alternateText;
            if (alternateText == null || StringUtils.isBlank(alternateText)) {
                subtitleCandidate = ProviderFactory.getText(ResourcesHelper.getResources(RESOURCES_LAZY), 2132027497);
                subtitleText = subtitleCandidate;
            }
        } else if (isStickerActive()) {
            subtitleCandidate = params.subtitle;
            if (subtitleCandidate == null || StringUtils.isBlank(subtitleCandidate)
                    || Preconditions2.areEqual(subtitleCandidate.toString(), params.participantName)) {
                subtitleCandidate = ProviderFactory.getText(ResourcesHelper.getResources(RESOURCES_LAZY), 2132029618);
            }
            subtitleText = subtitleCandidate;
        } else if (key.isMetaAiNonCanonical()) {
            subtitleCandidate = params.participantName;
            subtitleText = subtitleCandidate;
        } else if (sideChat) {
            subtitleCandidate = ResourcesHelper.getResources(RESOURCES_LAZY).getString(2132038966);
            subtitleText = subtitleCandidate;
        } else {
            subtitleCandidate = this.subtitleOverride;
            // subtitleOverride wins over params.subtitle; when both are null, subtitleText stays
            // null.
            if (subtitleCandidate != null || (subtitleCandidate = params.subtitle) != null) {
                if (isMarketplace && context != null) {
                    CutoverCardState card = (CutoverCardState) map.get(CutoverCardState.CLASS_KEY);
                    // The badge needs key.A1g(), a context, a card with showsBadge, and
                    // VerificationBadgePolicy approving its status and business flag through three
                    // session predicates. The badge is logged and then appended to the subtitle as
                    // a drawable at size 12.
                    if (card != null && card.showsBadge) {
                        boolean isBusiness = card.isBusiness;
                        if (VerificationBadgePolicy.shouldShow(card.verificationStatus, new SessionPredicate(session, 25),
                                new SessionPredicate(session, 26), new SessionPredicate(session, 27), isBusiness)) {
                            IconFactory iconFactory = (IconFactory) ServiceLocator6.getService(82375);
                            MigColorScheme badgeScheme = (MigColorScheme) ServiceLocator5.getService(82400);
                            Drawable drawable = iconFactory.getDrawable(VerifiedBadge.iconName(session), IconSize.SIZE_12,
                                    badgeScheme.CHy());
                            ((BadgeImpressionLogger) ServiceLocator5.getService(115570)).log(key.primaryId,
                                    SurfaceNames.get(21), "trueblue_verification_badge_title_bar");
                            subtitleCandidate = VerifiedBadge.appendBadge(context, drawable, subtitleCandidate, 12.0F);
                        }
                    }
                }
                subtitleText = subtitleCandidate;
            }
        }
        // subtitleString is the raw params.subtitle text, without the override or badge applied
        // above.
        CharSequence subtitle = params.subtitle;
        String subtitleString = subtitle != null ? subtitle.toString() : null;
        ClickHandler6 info = this.primaryInfo;
        UpButtonConfig config = this.upButtonConfig;
        UriSource uriSource = params.uriSource;
        Preconditions2.checkNotNullResult(uriSource);
        boolean hasSubtitle;
        // hasSubtitle is true when params.subtitle or subtitleOverride is non-null, even when
        // blank.
        if (subtitle == null) {
            String override = this.subtitleOverride;
            hasSubtitle = false;
            if (override != null) {
                hasSubtitle = true;
            }
        } else {
            hasSubtitle = true;
        }
        int secondaryCount = params.secondaryCount;
        int total = params.total;
        // The action bar listener is withheld for restricted and reserved threads.
        ActionBarClickListener actionBarListener = !restricted && !isReservedThread() ? this.bubbleOptions : null;
        MontageBucketInfo bucket = (MontageBucketInfo) bucketHolder.element;
        Note shownNote = null;
        if (showsNote) {
            shownNote = note;
        }
        BannerExtra bannerExtra = (BannerExtra) map.get(BannerExtra.CLASS_KEY);
        BannerState banner;
        // The banner is kept only when its state is non-null, has content, and reports isValid.
        if (bannerExtra == null || (banner = bannerExtra.state) == null || banner.content == null || !banner.isValid()) {
            banner = null;
        }
        Capabilities capabilities = params.getCapabilities();
        Preconditions2.checkNotNullResult(capabilities);
        TitleIcon titleIcon;
        // The star marks a rating-based title. formatRating is called again here rather than
        // reusing the title text.
        if (isMarketplace) {
            String rating = formatRating((CutoverCardState) map.get(CutoverCardState.CLASS_KEY));
            titleIcon = rating != null && rating.length() != 0 ? TitleIcon.STAR : null;
        } else {
            titleIcon = null;
        }
        // When the upsell is visible, it is chained into the tap listener; a null listener stays
        // null and no wrapper is made.
        if (shownUpsell != null && clickListener != null) {
            clickListener = new ChainedClickListener(1, clickListener, shownUpsell, this);
        }
        View.OnLongClickListener longClickListener;
        View.OnClickListener linkClickListener;
        longClick: {
            // Long press is kept except for AI and reserved threads. AI threads also get no link
            // listener, while reserved threads still go through the link check below.
            if (!isAiThread && !isReservedThread()) {
                longClickListener = this.headerLongClickListener;
            } else {
                longClickListener = null;
                if (isAiThread) {
                    linkClickListener = null;
                    break longClick;
                }
            }
            // The link listener reuses headerClickListener under the same config flag that enables
            // the learn-more link in the title.
            if (showsAgentInfo(key, params)) {
                gatingProvider.get();
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe()).B1R(72343845018286103L)) {
                    linkClickListener = this.headerClickListener;
                } else {
                    linkClickListener = null;
                }
            } else {
                linkClickListener = null;
            }
        }
        boolean showsActions;
        // Actions show unless hidden at construction or by params.actionsHidden.
        if (!this.hidesActions) {
            boolean actionsHidden = params.actionsHidden;
            showsActions = true;
            if (actionsHidden) {
                showsActions = false;
            }
        } else {
            showsActions = false;
        }
        String participantName = params.participantName;
        ImmutableList participants = params.participants;
        boolean showsSubtitleRow;
        // The subtitle row shows only when neither the constructor flag nor the hidesSubtitleRow
        // result computed above hides it.
        if (!this.hidesSubtitle) {
            showsSubtitleRow = true;
            if (hidesSubtitleRow != 0) {
                showsSubtitleRow = false;
            }
        } else {
            showsSubtitleRow = false;
        }
        boolean showsInfoRow;
        // The info row shows when forced at construction or when the thread is restricted.
        if (!this.forceInfoRow) {
            showsInfoRow = false;
            if (restricted) {
                showsInfoRow = true;
            }
        } else {
            showsInfoRow = true;
        }
        String alternateText = params.alternateText;
        boolean isGroup = key.A1E();
        boolean stickerActive = isStickerActive();
        boolean showsTitleHint = false;
        // No title hint while the sticker state is active. AI threads get it when alternateText is
        // blank, restricted threads always, group keys (A1E) by config flag, and other threads
        // only without a profile link extra, with exactly one participant that has capability 23.
        if (!stickerActive) {
            if (isAiThread) {
                if (alternateText == null || StringUtils.isBlank(alternateText)) {
                    showsTitleHint = true;
                }
            } else if (!restricted) {
                if (isGroup) {
                    showsTitleHint = CommonHelpers.getBoolean(ServiceLocator7.resolveConfig(this.trustLazy),
                            2342163928436982172L);
                } else if (map.get(ProfileLinkExtra.CLASS_KEY) == null && participants.size() == 1) {
                    ParticipantInfo participant = (ParticipantInfo) CollectionHelpers.firstOrNull(participants);
                    if (participant != null) {
                        Capabilities participantCapabilities = participant.capabilities;
                        if (participantCapabilities != null && participantCapabilities.has(23)) {
                            showsTitleHint = true;
                        }
                    }
                }
            } else {
                showsTitleHint = true;
            }
        }
        boolean callable = CapabilityChecks.isCallable(capabilities);
        boolean showsBadge = params.showsBadge;
        HeaderNavigator navigator = this.navigator;
        // The four accessory flags each read the same state extra; a missing extra turns all four
        // off.
        HeaderStateExtra titleAccessoryState = (HeaderStateExtra) map.get(stateKey);
        boolean showsTitleAccessory;
        if (titleAccessoryState != null) {
            boolean flag = titleAccessoryState.showsTitleAccessory;
            showsTitleAccessory = true;
            if (!flag) {
                showsTitleAccessory = false;
            }
        } else {
            showsTitleAccessory = false;
        }
        HeaderStateExtra subtitleAccessoryState = (HeaderStateExtra) map.get(stateKey);
        boolean showsSubtitleAccessory;
        if (subtitleAccessoryState != null) {
            boolean flag = subtitleAccessoryState.showsSubtitleAccessory;
            showsSubtitleAccessory = true;
            if (!flag) {
                showsSubtitleAccessory = false;
            }
        } else {
            showsSubtitleAccessory = false;
        }
        HeaderStateExtra statusAccessoryState = (HeaderStateExtra) map.get(stateKey);
        boolean showsStatusAccessory;
        if (statusAccessoryState != null) {
            boolean flag = statusAccessoryState.showsStatusAccessory;
            showsStatusAccessory = true;
            if (!flag) {
                showsStatusAccessory = false;
            }
        } else {
            showsStatusAccessory = false;
        }
        ClickHandler6 secondaryInfo = this.secondaryInfo;
        String extraLabel = params.extraLabel;
        HeaderStateExtra trailingAccessoryState = (HeaderStateExtra) map.get(stateKey);
        boolean showsTrailingAccessory;
        if (trailingAccessoryState != null) {
            boolean flag = trailingAccessoryState.showsTrailingAccessory;
            showsTrailingAccessory = true;
            if (!flag) {
                showsTrailingAccessory = false;
            }
        } else {
            showsTrailingAccessory = false;
        }
        PresenceExtra presenceExtra = (PresenceExtra) map.get(PresenceExtra.CLASS_KEY);
        PresenceState presence = presenceExtra != null ? presenceExtra.presence : null;
        HeaderCallbacks callbacks = this.callbacks;
        UnreadExtra unreadExtra = (UnreadExtra) map.get(UnreadExtra.CLASS_KEY);
        // Missing extras default to zero unread and a disabled agent.
        int unreadCount = unreadExtra != null ? unreadExtra.count : 0;
        AiAgentExtra agentExtra = (AiAgentExtra) map.get(AiAgentExtra.CLASS_KEY);
        boolean agentEnabled = agentExtra != null ? agentExtra.enabled : false;
        boolean showsBackButton = this.showsBackButton;
        // Argument order must match ThreadHeaderComponent's constructor. Many adjacent arguments
        // are booleans, so swapping two of them still compiles.
        return new ThreadHeaderComponent(clickListener, linkClickListener, longClickListener, navigator, session,
                titleIcon, colorAccessory, component, accessory, banner, presence, key, bucket, config,
                toolbarListener, scheme, info, secondaryInfo, shownNote, uriSource, capabilities, callbacks, map,
                actionBarListener, participants, subtitleText, shownTitle, threadId, participantName, entityType,
                subtitleString, extraLabel, noteClickHandler, secondaryCount, total, unreadCount, showsInfoRow,
                hasSubtitle, showsActions, showsSubtitleRow, showsTitleHint, callable, showsBadge,
                showsTitleAccessory, showsSubtitleAccessory, showsStatusAccessory, showsTitleState,
                showsTrailingAccessory, agentEnabled, showsNotePreview, hasActiveRing, showsBackButton);
    }

    /**
     * Builds the header upsell icon or returns null. It needs a config, an extra that is not
     * hidden, no note text, compact mode off or suppressed, no SubtitleInfo in the map, and a tap
     * listener identical to headerClickListener. buildHeader produces that listener only when no
     * priority action matched and capability 23 holds. The icon must also resolve to non-null.
     */
    private final UpsellHeaderComponent createUpsell(View.OnClickListener listener, RenderContext renderContext,
            HeaderParams params, UpsellExtra upsellExtra, MigColorScheme scheme, boolean hasNote) {
        UpsellConfig upsellConfig = upsellExtra.upsellConfig;
        if (upsellConfig != null && !upsellExtra.isHidden && !hasNote) {
            boolean compact = this.isCompact;
            boolean suppressed = OptionalValues.getOptionalBoolean(ServiceLocator8.getService(16694), false);
            if ((!compact || suppressed) && params.getMap().A05(SubtitleInfo.CLASS_KEY) == null && listener != null
                    && listener == this.headerClickListener) {
                UpsellIcon icon = ((IconResolverHolder) ServiceLocator6.getService(115207))
                        .resolve(renderContext.androidContext, upsellConfig.iconId);
                if (icon != null) {
                    long defaultId = UpsellHeaderComponent.DEFAULT_ID;
                    HeaderActionHandler handler = new HeaderActionHandler(upsellExtra, this, 6);
                    StyleModifier style = LayoutStyle.DEFAULT;
                    Preconditions2.checkNotNullComponentArg(scheme);
                    UpsellHeaderComponent upsell = new UpsellHeaderComponent();
                    upsell.icon = icon;
                    upsell.scheme = scheme;
                    upsell.onClick = handler;
                    upsell.style = style;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return upsell;
                }
            }
        }
        return null;
    }

    /**
     * Builds the accessory from the state. The color defaults to IdleSessionStatus.DEFAULT, the
     * callback is taken from the state, and the model is 128 dp wide combined with fill, fully
     * opaque and visible.
     */
    public static final AccessoryModel buildAccessory(HeaderStateExtra state) {
        StateFlow emptyCallback = AccessoryModel.EMPTY_CALLBACK;
        VoiceSessionStatus color = state.color;
        if (color == null) {
            color = IdleSessionStatus.DEFAULT;
        }
        StateFlow callback = state.callback;
        LayoutStyle modifier = StyleCombiner.toLayoutStyle(StyleOps.combine(
                StyleOps.withWidth(LayoutStyle.DEFAULT, Component2.dp(128)), Dimensions.fill()));
        Preconditions2.checkNotNullStyle(color);
        AccessoryModel model = new AccessoryModel();
        model.color = color;
        model.callback = callback;
        model.alpha = 1.0F;
        model.visible = true;
        model.modifier = modifier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Formats ratio and count as one decimal place plus the count, in the locale from the locale
     * service. Example: ratio 4.86 and count 12 give "4.9 (12)", or "4,9 (12)" in a locale with a
     * decimal comma. It returns null when the card, ratio or count is missing or the config flag
     * is off, and callers treat null and empty alike.
     */
    public static final String formatRating(CutoverCardState card) {
        if (card != null) {
            Double ratio = card.ratio;
            Integer count = card.count;
            if (ratio != null && count != null
                    && CommonHelpers.getBoolean(MobileConfigProvider.getUnsafe(), 72341680355157044L)) {
                return String.format(((LocaleProvider) ServiceLocator6.getService(16489)).getLocale(), "%.1f (%d)",
                        Arrays.copyOf(new Object[]{ratio, count}, 2));
            }
        }
        return null;
    }

    /**
     * True for A1k keys when the gating object enables the community feature for the session. The
     * provider is looked up on every call, and buildHeader calls this up to four times per render.
     */
    private final boolean isStickerActive() {
        ThreadKey key = this.threadKey;
        MetaAiGating gating = (MetaAiGating) this.cacheLazy.provider.get();
        FbUserSession session = this.session;
        Preconditions2.checkNotNullAt(gating, 1);
        return key.A1k() && gating.isCommunityEnabled(session);
    }

    /**
     * True only for A1B keys whose firstUserId the gating class reports as reserved. The lazy
     * holder is opened first, before the static check.
     */
    private final boolean isReservedThread() {
        ThreadKey key = this.threadKey;
        if (key.A1B()) {
            ServiceLocator7.ensureOpen(this.cacheLazy);
            if (MetaAiGating.isReservedId(key.firstUserId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for A1m keys. When the key is also A1k, it additionally needs an AiAgentExtra with
     * enabled set. Being static, it depends only on the key and params passed in.
     */
    public static final boolean showsAgentInfo(ThreadKey key, HeaderParams params) {
        if (key.A1m()) {
            if (key.A1k()) {
                AiAgentExtra agentExtra = (AiAgentExtra) params.getMap().A05(AiAgentExtra.CLASS_KEY);
                if (agentExtra == null || !agentExtra.enabled) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Component2 createHeader(RenderContext renderContext, Object obj) {
        // The argument must be a HeaderParams; any other object throws ClassCastException here.
        return buildHeader(renderContext, (HeaderParams) obj);
    }

    @Override
    public Component2 createDefaultHeader(RenderContext renderContext) {
        // Reuses lastParams when present. Otherwise it builds an empty HeaderParams from
        // defaultCapabilities with an empty set, an empty list and zero counts. buildHeader stores
        // that object in lastParams, so later default calls reuse it until a real render replaces
        // it.
        Preconditions2.checkNotNullAt(renderContext, 0);
        HeaderParams headerParams = this.lastParams;
        if (headerParams == null) {
            HashSet set = new HashSet<>();
            ImmutableList list = ImmutableList.of();
            UriSource source = this.defaultCapabilities;
            headerParams = new HeaderParams(source, null, null, list, null, null, null, null, null, null, set, 0, 0, 0,
                    0L, 0L, false, false, false);
        }
        return buildHeader(renderContext, headerParams);
    }
}
