/*
 * Renders and refreshes the title bar of a message thread view by building a
 * ThreadViewTitleBarViewModel and passing it to a Litho view. bindThread takes the thread key,
 * actions, capabilities and entry point, rebuilds the subtitle, title-click, scroll-listener and
 * button plugin specs, then calls updateTitleBar, which resolves colors, title text and the title
 * click listener for the model. The titleBarState field, driven by host lifecycle callbacks, lets
 * updateTitleBar defer a render while the host is started and replay it on resume. Plugin calls
 * share a static call counter and a per-spec tracer, and plugins cache their enabled state on
 * their spec implementation.
 */
package messenger;

import app.messaging.ContextServiceLocator;
import app.messaging.CommunityLogger;
import app.messaging.AnalyticsEvent3;
import app.messaging.BaseComponent;
import app.messaging.CallButtonClickListener;
import app.messaging.CallOptionsClickListener;
import app.messaging.ClickHandler6;
import app.messaging.CommonHelpers;
import app.messaging.ComponentScope;
import app.messaging.DispatchingConsumer;
import app.messaging.IconResolver2;
import app.messaging.IconType;
import app.messaging.IntConstants;
import app.messaging.PluginRegistry;
import app.messaging.StringResources;
import app.messaging.ThreadSettingsClickListener;
import app.messaging.TimestampSink;
import app.messaging.UriSource;
import app.messaging.LazyProvider4;
import app.messaging.ServiceLocator6;
import app.messaging.MobileConfigProvider;
import app.messaging.ThreadFolder;
import app.messaging.ThreadSummaryBuilder;
import android.content.Context;

import app.nornevia.extension.MarkReadButton;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.appointments.plugins.consumerbooking.titlebarbutton.ThreadTitleBarPageAppointmentButton;
import com.facebook.messaging.business.blurimages.plugins.blurimages.titlebartooltip.BlurImagesTitleBarTooltip;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.threadviewtitlebarchannelinvitebutton.ThreadViewTitleBarChannelInviteButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.threadview.communitychatthreadviewscrolllistener.CommunityChatThreadViewScrollListenerImplementation;
import com.facebook.messaging.communitymessaging.plugins.threadviewbutton.plugins.notificationcontrol.implementation.NotificationControlButton;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.nativepagereply.plugins.biimthreadactionsystem.entrypoint.TASEntrypointButton;
import com.facebook.messaging.payments.plugins.core.qrscannerbutton.ThreadViewTitleBarQRScannerButtonImplementation;
import com.facebook.messaging.publicchats.plugins.threadview.threadviewbutton.NotificationButtonImplementation;
import com.facebook.messaging.publicchats.plugins.threadview.threadviewbutton.reportbeforejoiningbutton.ReportBeforeJoiningButtonImplementation;
import com.facebook.messaging.publicchats.plugins.threadview.threadviewbutton.sharebutton.BroadcastChannelShareButtonImplementation;
import com.facebook.messaging.rtc.plugins.threadviewbutton.calloptions.implementation.CallOptionsButtonImplementation;
import com.facebook.messaging.rtc.plugins.threadviewbutton.callrequest.implementation.BICCallRequestButton;
import com.facebook.messaging.rtc.plugins.threadviewbutton.joincall.implementation.JoinCallButtonImplementation;
import com.facebook.messaging.rtc.plugins.threadviewbutton.videocalling.implementation.VideoCallingButtonImplementation;
import com.facebook.messaging.rtc.plugins.threadviewbutton.voip.implementation.VoipButtonImplementation;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadsettings.plugins.threadviewentrypoint.implementation.ThreadSettingsButtonImplementation;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.messaging.threadview.surfaceoptions.model.UpButtonConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each setter compares its new value with the stored one and re-renders only on a change;
 * bindThread does the same check over six inputs at once and, once any of them differs, always
 * ends with a render.
 */
public final class ThreadViewTitleBarController implements ThreadViewTitleBarLifecycle {
    /**
     * Passed unchanged into every view model that updateTitleBar builds.
     */
    public BaseComponent baseComponent;
    /**
     * Null until bindThread receives a key; while it is null no title-click or scroll plugin spec
     * exists, no title bar buttons are built and showTitleTooltip returns without doing anything.
     */
    public ThreadKey threadKey;
    public NavigationTrigger navigationTrigger;
    /**
     * Rebuilt by each bindThread that has a non-null key and set to null otherwise; updateTitleBar
     * asks it whether the title is clickable and wires titleClickListener into the model only when
     * it is.
     */
    public ThreadViewTitleClickSpecHolder titleClickWrapper;
    /**
     * Title text for ordinary threads while the title is enabled; bot threads, and the one thread
     * id that the title config marks for a custom title, take string resources instead.
     */
    public String defaultTitle;
    /**
     * Set by bindThread; compared with the omni picker surface name to hide the bar from
     * accessibility, and resolved to an inbox surface to detect the view-previous-messages entry.
     */
    public String entryPoint;
    /**
     * Set only by bindThread; when true the title is blanked, no title bar buttons are built and
     * the display name becomes a fixed string resource.
     */
    public boolean isSecondaryMode;
    /**
     * Set once a tooltip is shown; while it is true, showTitleTooltip returns at once, forced
     * refreshes included.
     */
    public boolean tooltipShown;
    /**
     * Scroll-listener plugin holder created per bound thread key; while it is null, onThreadScroll
     * does nothing.
     */
    public ThreadViewSpecHolder threadScrollWrapper;
    public MontageBucketInfo montageBucketInfo;
    /**
     * Holds the tooltip plugin spec from the most recent showTitleTooltip call that passed its
     * guard.
     */
    public TitleTooltipWrapper tooltipWrapper;
    /**
     * Display name computed by bindThread; null when neither a summary nor a user was given and
     * the view is not in secondary mode.
     */
    public ParticipantInfoHolder participantInfoHolder;
    public ThreadThemeInfo themeInfo;
    /**
     * True only for the duration of refreshTitleTooltip's call into showTitleTooltip, where it
     * reaches the tooltip plugin through its creation arguments.
     */
    public boolean isTooltipForced;
    /**
     * Becomes true in onAccessibilityEnabled and is not cleared by this class; once set,
     * updateTitleBar stops hiding the bar from accessibility for the omni picker entry point.
     */
    public boolean isAccessibilityEnabled;
    public final LithoView lithoView;
    public final FragmentManagerWrapper fragmentManager;
    public final ClickHandler6 clickHandler;
    /**
     * Replaced by setColorScheme; its MIG scheme feeds the title color, the background color and
     * the colors of every title bar button.
     */
    public ThreadViewColorScheme colorScheme;
    public final ThreadViewHost threadViewHost;
    public final ComposerFocusController composerFocusController;
    public final ThreadViewSurfaceOptions surfaceOptions;
    public final ComponentScope componentScope;
    public final FbUserSession userSession;
    public final LithoContext contextWrapper;
    public final TitleBarSettings titleBarSettings;
    public final ThreadTitleBarSubtitleController titleBarSubtitleController;
    public final SubtitleListener subtitleListener;
    public final TitleBarHostListener hostListener;
    public final ActionBarClickListener actionBarClickListener;
    public final TimestampSink timestampSink;
    /**
     * Each of these handles wraps a provider that the code resolves, through provider.get() or
     * LazyProvider4.get, only at the point where the dependency is used.
     */
    public final LazyProvider4 lazyButtonsProvider;
    public final LazyProvider4 lazyThreadViewProvider;
    public final LazyProvider4 lazyBackgroundColorProvider;
    public final LazyProvider4 lazyThemeColorProvider;
    public final LazyProvider4 lazyContextScopedDependency;
    public final LazyProvider4 lazyContextScopedConfig;
    public final LazyProvider4 lazyClickLogger;
    public final LazyProvider4 lazyClickPointLogger;
    public final LazyProvider4 lazyTooltipProvider;
    public final LazyProvider4 lazyCallEntryLogger;
    /**
     * Starts as the state factory's default; bindThread replaces it with one derived from the
     * bound summary and user.
     */
    public UriSource uriSource;
    /**
     * Starts at the default config; bindThread copies the surface options' config into it and
     * re-renders when the two differ.
     */
    public UpButtonConfig upButtonConfig;
    /**
     * Starts as the empty actions object, so updateTitleBar and the click handler can read its
     * summary and user before any thread is bound.
     */
    public ThreadActions threadActions;
    public Capabilities capabilities;
    public final ThreadSessionControllerFactory sessionControllerFactory;
    public final OmnipickerSessionManager omnipickerSessionManager;
    /**
     * Set to true at construction and not changed by this class; forwarded to the view model as
     * is.
     */
    public boolean isReady;
    /**
     * Read from the platform at construction and again in onResume; when true, onHostVisible
     * forces a render with the second flag set.
     */
    public boolean isAccessibilityMode;
    /**
     * Holds at most three entries; bindThread replaces it only when the newly built list differs,
     * which skips a render for an unchanged button row.
     */
    public ImmutableList titleBarButtons;
    /**
     * Holds the argument of setSecondaryMode; when false the title is blank even though
     * isSecondaryMode may be false.
     */
    public boolean isTitleEnabled;
    public final LazyProvider4 lazyLoadState;
    /**
     * ZERO lets updateTitleBar render at once, ONE means the host has started and renders are
     * deferred, TWELVE means a deferred render waits for onHostResumeFromBackground.
     */
    public Integer titleBarState;
    /**
     * Final and assigned at the end of construction, so isInitialized returns true for every
     * constructed instance.
     */
    public final boolean initialized;
    /**
     * Assigned after the constructor's first render; that render does not read it because
     * titleClickWrapper is still null at that point.
     */
    public final TitleBarTitleClickListener titleClickListener;

    /**
     * Wires listeners and lazy dependencies, then renders once with no thread bound, so the view
     * gets its colors and an empty button row before bindThread first runs.
     */
    public ThreadViewTitleBarController(FragmentManagerWrapper fragmentManager, FbUserSession fbUserSession, ComponentScope componentScope2, LithoView lithoView2, ComposerFocusController composerFocusController2, ThreadViewColorScheme threadViewColorScheme, ThreadViewSurfaceOptions threadViewSurfaceOptions, ClickHandler6 clickHandler2, ThreadViewHost threadViewHost2) {
        this.lithoView = lithoView2;
        this.fragmentManager = fragmentManager;
        this.clickHandler = clickHandler2;
        this.colorScheme = threadViewColorScheme;
        this.threadViewHost = threadViewHost2;
        this.composerFocusController = composerFocusController2;
        this.surfaceOptions = threadViewSurfaceOptions;
        this.componentScope = componentScope2;
        this.userSession = fbUserSession;
        // The Litho context wrapper and the subtitle controller both use the view's own Android
        // context, so strings and services resolve against the hosting screen.
        Context context = lithoView2.getContext();
        this.contextWrapper = new LithoContext(context, null, null);
        this.titleBarSettings = (TitleBarSettings) ServiceLocator6.get(66056);
        this.titleBarSubtitleController = new ThreadTitleBarSubtitleController(fbUserSession, context);
        // These listener objects each receive this controller, so subtitle, host, action bar and
        // timestamp callbacks reach its state.
        this.subtitleListener = new SubtitleListener(this);
        this.hostListener = new TitleBarHostListener(this);
        this.actionBarClickListener = new TitleBarActionClickListener(this);
        this.timestampSink = new TitleBarTimestampSink(this);
        this.lazyButtonsProvider = LazyProviders.of(82767);
        this.lazyThreadViewProvider = SessionServices.lazy(fbUserSession, 66055);
        this.lazyBackgroundColorProvider = LazyProviders.of(82816);
        this.lazyThemeColorProvider = LazyProviders.of(82259);
        this.lazyContextScopedDependency = LazyProviders.of(context, 114772);
        this.lazyContextScopedConfig = LazyProviders.of(context, 82281);
        this.lazyClickLogger = GlobalLazyProviders.of(16555);
        this.lazyClickPointLogger = GlobalLazyProviders.of(16607);
        this.lazyTooltipProvider = LazyProviders.of(164318);
        this.lazyCallEntryLogger = LazyProviders.of(147707);
        // The default URI source is reached through two lazy providers in turn: the state factory
        // first, then its URI source factory.
        this.uriSource = ((UriSourceFactory) ((ThreadViewTitleBarStateFactory) this.lazyThreadViewProvider.provider.get()).lazyUriSourceFactory.provider.get()).createDefault();
        this.upButtonConfig = UpButtonConfigs.DEFAULT;
        this.threadActions = ThreadActions.EMPTY;
        this.capabilities = CapabilitiesBuilder.EMPTY;
        this.sessionControllerFactory = (ThreadSessionControllerFactory) ServiceLocator6.get(114759);
        Context context1 = this.contextWrapper.androidContext;
        // Created from the wrapper's Android context and the session; every title bar button click
        // notifies it with the thread summary and a group flag.
        this.omnipickerSessionManager = ThreadSessionControllerFactory.create(context1, fbUserSession);
        this.isReady = true;
        // Sampled once here; onResume samples it again.
        this.isAccessibilityMode = AccessibilityUtil.isEnabled(context1);
        this.titleBarButtons = ImmutableList.of();
        this.isTitleEnabled = true;
        this.lazyLoadState = GlobalLazyProviders.of(82382);
        // ZERO so the constructor's render below runs immediately instead of being deferred.
        this.titleBarState = IntConstants.ZERO;
        // Gives the subtitle controller its listener before any subtitle rebuild in bindThread
        // runs.
        this.titleBarSubtitleController.listener = this.subtitleListener;
        // First render with both flags false; no thread key is bound, so the bot and
        // special-thread checks are false and no title click listener is used.
        updateTitleBar(this, false, false);
        // Assigned after the first render, so any code reached from that render still sees the
        // field unset.
        this.initialized = true;
        this.titleClickListener = new TitleBarTitleClickListener(this);
    }

    /**
     * Resolves the tooltip plugin and, when it yields non-empty text, shows a tooltip anchored to
     * the Litho view. Returns at once when no thread key is bound or tooltipShown is set. Each
     * call creates a fresh tooltip plugin spec from the current context, the forced flag and the
     * thread actions.
     */
    private final void showTitleTooltip() {
        if (this.threadKey != null && !this.tooltipShown) {
            Context context = this.contextWrapper.androidContext;
            // The forced flag reaches the plugin only through these arguments; refreshTitleTooltip
            // sets it just for this one call.
            Object[] args = new Object[]{context, this.isTooltipForced, this.threadActions};
            TitleTooltipInterface tooltipInterface = (TitleTooltipInterface) PluginRegistry.create("com_facebook_messaging_threadview_plugins_interfaces_titlebar_tooltip_TitleTooltipInterfaceSpec",
                    "Tooltips", args);
            TitleTooltipInterfaceImpl impl = (this.tooltipWrapper = new TitleTooltipWrapper(tooltipInterface)).spec.impl;
            // Static counter shared by all plugin specs; this method bumps it once for the
            // interface call, once for plugin init, once for a kill-switch read and once for the
            // plugin method.
            AtomicInteger counter = PluginRegistry.CALL_COUNTER;
            counter.getAndIncrement();
            PluginTracer tracer = impl.tracer;
            // Opens the interface trace section; the outer finally closes it on every exit,
            // including the early return when the plugin is disabled.
            tracer.startInterface("messaging.threadview.titlebar.tooltip.TitleTooltipInterfaceSpec", "getTooltipString");
            CharSequence text;
            try {
                // The plugin is resolved once and its state is cached on the spec implementation.
                if (impl.pluginState == null) {
                    // Resolution order is: plugin override first, then kill-switch override, then
                    // the config value cached for the current config version, and only then a
                    // fresh read from mobile config.
                    counter.getAndIncrement();
                    tracer.startPluginInit("messaging.business.blurimages.blurimages.titlebartooltip.BlurImagesTitleBarTooltip");
                    try {
                        try {
                            Object state;
                            // An explicit override decides alone: true builds the tooltip without
                            // looking at eligibility, false disables the plugin.
                            Boolean override = impl.pluginOverrides.getPluginOverride("com.facebook.messaging.business.blurimages.plugins.blurimages.titlebartooltip.BlurImagesTitleBarTooltip");
                            if (override != null) {
                                if (override) {
                                    impl.blurImagesTooltip = new BlurImagesTitleBarTooltip(impl.context);
                                    state = PluginRegistry.ENABLED;
                                } else {
                                    state = PluginRegistry.DISABLED;
                                }
                            } else {
                                boolean enabled;
                                // A null kill-switch override means none is set, so the cached or
                                // fetched config value decides.
                                Boolean killSwitch = impl.killSwitchOverrides.getKillSwitchOverride("com.facebook.messaging.business.blurimages.plugins.blurimages.BlurImagesKillSwitch");
                                if (killSwitch != null) {
                                    enabled = killSwitch;
                                } else {
                                    // Example: with configVersion 7 and a cached value stamped
                                    // with version 7, the cached boolean is reused; after the
                                    // config version moves to 8 the value is read again and the
                                    // cache is stamped with 8.
                                    int version = PluginRegistry.configVersion;
                                    int cachedVersion = BlurImagesKillSwitchCache.cachedVersion;
                                    if (cachedVersion == version && (killSwitch = BlurImagesKillSwitchCache.cachedValue) != null) {
                                        enabled = killSwitch;
                                    } else {
                                        if (BlurImagesKillSwitchCache.cachedValue == null || cachedVersion != version) {
                                            counter.getAndIncrement();
                                            tracer.startKillSwitchCheck("messaging.business.blurimages.blurimages.BlurImagesKillSwitch");
                                            try {
                                                // Reads the boolean from the mobile config provider
                                                // under a fixed parameter id and stamps the cache
                                                // with the version that was current at the check;
                                                // the finally closes the kill-switch trace even if
                                                // the read throws.
                                                BlurImagesKillSwitchCache.cachedValue = ((MobileConfigUnsafeContext) MobileConfigProvider.get())
                                                        .B1R(36311023615019300L);
                                                BlurImagesKillSwitchCache.cachedVersion = version;
                                            } finally {
                                                tracer.endKillSwitchCheck();
                                            }
                                        }
                                        enabled = BlurImagesKillSwitchCache.cachedValue;
                                    }
                                }
                                // Even with the kill switch on, the tooltip plugin is built only
                                // when its spec implementation marks blur images as eligible.
                                if (enabled && impl.isBlurImagesEligible) {
                                    impl.blurImagesTooltip = new BlurImagesTitleBarTooltip(impl.context);
                                    state = PluginRegistry.ENABLED;
                                } else {
                                    state = PluginRegistry.DISABLED;
                                }
                            }
                            // Stored on the spec implementation, so later calls through the same
                            // implementation skip the whole resolution.
                            impl.pluginState = state;
                        } catch (Exception e) {
                            // A failed resolution records the plugin as disabled before
                            // rethrowing, so a later call on the same implementation does not try
                            // again.
                            impl.pluginState = PluginRegistry.DISABLED;
                            throw e;
                        }
                    } finally {
                        // Runs after success and after failure alike, closing the init trace
                        // section and popping two trace levels.
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, -1763805368);
                        }
                        TraceDepth.pop(2);
                    }
                }
                // Disabled means no tooltip; tooltipShown stays false, so a later call can try
                // again with a new spec.
                if (impl.pluginState == PluginRegistry.DISABLED) {
                    return;
                }
                counter.getAndIncrement();
                tracer.startPluginMethod("messaging.business.blurimages.blurimages.titlebartooltip.BlurImagesTitleBarTooltip",
                        "getTooltipString");
                try {
                    // Tooltip text is a fixed string resource read through the plugin's context;
                    // on a throw the method trace is closed here before rethrowing, while success
                    // closes it in the two calls that follow.
                    text = impl.blurImagesTooltip.context.getText(2132030796);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        SystraceEvents.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                    throw e;
                }
                PluginTraceHelper.endPluginMethod();
                TraceDepth.pop(2);
            } finally {
                tracer.endInterface();
            }
            // Empty text means nothing is shown and tooltipShown stays false.
            if (text.length() != 0) {
                Tooltip tooltip = ((TooltipFactory) LazyProvider4.get(this.lazyTooltipProvider)).create(context);
                tooltip.setText(text);
                // The tooltip dismisses itself after 20000 ms, that is 20 seconds.
                tooltip.autoDismissMs = 20000;
                tooltip.setPosition(IntConstants.ONE);
                // The dismiss listener receives this controller, so dismissal can reach its state.
                tooltip.dismissListener = new TooltipDismissListener(this);
                // Marked before show, so any showTitleTooltip call from this point on returns
                // early.
                this.tooltipShown = true;
                tooltip.show(this.lithoView);
            }
        }
    }

    /**
     * Logs a call-button impression only when the analytics event is sampled; the thread key is
     * written with toString, so obj must be non-null whenever sampling selects the event.
     */
    public static void logCallButtonImpression(FbUserSession fbUserSession, Object obj) {
        AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("rtc_marketplace_call_button_impression");
        if (event.isSampled()) {
            event.addString("event", "call_button_impression");
            event.addString("thread_key", obj.toString());
            event.log();
        }
    }

    /**
     * Handles a title bar button tap: logs the click point, logs a call entry point for audio or
     * video types, notifies the omnipicker session, launches the action and, for community threads
     * with a parent, logs a thread-setting render event. Example: callType 5 logs click point
     * "tap_top_right_nav" and entry point "thread_view_audio"; callType 32 takes its click point
     * from a string resource and logs no entry point.
     */
    public static final void onTitleBarButtonClicked(ThreadViewTitleBarController controller, String source, int callType) {
        String clickPoint;
        if (callType == 32) {
            clickPoint = StringResources.get(855);
        } else {
            clickPoint = "tap_top_right_nav";
        }
        // The same click point goes to the navigation click logger and is stored as the
        // "click_point" extra on the click point logger.
        NavigationClickLogger clickLogger = (NavigationClickLogger) LazyProvider4.get(controller.lazyClickLogger);
        FbUserSession session = controller.userSession;
        clickLogger.logClick(session, clickPoint);
        ((ClickPointLogger) LazyProvider4.get(controller.lazyClickPointLogger)).setExtra("click_point", clickPoint);
        CallEntryPointLogger callEntryPointLogger = (CallEntryPointLogger) LazyProvider4.get(controller.lazyCallEntryLogger);
        ThreadKey key = controller.threadKey;
        // Only types 5 and 10 log an entry point, as audio and video respectively; every other
        // type skips this log.
        if (callType != 5) {
            if (callType == 10) {
                callEntryPointLogger.logEntryPoint(key, "thread_view_video");
            }
        } else {
            callEntryPointLogger.logEntryPoint(key, "thread_view_audio");
        }
        OmnipickerSessionManager sessionManager = controller.omnipickerSessionManager;
        ThreadSummary summary = controller.threadActions.threadSummary;
        // With no summary bound the group flag passed to the session manager is false.
        sessionManager.onButtonClicked(summary, summary != null ? ParticipantUtil.isGroupThread(summary) : false);
        ThreadActionLauncher launcher = (ThreadActionLauncher) ContextServiceLocator.get(session, 82939);
        NavigationTrigger trigger = controller.navigationTrigger;
        // The launcher gets an empty list plus the caller's source and type unchanged; a null key
        // or summary is passed through as is.
        launcher.launch(controller.threadKey, controller.threadActions.threadSummary, trigger, ImmutableList.of(), source, callType);
        ThreadSummary summary1 = controller.threadActions.threadSummary;
        // Community logging needs a bound key, a summary with a parent thread key, and a summary
        // key that is a community or announcement key; any missing piece skips it.
        if (controller.threadKey != null && summary1 != null) {
            ThreadKey parentKey = summary1.parentThreadKey;
            if (parentKey != null) {
                ThreadKey summaryKey = summary1.threadKey;
                if (summaryKey != null && summaryKey.isCommunityOrAnnouncement()) {
                    CommunityLogger logger = (CommunityLogger) ServiceLocator6.get(115562);
                    String parentId = ThreadKeyHelpers.toIdString(parentKey);
                    ThreadKey currentKey = controller.threadKey;
                    String threadId = currentKey != null ? ThreadKeyHelpers.toIdString(currentKey) : null;
                    // The log model carries the parent id and the current thread id, with fixed
                    // surface, action and product strings and nulls elsewhere.
                    logger.log(session,
                            new CommunityMessagingLoggerModel(null, null, parentId, null, threadId, null, "thread_name_row",
                            "thread_view", "render_thread_setting", "messenger", null, null));
                }
            }
        }
    }

    /**
     * Builds the full view model from controller state and hands it to the Litho view, unless the
     * host has started and not resumed. z and z2 are forwarded to the model unchanged;
     * onHostVisible passes z2 true in accessibility mode and every other caller here passes false
     * for both.
     */
    public static final void updateTitleBar(ThreadViewTitleBarController controller, boolean z, boolean z2) {
        Integer state = controller.titleBarState;
        // ONE becomes TWELVE with no render; TWELVE is left as is, so repeated calls while started
        // collapse into one pending refresh; any other value renders now.
        if (state == IntConstants.ONE) {
            // Paused: remember that a refresh is due when the host resumes.
            controller.titleBarState = IntConstants.TWELVE;
        } else if (state != IntConstants.TWELVE) {
            ThemeColorProvider themeColorProvider = (ThemeColorProvider) controller.lazyThemeColorProvider.provider.get();
            ThreadThemeInfo themeInfo = controller.themeInfo;
            MigColorScheme migColorScheme = controller.colorScheme.migColorScheme;
            // The title color comes from the theme color provider applied to the MIG scheme and
            // the thread theme, which stays null until setColorScheme supplies one.
            int titleColor = themeColorProvider.getTitleColor(migColorScheme, themeInfo);
            TitleBarBackgroundColorProvider backgroundColorProvider = (TitleBarBackgroundColorProvider) controller.lazyBackgroundColorProvider.provider.get();
            ThreadThemeInfo themeInfo1 = controller.themeInfo;
            MigColorScheme migColorScheme1 = controller.colorScheme.migColorScheme;
            backgroundColorProvider.lazyThemeColorProvider.provider.get();
            // The background color is computed by the static helper from the same scheme and
            // theme, applied to the view directly here and also passed in the model.
            int backgroundColor = ThemeColorProvider.getBackgroundColor(migColorScheme1, themeInfo1);
            LithoView lithoView = controller.lithoView;
            lithoView.setBackgroundColor(backgroundColor);
            // The entry point string is resolved to an inbox surface with OTHER as the fallback;
            // only the view-previous-messages surface sets fromPreviousMessages.
            InboxSurface surface = TabBarSourceResolver.resolve(InboxSurface.OTHER, controller.entryPoint);
            boolean fromPreviousMessages = surface == InboxSurface.THREAD_VIEW_FROM_VIEW_PREVIOUS_MESSAGES;
            // z3 is true for either the view-previous-messages entry or secondary mode.
            boolean z3 = fromPreviousMessages || controller.isSecondaryMode;
            LazyInstance loadState = controller.lazyLoadState.provider;
            loadState.get();
            ThreadKey key = controller.threadKey;
            // The bot check takes the thread id as a decimal string, or null when no key is bound.
            boolean isBotThread = ChatEntityUtil.isBotThreadId(key != null ? String.valueOf(key.getThreadFbId()) : null);
            loadState.get();
            ThreadKey key1 = controller.threadKey;
            // Compares the thread id with a fixed literal id; a match changes the title only when
            // the title config also enables a custom title.
            boolean isSpecialThread = key1 != null && "74100576336".equals(String.valueOf(key1.getThreadFbId()));
            // A new handle for the title config is made on each render; because of the
            // short-circuit below it is resolved only when the special-thread check matched.
            LazyProvider4 titleConfigProvider = new LazyProvider4(147694);
            FbUserSession session = controller.userSession;
            ParticipantInfoHolder participantInfoHolder = controller.participantInfoHolder;
            UriSource uriSource = controller.uriSource;
            ClickHandler6 clickHandler = controller.clickHandler;
            UpButtonConfig upButtonConfig = controller.upButtonConfig;
            ThreadViewColorScheme colorScheme = controller.colorScheme;
            ThreadActions threadActions = controller.threadActions;
            ThreadSummary summary = threadActions.threadSummary;
            User user = threadActions.user;
            // Set only for threads of at most two participants with a known user, when that user's
            // participant entry carries flag 23. Example: two participants where the second
            // matches the user key and has flag 23 gives true; three participants skip the loop
            // and give false.
            boolean hasParticipantFlag = false;
            if (summary != null) {
                ImmutableList participants = summary.participants;
                if (participants.size() <= 2 && user != null) {
                    Iterator iterator = participants.iterator();
                    while (iterator.hasNext()) {
                        ParticipantInfo participantInfo = ((ThreadParticipant) iterator.next()).participantInfo;
                        if (Objects.equals(participantInfo.userKey, user.userKey)) {
                            if (participantInfo.flags.hasFlag(23)) {
                                hasParticipantFlag = true;
                            }
                            // Stops at the first participant whose key matches the user, whether
                            // or not the flag is set.
                            break;
                        }
                    }
                }
            }
            ComponentScope componentScope = controller.componentScope;
            MontageBucketInfo montageBucketInfo = controller.montageBucketInfo;
            String title;
            // Example: with secondary mode off and the title enabled, a bot thread shows the bot
            // string resource, the special id with the custom-title config shows the other string
            // resource, and anything else shows defaultTitle; secondary mode or a disabled title
            // gives "".
            if (!controller.isSecondaryMode && controller.isTitleEnabled) {
                if (isBotThread) {
                    title = controller.contextWrapper.getString(2132028827);
                } else if (!isSpecialThread || !((TitleConfig) titleConfigProvider.get()).useCustomTitle) {
                    title = controller.defaultTitle;
                } else {
                    title = controller.contextWrapper.getString(2132027413);
                }
            } else {
                title = "";
            }
            BaseComponent baseComponent = controller.baseComponent;
            ThreadViewTitleClickSpecHolder titleClickSpecHolder = controller.titleClickWrapper;
            TitleBarTitleClickListener titleClickListener;
            // With no title-click holder, which is the case before any key is bound, the model
            // gets no title click listener.
            if (titleClickSpecHolder != null) {
                TitleClickSpecImpl impl = titleClickSpecHolder.spec.impl;
                AtomicInteger counter = PluginRegistry.CALL_COUNTER;
                counter.getAndIncrement();
                PluginTracer tracer = impl.tracer;
                tracer.startInterface("messaging.threadview.titlebar.titleclick.TitleClickInterfaceSpec", "isClickable");
                boolean clickable;
                try {
                    // The two plugin checks run in order and the first that passes makes the title
                    // clickable; the other is then not consulted.
                    if (TitleClickSpecImpl.isUnjoinedBroadcastChannelClickable(impl)) {
                        counter.getAndIncrement();
                        tracer.startPluginMethod("messaging.publicchats.threadview.threadviewtitleclick.UnjoinedBroadcastChannelThreadViewTitleClickImplementation",
                                "isClickable");
                        clickable = true;
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                    } else if (TitleClickSpecImpl.isThreadSettingsClickable(impl)) {
                        counter.getAndIncrement();
                        tracer.startPluginMethod("messaging.threadsettings.threadviewentrypoint.threadviewtitleclick.ThreadViewTitleClick",
                                "isClickable");
                        clickable = true;
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                    } else {
                        clickable = false;
                    }
                } finally {
                    tracer.endInterface();
                }
                // Clickable titles get the controller's shared listener; otherwise the model gets
                // null.
                titleClickListener = clickable ? controller.titleClickListener : null;
            } else {
                titleClickListener = null;
            }
            ImmutableList titleBarButtons = controller.titleBarButtons;
            TimestampSink timestampSink = controller.timestampSink;
            TitleBarHostListener hostListener = controller.hostListener;
            boolean isReady = controller.isReady;
            ThreadThemeInfo themeInfo3 = controller.themeInfo;
            User user1 = controller.threadActions.user;
            boolean isPage = user1 != null && user1.isPage;
            boolean isSecondaryMode = controller.isSecondaryMode;
            // All view input travels in this one model; any field that changes later needs another
            // updateTitleBar call before the view shows it.
            ThreadViewTitleBarViewModel viewModel = new ThreadViewTitleBarViewModel(session, componentScope, baseComponent, montageBucketInfo, colorScheme, upButtonConfig, timestampSink, titleClickListener, hostListener, participantInfoHolder, clickHandler, uriSource, themeInfo3, Boolean.valueOf(controller.isAccessibilityMode), Boolean.valueOf(z), Boolean.valueOf(z2),
                    Boolean.valueOf(isPage), Boolean.valueOf(z3), title, titleBarButtons, titleColor, backgroundColor, hasParticipantFlag, isReady, fromPreviousMessages, isSecondaryMode);
            // Value 4 is the Android setting that hides the view and its descendants from
            // accessibility services; it applies only for the omni picker entry point until
            // onAccessibilityEnabled restores it.
            if (!controller.isAccessibilityEnabled && Objects.equals(controller.entryPoint, InboxSurface.OMNI_PICKER.toString())) {
                lithoView.setImportantForAccessibility(4);
            }
            // Handed over last, after the background color and accessibility setting above are
            // already applied to the view.
            lithoView.A14(viewModel);
        }
    }

    /**
     * From here on updateTitleBar only marks a pending refresh until onHostResumeFromBackground.
     */
    @Override
    public void onHostStart() {
        this.titleBarState = IntConstants.ONE;
    }

    /**
     * The pending flag is read before the state resets to ZERO; the reset must come first, since
     * in state TWELVE updateTitleBar would do nothing and in ONE it would defer again.
     */
    @Override
    public void onHostResumeFromBackground() {
        boolean refreshPending = this.titleBarState == IntConstants.TWELVE;
        this.titleBarState = IntConstants.ZERO;
        if (refreshPending) {
            updateTitleBar(this, false, false);
        }
    }

    /**
     * In accessibility mode this forces a render with the second model flag set, then pauses the
     * subtitle controller.
     */
    @Override
    public void onHostVisible() {
        if (this.isAccessibilityMode) {
            updateTitleBar(this, false, true);
        }
        this.titleBarSubtitleController.pause();
    }

    @Override
    public void onHostHidden() {
        // Passes false to the Litho view's A19; onHostHeaderAttached passes true.
        this.lithoView.A19(false);
    }

    @Override
    public void onHostDestroyed() {
        // Resumes the subtitle controller, the counterpart of the pause done in onHostVisible.
        this.titleBarSubtitleController.resume();
    }

    /**
     * Forwards a scroll to the community chat scroll listener plugin, resolving that plugin on
     * first use; threads that are not community or announcement threads, or a disabled kill
     * switch, leave the plugin disabled and the scroll unhandled.
     */
    @Override
    public void onThreadScroll() {
        ThreadViewSpecHolder specHolder = this.threadScrollWrapper;
        if (specHolder != null) {
            ThreadViewScrollListenerSpecImpl impl = specHolder.spec.impl;
            AtomicInteger counter = SharedHelpers.callCounter();
            PluginTracer tracer = impl.tracer;
            tracer.startInterface("messaging.communitymessaging.threadviewscrolllistener.ThreadViewScrollListenerInterfaceSpec",
                    "handleThreadScroll");
            try {
                if (impl.pluginState == null) {
                    counter.getAndIncrement();
                    // The kill-switch name comes from a string table by index and is checked
                    // against the kill-switch overrides.
                    String killSwitchName = PluginStrings.get(460);
                    tracer.startPluginInit("messaging.communitymessaging.threadview.communitychatthreadviewscrolllistener.CommunityChatThreadViewScrollListenerImplementation");
                    try {
                        try {
                            // As in showTitleTooltip, an explicit plugin override decides alone,
                            // skipping both the kill switch and the thread type check.
                            Boolean override = impl.pluginOverrides.getPluginOverride("com.facebook.messaging.communitymessaging.plugins.threadview.communitychatthreadviewscrolllistener.CommunityChatThreadViewScrollListenerImplementation");
                            if (override != null) {
                                if (override) {
                                    impl.scrollListener = new CommunityChatThreadViewScrollListenerImplementation(impl.context,
                                            impl.componentScope);
                                    impl.pluginState = PluginRegistry.ENABLED;
                                } else {
                                    impl.pluginState = PluginRegistry.DISABLED;
                                }
                            } else {
                                Boolean killSwitch = impl.killSwitchOverrides.getKillSwitchOverride(killSwitchName);
                                boolean enabled;
                                if (killSwitch != null) {
                                    enabled = killSwitch;
                                } else {
                                    int version = PluginRegistry.configVersion;
                                    // Reuses the cached value only when it was stored under the
                                    // current config version and is non-null; every other case
                                    // fetches again with the current version.
                                    if (CommunityScrollKillSwitchCache.cachedVersion == version) {
                                        Boolean cached = CommunityScrollKillSwitchCache.cachedValue;
                                        if (cached != null) {
                                            enabled = cached;
                                        } else {
                                            enabled = CommunityScrollKillSwitchCache.fetch(tracer, counter, version);
                                        }
                                    } else {
                                        enabled = CommunityScrollKillSwitchCache.fetch(tracer, counter, version);
                                    }
                                }
                                if (enabled) {
                                    ThreadKey key = impl.threadKey;
                                    // The key is non-null here, since bindThread creates the
                                    // scroll spec only for a non-null thread key.
                                    if (key.isCommunityOrAnnouncement()) {
                                        impl.scrollListener = new CommunityChatThreadViewScrollListenerImplementation(impl.context,
                                                impl.componentScope);
                                        impl.pluginState = PluginRegistry.ENABLED;
                                    } else {
                                        impl.pluginState = PluginRegistry.DISABLED;
                                    }
                                } else {
                                    impl.pluginState = PluginRegistry.DISABLED;
                                }
                            }
                        } catch (Exception e) {
                            // A failed resolution records the plugin as disabled before
                            // rethrowing, so later scrolls skip it.
                            impl.pluginState = PluginRegistry.DISABLED;
                            throw e;
                        }
                    } catch (Throwable e) {
                        // A throw closes the init trace here before rethrowing; success closes it
                        // in the two calls after this block.
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, -1763805368);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginInit();
                    TraceDepth.pop(2);
                }
                // A disabled plugin makes the scroll a no-op beyond opening and closing the
                // interface trace.
                if (impl.pluginState != PluginRegistry.DISABLED) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.communitymessaging.threadview.communitychatthreadviewscrolllistener.CommunityChatThreadViewScrollListenerImplementation",
                            "handleThreadScroll");
                    try {
                        // Each scroll dispatches THREAD_SCROLL_DETECTED through the listener's
                        // event dispatcher; no offset or direction is passed.
                        impl.scrollListener.eventDispatcher.dispatch(CommunityChatEvent.THREAD_SCROLL_DETECTED);
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
            } finally {
                tracer.endInterface();
            }
        }
    }

    @Override
    public void onHostHeaderAttached() {
        // Passes true to the Litho view's A19, the counterpart of onHostHidden.
        this.lithoView.A19(true);
    }

    @Override
    public void onAccessibilityEnabled() {
        this.isAccessibilityEnabled = true;
        // Value 0 is the Android automatic accessibility setting, undoing the hide applied for the
        // omni picker entry point.
        this.lithoView.setImportantForAccessibility(0);
    }

    @Override
    public void setColorScheme(ThreadViewColorScheme threadViewColorScheme, ThreadThemeInfo threadThemeInfo) {
        // The stored scheme is non-null from construction, so equals is called on it directly,
        // while the theme may be null and goes through Objects.equals; both unchanged means no
        // render.
        if (this.colorScheme.equals(threadViewColorScheme) && Objects.equals(this.themeInfo, threadThemeInfo)) {
            return;
        }
        this.colorScheme = threadViewColorScheme;
        this.themeInfo = threadThemeInfo;
        updateTitleBar(this, false, false);
    }

    @Override
    public void setMontageBucketInfo(MontageBucketInfo montageBucketInfo2) {
        // A render happens only when the bucket info differs, nulls included.
        if (!Objects.equals(this.montageBucketInfo, montageBucketInfo2)) {
            this.montageBucketInfo = montageBucketInfo2;
            updateTitleBar(this, false, false);
        }
    }

    @Override
    public void setSecondaryMode(boolean z) {
        // The argument is stored in isTitleEnabled, which updateTitleBar uses to show or blank the
        // title; isSecondaryMode itself is set only by bindThread. Example: true while
        // isTitleEnabled is already true renders nothing.
        boolean changed = z != this.isTitleEnabled;
        this.isTitleEnabled = z;
        if (changed) {
            updateTitleBar(this, false, false);
        }
    }

    /**
     * Binds the controller to a thread, taking the entry point string and the secondary-mode flag
     * z. Returns early when all six inputs equal the stored ones; otherwise it stores them,
     * rebuilds the subtitle and plugin specs, recomputes the display name and URI source, rebuilds
     * the buttons, tries the tooltip and renders.
     */
    @Override
    public void bindThread(ThreadKey threadKey2, NavigationTrigger navigationTrigger2, ThreadActions threadActions2, Capabilities capabilities2, String str, boolean z) {
        if (Objects.equals(this.threadActions, threadActions2) && Objects.equals(this.threadKey, threadKey2) && Objects.equals(this.capabilities, capabilities2)
                && Objects.equals(this.navigationTrigger, navigationTrigger2) && Objects.equals(this.entryPoint, str) && this.isSecondaryMode == z) {
            return;
        }
        // Stored before any rebuilding, because the button code below reads these fields back from
        // the controller.
        this.threadActions = threadActions2;
        this.threadKey = threadKey2;
        this.capabilities = capabilities2;
        this.navigationTrigger = navigationTrigger2;
        this.entryPoint = str;
        this.isSecondaryMode = z;
        ThreadTitleBarSubtitleController subtitleController = this.titleBarSubtitleController;
        ComponentScope componentScope2 = this.componentScope;
        ThreadSummary threadSummary = threadActions2.threadSummary;
        User user = threadActions2.user;
        FbUserSession session = subtitleController.session;
        // The subtitle's thread name comes from the summary when present, otherwise from the user,
        // and is null when both are missing.
        ThreadNameFactory nameFactory = (ThreadNameFactory) ContextServiceLocator.get(session, 65728);
        ThreadName threadName;
        if (threadSummary != null) {
            threadName = nameFactory.create(threadSummary);
        } else {
            threadName = null;
            if (user != null) {
                threadName = ThreadNameFactory.fromUser(user);
            }
        }
        subtitleController.threadSummary = threadSummary;
        ((ThreadPresenceTracker) subtitleController.lazyPresenceTracker.provider.get()).track(session, threadName);
        CapabilityStore capabilityStore = threadActions2.capabilityStore;
        ParticipantInfo participantInfo;
        UserKey participantKey;
        // The participant key comes only from the thread name's participant info; a null name or
        // info leaves it null.
        if (threadName != null && (participantInfo = threadName.participantInfo) != null) {
            participantKey = participantInfo.userKey;
        } else {
            participantKey = null;
        }
        subtitleController.participantKey = participantKey;
        Context subtitleContext = subtitleController.context;
        // Both subtitle plugin specs get the same inputs in different argument orders and replace
        // the previous holders before rebuild runs.
        SubtitleSpec subtitleSpec = (SubtitleSpec) PluginRegistry.create("com_facebook_messaging_threadview_plugins_interfaces_titlebar_subtitle_TitleBarSubtitleSpec",
                "All", new Object[]{subtitleContext, participantKey, user, capabilities2, threadSummary, capabilityStore, componentScope2, session});
        subtitleController.subtitleSpecHolder = new SubtitleSpecHolder(subtitleSpec);
        SubtitleComponentSpec subtitleComponentSpec = (SubtitleComponentSpec) PluginRegistry.create("com_facebook_messaging_threadview_plugins_interfaces_titlebar_subtitlecomponent_TitleBarSubtitleComponentSpec",
                "All", new Object[]{subtitleContext, subtitleController.participantKey, user, capabilities2, threadSummary, capabilityStore, session, componentScope2});
        subtitleController.subtitleComponentSpecHolder = new SubtitleComponentSpecHolder(subtitleComponentSpec);
        subtitleController.rebuild();
        LazyInstance stateFactoryInstance = this.lazyThreadViewProvider.provider;
        // The URI source is recomputed from the new summary and user, both of which may be null.
        this.uriSource = ((ThreadViewTitleBarStateFactory) stateFactoryInstance.get()).createUriSource(threadSummary, user);
        ThreadViewTitleBarStateFactory stateFactory = (ThreadViewTitleBarStateFactory) stateFactoryInstance.get();
        Context context = this.contextWrapper.androidContext;
        ThreadName displayName;
        // Secondary mode uses a fixed string resource as the display name, with an empty
        // participant list and an id of -1.
        if (z) {
            String string = context.getString(2132038400);
            ImmutableList emptyList = ImmutableList.of();
            displayName = new ThreadName(null, emptyList, string, -1L);
        } else {
            LazyInstance nameFactoryInstance = stateFactory.lazyNameFactory.provider;
            if (threadSummary != null) {
                displayName = ((ThreadNameFactory) nameFactoryInstance.get()).create(threadSummary);
            } else {
                nameFactoryInstance.get();
                displayName = null;
                if (user != null) {
                    displayName = ThreadNameFactory.fromUser(user);
                }
            }
        }
        this.participantInfoHolder = displayName;
        ThreadViewTitleClickSpecHolder titleClickSpecHolder;
        // No key means no title-click spec, which later gives the view model a null title click
        // listener.
        if (threadKey2 == null) {
            titleClickSpecHolder = null;
        } else {
            TitleClickSpec titleClickSpec = (TitleClickSpec) PluginRegistry.create("com_facebook_messaging_threadview_plugins_interfaces_titlebar_titleclick_TitleClickInterfaceSpec",
                    "All", new Object[]{this.userSession, context, threadKey2, threadActions2, capabilities2, this.threadViewHost, this.composerFocusController, componentScope2, this.fragmentManager});
            titleClickSpecHolder = new ThreadViewTitleClickSpecHolder(titleClickSpec);
        }
        this.titleClickWrapper = titleClickSpecHolder;
        ThreadViewSpecHolder scrollSpecHolder;
        // No key means no scroll spec, which turns onThreadScroll into a no-op.
        if (threadKey2 != null) {
            ThreadViewScrollListenerSpec scrollSpec = (ThreadViewScrollListenerSpec) PluginRegistry.create("com_facebook_messaging_communitymessaging_plugins_interfaces_threadviewscrolllistener_ThreadViewScrollListenerInterfaceSpec",
                    "All", new Object[]{this.userSession, context, threadKey2, componentScope2});
            scrollSpecHolder = new ThreadViewSpecHolder(scrollSpec);
        } else {
            scrollSpecHolder = null;
        }
        this.threadScrollWrapper = scrollSpecHolder;
        ImmutableList buttons;
        ThreadKey currentKey = this.threadKey;
        // Buttons are built only for a bound, non-pending thread outside secondary mode; otherwise
        // the row is empty.
        if (currentKey != null && !currentKey.isPendingThread() && !this.isSecondaryMode) {
            TitleBarButtonsProvider buttonsProvider = (TitleBarButtonsProvider) this.lazyButtonsProvider.provider.get();
            FbUserSession session1 = this.userSession;
            ThreadActions threadActions1 = this.threadActions;
            FragmentManagerWrapper fragmentManager1 = this.fragmentManager;
            NavigationTrigger trigger1 = this.navigationTrigger;
            Capabilities capabilities1 = this.capabilities;
            ThreadViewColorScheme colorScheme1 = this.colorScheme;
            ThreadViewHost threadViewHost1 = this.threadViewHost;
            ComposerFocusController composerFocusController1 = this.composerFocusController;
            String entryPoint1 = this.entryPoint;
            ActionBarClickListener actionBarClickListener1 = this.actionBarClickListener;
            ClickHandler6 clickHandler1 = this.clickHandler;
            ImmutableList.Builder builder = ImmutableList.builder();
            // Every button plugin receives the same argument array, built from the fields stored
            // above.
            Object[] buttonArgs = new Object[]{context, session1, currentKey, threadActions1, fragmentManager1, capabilities1, trigger1, colorScheme1, threadViewHost1, composerFocusController1, entryPoint1, clickHandler1};
            TitleBarButtonsSpecImpl buttonsImpl = ((TitleBarButtonsSpec) PluginRegistry.create("com_facebook_messaging_threadview_plugins_interfaces_titlebar_buttons_TitleBarButtonsSpec",
                    "All", buttonArgs)).impl;
            AtomicInteger counter = PluginRegistry.CALL_COUNTER;
            counter.getAndIncrement();
            PluginTracer tracer = buttonsImpl.tracer;
            tracer.startInterface("messaging.threadview.titlebar.buttons.TitleBarButtonsSpec", "getButtons");
            ArrayList buttonList;
            try {
                // Preallocated to the spec's maximum count; plugins then append in a fixed order,
                // and that order decides which buttons survive the cap of three below.
                buttonList = OutlinedHelpers.newArrayList(TitleBarButtonsSpecImpl.maxButtonCount(buttonsImpl));
                if (TitleBarButtonsSpecImpl.shouldShowReportBeforeJoining(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.publicchats.threadview.threadviewbutton.reportbeforejoiningbutton.ReportBeforeJoiningButtonImplementation",
                            "getButtons");
                    try {
                        ReportBeforeJoiningButtonImplementation reportButton = buttonsImpl.reportBeforeJoiningButton;
                        Context buttonContext = reportButton.context;
                        FbUserSession buttonSession = reportButton.session;
                        FragmentManagerWrapper buttonFragmentManager = reportButton.fragmentManager;
                        MigColorScheme buttonScheme = reportButton.colorScheme.migColorScheme;
                        // The report-before-joining button is built entirely from the plugin's own
                        // context, session, fragment manager, key, summary and scheme.
                        buttonList.add(ReportBeforeJoiningButtonFactory.create(buttonContext, buttonFragmentManager, buttonSession,
                                reportButton.threadKey, reportButton.threadActions.threadSummary,
                                buttonScheme));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowQrScanner(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.payments.core.qrscannerbutton.ThreadViewTitleBarQRScannerButtonImplementation",
                            "getButtons");
                    try {
                        ThreadViewTitleBarQRScannerButtonImplementation qrButton = buttonsImpl.qrScannerButton;
                        int style = TitleBarButton.DEFAULT_STYLE;
                        // The QR scanner button uses a string resource label, the SCAN_QR icon and
                        // a CloseClickListener built with argument 3.
                        String label = qrButton.context.getResources()
                                .getString(2132035000);
                        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                        MigColorScheme buttonScheme = qrButton.colorScheme.migColorScheme;
                        titleBarBuilder.colorScheme = buttonScheme;
                        titleBarBuilder.icon = IconHelpers.resolver(qrButton.iconSource).getIcon(IconType.SCAN_QR);
                        titleBarBuilder.testTag = "thread_view_title_bar_qr_scanner_button";
                        titleBarBuilder.clickListener = new CloseClickListener(qrButton, 3);
                        buttonList.add(new TitleBarComponent(titleBarBuilder));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowNotification(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.publicchats.threadview.threadviewbutton.NotificationButtonImplementation",
                            "getButtons");
                    try {
                        NotificationButtonImplementation notificationButton = buttonsImpl.notificationButton;
                        ThreadSummary summary2 = notificationButton.threadActions.threadSummary;
                        ThreadCache threadCache = (ThreadCache) LazyProvider4.get(notificationButton.lazyThreadCache);
                        boolean notificationsEnabled;
                        // With a summary, the enabled state comes from the thread cache's check
                        // for that summary; without one, from the notification setting stored for
                        // the thread key.
                        if (summary2 != null) {
                            notificationsEnabled = threadCache.isNotificationEnabled(notificationButton.session, summary2);
                        } else {
                            int enabledFlag = threadCache.getNotificationSetting(notificationButton.threadKey).isEnabled() ? 1 : 0;
                            notificationsEnabled = OutlinedHelpers.toBoolean(enabledFlag);
                        }
                        FbUserSession buttonSession = notificationButton.session;
                        Context buttonContext = notificationButton.context;
                        MigColorScheme buttonScheme = notificationButton.colorScheme.migColorScheme;
                        // The notification button gets a callback holding the plugin and the
                        // enabled state computed above.
                        buttonList.add(NotificationButtonFactory.create(buttonContext, buttonSession, notificationButton.threadKey,
                                buttonScheme, new NotificationButtonCallback(notificationButton), notificationsEnabled));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowShare(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.publicchats.threadview.threadviewbutton.sharebutton.BroadcastChannelShareButtonImplementation",
                            "getButtons");
                    try {
                        BroadcastChannelShareButtonImplementation shareButton = buttonsImpl.shareButton;
                        FbUserSession buttonSession = shareButton.session;
                        Context buttonContext = shareButton.context;
                        MigColorScheme buttonScheme = shareButton.colorScheme.migColorScheme;
                        // The share button is built from the plugin's session, context, key,
                        // summary and scheme.
                        buttonList.add(ShareButtonFactory.create(buttonContext, buttonSession, shareButton.threadKey,
                                shareButton.threadActions.threadSummary, buttonScheme));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowThreadActionSystem(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.nativepagereply.biimthreadactionsystem.entrypoint.TASEntrypointButton",
                            "getButtons");
                    try {
                        TASEntrypointButton tasButton = buttonsImpl.threadActionSystemButton;
                        TasLogger tasLogger = (TasLogger) LazyProvider4.get(tasButton.lazyLogger);
                        FbUserSession buttonSession = tasButton.session;
                        ThreadKey buttonKey = tasButton.threadKey;
                        String userId = String.valueOf(buttonKey.firstUserId);
                        String threadId = PluginHelpers.threadIdOf(buttonKey);
                        // An impression is logged every time this button is built, which is every
                        // bindThread that gets past the equality check and reaches the button
                        // list.
                        TasLogger.log(TasEventType.IMPRESSION, TasSurface.ENTRYPOINT, buttonSession, tasLogger, userId,
                                threadId);
                        int style = TitleBarButton.DEFAULT_STYLE;
                        String label = tasButton.context.getResources()
                                .getString(2132038089);
                        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                        MigColorScheme buttonScheme = tasButton.colorScheme.migColorScheme;
                        titleBarBuilder.colorScheme = buttonScheme;
                        // The thread action button uses a string resource label, the TAG icon and
                        // the plugin's own click listener.
                        titleBarBuilder.icon = IconHelpers.resolver(tasButton.iconSource).getIcon(IconType.TAG);
                        titleBarBuilder.testTag = "thread_action_system_button";
                        titleBarBuilder.clickListener = tasButton.clickListener;
                        buttonList.add(new TitleBarComponent(titleBarBuilder));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowVoip(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.rtc.threadviewbutton.voip.implementation.VoipButtonImplementation",
                            "getButtons");
                    try {
                        VoipButtonImplementation voipButton = buttonsImpl.voipButton;
                        ThreadKey buttonKey = buttonsImpl.threadKey;
                        ThreadViewColorScheme buttonColorScheme = buttonsImpl.colorScheme;
                        // The encryption check is turned into 0 or 1 because the click listeners
                        // take it as an int.
                        int encrypted = ThreadKeyHelpers.isEncrypted(buttonKey, buttonColorScheme) ? 1 : 0;
                        boolean oneToOne = ThreadKey.isOneToOne(buttonKey);
                        LazyInstance eligibilityInstance = PluginHelpers.instanceOf(voipButton.lazyEligibility);
                        FbUserSession buttonSession = voipButton.session;
                        boolean groupCalling = VideoCallEligibility.usesGroupCalling(buttonSession, buttonKey);
                        TitleBarButton callButton;
                        // One-to-one threads without group calling get a plain audio call button;
                        // all others go through the call options helper.
                        if (oneToOne && !groupCalling) {
                            ThreadSummary summary2 = voipButton.threadActions.threadSummary;
                            // Marketplace threads also log a call-button impression when this
                            // button is built.
                            if (summary2 != null && ThreadTypeChecks.isMarketplaceThread(summary2)) {
                                logCallButtonImpression(buttonSession, buttonKey);
                            }
                            AudioCallButtonFactory audioCallButtonFactory = (AudioCallButtonFactory) ServiceLocator6.get(83508);
                            CallButtonClickListener clickListener = new CallButtonClickListener(voipButton, actionBarClickListener1, encrypted);
                            MigColorScheme buttonScheme = buttonColorScheme.migColorScheme;
                            int style = TitleBarButton.DEFAULT_STYLE;
                            String label = CommonHelpers.getString(audioCallButtonFactory.context.getResources(),
                                    2132039746);
                            TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                            titleBarBuilder.colorScheme = buttonScheme;
                            // The audio button's click goes through a CloseClickListener wrapping
                            // the call listener with argument 5.
                            titleBarBuilder.clickListener = new CloseClickListener(clickListener, 5);
                            titleBarBuilder.icon = IconHelpers.resolver(audioCallButtonFactory.iconSource).getIcon(IconType.PHONE);
                            titleBarBuilder.testTag = "audio_call_button";
                            callButton = new TitleBarComponent(titleBarBuilder);
                        } else {
                            CallOptionsHelper callOptionsHelper = (CallOptionsHelper) ServiceLocator6.get(81924);
                            eligibilityInstance.get();
                            CapabilityStore buttonCapabilities = voipButton.threadActions.capabilityStore;
                            boolean audioMatches;
                            // With no capability store or no call capability the enabled flag ends
                            // up false and the request kind null.
                            if (buttonCapabilities != null) {
                                CallCapability audioCapability = (CallCapability) buttonCapabilities.getCapability(null, CallCapability.class);
                                if (audioCapability != null) {
                                    int audioFlag = audioCapability.isAudioAvailable ? 1 : 0;
                                    audioMatches = audioFlag == encrypted;
                                } else {
                                    audioMatches = false;
                                }
                            } else {
                                audioMatches = false;
                            }
                            CallCapability callCapability = buttonCapabilities != null
                                    ? (CallCapability) buttonCapabilities.getCapability(null, CallCapability.class)
                                    : null;
                            CallRequestKind requestKind;
                            boolean videoMatches;
                            if (callCapability != null) {
                                requestKind = callCapability.requestKind;
                                int videoFlag = callCapability.isVideoAvailable ? 1 : 0;
                                videoMatches = videoFlag == encrypted;
                            } else {
                                requestKind = null;
                                videoMatches = false;
                            }
                            // The options button is enabled only when both the audio and the video
                            // comparison above hold.
                            boolean callEnabled = audioMatches && videoMatches;
                            CallClickAction clickAction = new CallClickAction(encrypted, buttonKey, voipButton, actionBarClickListener1);
                            MigColorScheme buttonScheme = buttonColorScheme.migColorScheme;
                            callButton = callOptionsHelper.createButton(requestKind, buttonKey, buttonScheme, clickAction, callEnabled);
                        }
                        buttonList.add(callButton);
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowCallRequest(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.rtc.threadviewbutton.callrequest.implementation.BICCallRequestButton",
                            "getButtons");
                    try {
                        BICCallRequestButton callRequestButton = buttonsImpl.callRequestButton;
                        int style = TitleBarButton.DEFAULT_STYLE;
                        // The call request button uses a string resource label, the PHONE_ADD icon
                        // and a CloseClickListener built with argument 4.
                        String label = callRequestButton.context.getString(2132019621);
                        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                        MigColorScheme buttonScheme = callRequestButton.colorScheme.migColorScheme;
                        titleBarBuilder.colorScheme = buttonScheme;
                        titleBarBuilder.icon = IconHelpers.resolver(callRequestButton.iconSource).getIcon(IconType.PHONE_ADD);
                        titleBarBuilder.clickListener = new CloseClickListener(callRequestButton, 4);
                        titleBarBuilder.testTag = "call_request_button";
                        buttonList.add(new TitleBarComponent(titleBarBuilder));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowVideoCall(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.rtc.threadviewbutton.videocalling.implementation.VideoCallingButtonImplementation",
                            "getButtons");
                    try {
                        VideoCallingButtonImplementation videoButton = buttonsImpl.videoCallingButton;
                        ThreadKey buttonKey = buttonsImpl.threadKey;
                        ThreadActions buttonActions = buttonsImpl.threadActions;
                        ThreadViewColorScheme buttonColorScheme = buttonsImpl.colorScheme;
                        ThreadSummary summary2 = buttonActions.threadSummary;
                        // A missing summary is replaced by a minimal one with only the key and
                        // folder NONE, so the eligibility check below has a summary to read.
                        if (summary2 == null) {
                            ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder();
                            summaryBuilder.threadKey = buttonKey;
                            summaryBuilder.folder = ThreadFolder.NONE;
                            summary2 = new ThreadSummary(summaryBuilder);
                        }
                        // The video click action always passes 0 as its first argument, unlike the
                        // voip path which passes the encryption flag.
                        CallClickAction clickAction = new CallClickAction(0, buttonKey, videoButton, actionBarClickListener1);
                        LazyInstance eligibilityInstance = PluginHelpers.instanceOf(videoButton.lazyEligibility);
                        FbUserSession buttonSession = videoButton.session;
                        TitleBarButton callButton;
                        if (!VideoCallEligibility.usesGroupCalling(buttonSession, buttonKey) && ThreadKey.isOneToOne(buttonKey)) {
                            VideoCallEligibility eligibility = (VideoCallEligibility) eligibilityInstance.get();
                            // An ineligible one-to-one thread yields a null button; the null is
                            // appended and then skipped when entries are wrapped.
                            if (!VideoCallEligibility.isVideoCallEligible(buttonSession, summary2, eligibility, true)) {
                                callButton = null;
                            } else {
                                VideoCallButtonFactory videoCallButtonFactory = (VideoCallButtonFactory) ServiceLocator6.get(83507);
                                MigColorScheme buttonScheme = buttonColorScheme.migColorScheme;
                                int style = TitleBarButton.DEFAULT_STYLE;
                                String label = CommonHelpers.getString(videoCallButtonFactory.context.getResources(),
                                        2132039747);
                                TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                                titleBarBuilder.colorScheme = buttonScheme;
                                titleBarBuilder.clickListener = new CloseClickListener(clickAction, 6);
                                titleBarBuilder.icon = IconHelpers.resolver(videoCallButtonFactory.iconSource).getIcon(IconType.CAMCORDER);
                                titleBarBuilder.testTag = "video_call_button";
                                callButton = new TitleBarComponent(titleBarBuilder);
                            }
                        } else {
                            // Group calling or non one-to-one threads use the video button helper
                            // after handing it the thread's capability store.
                            VideoCallButtonHelper videoCallButtonHelper = (VideoCallButtonHelper) LazyProvider4.get(videoButton.lazyButtonHelper);
                            videoCallButtonHelper.capabilityStore = buttonActions.capabilityStore;
                            MigColorScheme buttonScheme = buttonColorScheme.migColorScheme;
                            callButton = videoCallButtonHelper.createButton(buttonSession, buttonKey, buttonScheme, clickAction);
                        }
                        buttonList.add(callButton);
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowJoinCall(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.rtc.threadviewbutton.joincall.implementation.JoinCallButtonImplementation",
                            "getButtons");
                    try {
                        JoinCallButtonImplementation joinButton = buttonsImpl.joinCallButton;
                        ThreadSummary summary2 = joinButton.threadActions.threadSummary;
                        // Same placeholder summary as the video button: key and folder NONE only,
                        // so the call info and call id reads below have a summary.
                        if (summary2 == null) {
                            ThreadKey buttonKey = joinButton.threadKey;
                            ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder();
                            summaryBuilder.setThreadKey(buttonKey);
                            summaryBuilder.folder = ThreadFolder.NONE;
                            summary2 = new ThreadSummary(summaryBuilder);
                        }
                        CallButtonClickListener clickListener = new CallButtonClickListener(joinButton, actionBarClickListener1, 0);
                        ConfigService configService = (ConfigService) ScopedAppServices.get(196674);
                        FbUserSession buttonSession = joinButton.session;
                        boolean ongoing;
                        // Ongoing is true only when the config check passes and the call status is
                        // one of two strings from the string table; otherwise false.
                        if (configService.isEnabled(buttonSession, 37)) {
                            String status = summary2.getCallInfo().status;
                            if (status == StringResources.get(125) || status == StringResources.get(20)) {
                                ongoing = true;
                            } else {
                                ongoing = false;
                            }
                        } else {
                            ongoing = false;
                        }
                        String callId = summary2.activeCallId;
                        JoinCallFactory joinCallFactory = (JoinCallFactory) ServiceLocator6.get(83506);
                        // The join factory is configured through fields, so the ongoing flag and
                        // call id must be set before createButton is called.
                        joinCallFactory.isOngoing = ongoing;
                        joinCallFactory.callId = callId;
                        buttonList.add(joinCallFactory.createButton(buttonSession, clickListener));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowCallOptions(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.rtc.threadviewbutton.calloptions.implementation.CallOptionsButtonImplementation",
                            "getButtons");
                    try {
                        CallOptionsButtonImplementation callOptionsButton = buttonsImpl.callOptionsButton;
                        ThreadActions buttonActions = callOptionsButton.threadActions;
                        ThreadSummary summary2 = buttonActions.threadSummary;
                        if (summary2 == null) {
                            ThreadKey buttonKey = callOptionsButton.threadKey;
                            ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder();
                            summaryBuilder.setThreadKey(buttonKey);
                            summaryBuilder.folder = ThreadFolder.NONE;
                            summary2 = new ThreadSummary(summaryBuilder);
                        }
                        FbUserSession buttonSession = callOptionsButton.session;
                        Context buttonContext = callOptionsButton.context;
                        ThreadKey buttonKey = callOptionsButton.threadKey;
                        Capabilities buttonCapabilities = callOptionsButton.capabilities;
                        boolean videoEligible;
                        // Video eligibility needs the call options check and, for one-to-one
                        // threads only, the video call check as well. Example: an eligible group
                        // thread is video eligible without the second check; a one-to-one thread
                        // failing the video check is not.
                        if (CallOptionsEligibility.isEligible(buttonContext, buttonSession, buttonKey, summary2,
                                (VideoCallEligibility) LazyProvider4.get(callOptionsButton.lazyEligibility), buttonActions,
                                buttonCapabilities) && (!ThreadKey.isOneToOne(buttonKey)
                                || VideoCallEligibility.isVideoCallEligible(buttonSession, summary2,
                                (VideoCallEligibility) LazyProvider4.get(callOptionsButton.lazyEligibility), true))) {
                            videoEligible = true;
                        } else {
                            videoEligible = false;
                        }
                        CallOptionsClickListener clickListener = new CallOptionsClickListener(callOptionsButton, actionBarClickListener1, videoEligible);
                        ThreadSummary summary3 = callOptionsButton.threadActions.threadSummary;
                        // Marketplace threads log a call-button impression when this button is
                        // built.
                        if (summary3 != null && ThreadTypeChecks.isMarketplaceThread(summary3)) {
                            logCallButtonImpression(callOptionsButton.session, buttonKey);
                        }
                        TitleBarItem callButton;
                        // Video eligible threads get the video button; the rest get a call request
                        // button passed false as its last argument.
                        if (videoEligible) {
                            VideoCallButtonHelper videoCallButtonHelper = (VideoCallButtonHelper) LazyProvider4.get(callOptionsButton.lazyVideoButtonHelper);
                            videoCallButtonHelper.capabilityStore = buttonActions.capabilityStore;
                            MigColorScheme buttonScheme = callOptionsButton.colorScheme.migColorScheme;
                            callButton = videoCallButtonHelper.createButton(buttonSession, buttonKey, buttonScheme, clickListener);
                        } else {
                            CallOptionsHelper callOptionsHelper = (CallOptionsHelper) LazyProvider4.get(callOptionsButton.lazyCallOptionsHelper);
                            MigColorScheme buttonScheme = callOptionsButton.colorScheme.migColorScheme;
                            callButton = callOptionsHelper.createButton(CallRequestKind.CALL_REQUEST_BUTTON, buttonKey,
                                    buttonScheme, clickListener, false);
                        }
                        buttonList.add(callButton);
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowBuyerViewCatalog(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.threadviewbutton.BuyerViewCatalogButton",
                            "getButtons");
                    try {
                        // The buyer catalog plugin builds its button entirely by itself.
                        buttonList.add(buttonsImpl.buyerViewCatalogButton.createButton());
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowAppointment(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.appointments.consumerbooking.titlebarbutton.ThreadTitleBarPageAppointmentButton",
                            "getButtons");
                    try {
                        ThreadTitleBarPageAppointmentButton appointmentButton = buttonsImpl.appointmentButton;
                        AppointmentCapability appointmentCapability = (AppointmentCapability) appointmentButton.threadActions.capabilityStore.getCapability(null, AppointmentCapability.class);
                        Integer actionType;
                        // A missing capability or action type counts as ZERO; only ONE selects the
                        // book-now lead form, and every other value an appointment request.
                        if (appointmentCapability == null || (actionType = appointmentCapability.actionType) == null) {
                            actionType = IntConstants.ZERO;
                        }
                        AppointmentAction appointmentAction = actionType.equals(IntConstants.ONE)
                                ? AppointmentAction.LEAD_FORM_BOOK_NOW
                                : AppointmentAction.APPOINTMENT_REQUEST;
                        Context buttonContext = appointmentButton.context;
                        ThreadKey buttonKey = appointmentButton.threadKey;
                        FbUserSession buttonSession = appointmentButton.session;
                        // When sampled, the impression event records the first user id, the thread
                        // id, the entry point and the chosen action type.
                        AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(buttonSession).createEvent(StringResources.get(787));
                        if (event.isSampled()) {
                            event.addLong("user_id", buttonKey.firstUserId);
                            LogHelpers.addThreadId(event, buttonKey.getThreadFbId());
                            event.addObject(ThreadTitleBarPageAppointmentButton.ENTRYPOINT,
                                    "entrypoint");
                            event.addObject(appointmentAction, "action_type");
                            event.log();
                        }
                        int style = TitleBarButton.DEFAULT_STYLE;
                        String label = buttonContext.getString(2132038320);
                        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                        MigColorScheme buttonScheme = appointmentButton.colorScheme.migColorScheme;
                        titleBarBuilder.colorScheme = buttonScheme;
                        titleBarBuilder.icon = ((IconResolver2) ScopedAppServices.get(82375))
                                .getIcon(ThreadTitleBarPageAppointmentButton.ICON);
                        // The appointment button's click listener gets the plugin's context,
                        // session and key.
                        titleBarBuilder.clickListener = new AppointmentClickListener(buttonContext, buttonSession, buttonKey);
                        titleBarBuilder.testTag = "request_appointment_button";
                        buttonList.add(new TitleBarComponent(titleBarBuilder));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowChannelInvite(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.communitymessaging.channelinvite.threadviewtitlebarchannelinvitebutton.ThreadViewTitleBarChannelInviteButtonImplementation",
                            "getButtons");
                    try {
                        ThreadViewTitleBarChannelInviteButtonImplementation inviteButton = buttonsImpl.channelInviteButton;
                        ThreadSummary summary2 = inviteButton.threadActions.threadSummary;
                        // Throws when the summary is missing; the catch below closes the trace and
                        // rethrows, so the whole button build fails.
                        if (summary2 == null) {
                            throw OutlinedHelpers.illegalState("Required value was null.");
                        }
                        ChannelInviteButtonFactory inviteButtonFactory = (ChannelInviteButtonFactory) ServiceLocator6.get(82719);
                        FbUserSession buttonSession = inviteButton.session;
                        Context buttonContext = inviteButton.context;
                        ThreadKey buttonKey = SharedHelpers.threadKeyOf(summary2);
                        long groupId = summary2.groupId;
                        ThreadKey parentKey = summary2.parentThreadKey;
                        // A missing parent thread key also throws, so the invite button needs both
                        // a summary and a parent.
                        if (parentKey == null) {
                            throw OutlinedHelpers.illegalState("Required value was null.");
                        }
                        MigColorScheme buttonScheme = inviteButton.colorScheme.migColorScheme;
                        ComposerFocusController buttonFocusController = inviteButton.composerFocusController;
                        buttonList.add(inviteButtonFactory.create(buttonContext, buttonSession, buttonKey, parentKey,
                                buttonScheme, new ChannelInviteCallback(buttonFocusController, 2), groupId));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowNotificationControl(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.communitymessaging.threadviewbutton.notificationcontrol.implementation.NotificationControlButton",
                            "getButtons");
                    try {
                        NotificationControlButton controlButton = buttonsImpl.notificationControlButton;
                        ThreadSummary summary2 = controlButton.threadActions.threadSummary;
                        IconType iconType;
                        if (summary2 != null) {
                            int notificationMode = summary2.getNotificationMode();
                            NotificationSetting setting = summary2.getNotificationSetting();
                            // The crossed bell shows when a setting exists and is disabled, or the
                            // mode is neither 0 nor 6. Example: mode 6 with an enabled setting
                            // gives BELL; mode 2 gives BELL_CROSS; no summary gives BELL.
                            if (setting != null && !setting.isEnabled()
                                    || notificationMode != 0 && notificationMode != 6) {
                                iconType = IconType.BELL_CROSS;
                            } else {
                                iconType = IconType.BELL;
                            }
                        } else {
                            iconType = IconType.BELL;
                        }
                        int style = TitleBarButton.DEFAULT_STYLE;
                        String label = controlButton.context.getResources()
                                .getString(2132032588);
                        TitleBarBuilder titleBarBuilder = new TitleBarBuilder(label);
                        MigColorScheme buttonScheme = controlButton.colorScheme.migColorScheme;
                        titleBarBuilder.colorScheme = buttonScheme;
                        titleBarBuilder.icon = IconHelpers.resolver(controlButton.iconSource).getIcon(iconType);
                        titleBarBuilder.testTag = "notification_control_button";
                        // The notification control button always asks for an indicator and uses a
                        // CloseClickListener built with argument 0.
                        titleBarBuilder.showIndicator = true;
                        titleBarBuilder.clickListener = new CloseClickListener(controlButton, 0);
                        buttonList.add(new TitleBarComponent(titleBarBuilder));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                if (TitleBarButtonsSpecImpl.shouldShowThreadSettings(buttonsImpl)) {
                    counter.getAndIncrement();
                    tracer.startPluginMethod("messaging.threadsettings.threadviewentrypoint.implementation.ThreadSettingsButtonImplementation",
                            "getButtons");
                    try {
                        ThreadSettingsButtonImplementation settingsButton = buttonsImpl.threadSettingsButton;
                        ThreadKey buttonKey = buttonsImpl.threadKey;
                        ThreadViewColorScheme buttonColorScheme = buttonsImpl.colorScheme;
                        int encrypted = ThreadKeyHelpers.isEncrypted(buttonKey, buttonColorScheme) ? 1 : 0;
                        Object[] settingsArgs = new Object[]{settingsButton.session, buttonKey};
                        // A settings plugin spec is created on every build, from the session and
                        // key, only to check for a badge.
                        ThreadSettingsButtonSpec settingsSpec = (ThreadSettingsButtonSpec) PluginRegistry.create(StringResources.get(617), "All", settingsArgs);
                        ThreadSettingsButtonHolder settingsHolder = new ThreadSettingsButtonHolder(settingsSpec);
                        ThreadSettingsButtonFactory settingsButtonFactory = (ThreadSettingsButtonFactory) LazyProvider4.get(settingsButton.lazyButtonFactory);
                        ThreadSettingsClickListener clickListener = new ThreadSettingsClickListener(actionBarClickListener1, settingsButton, encrypted);
                        boolean hasBadge = settingsHolder.hasBadge();
                        ThreadSettingsDismissListener dismissListener = null;
                        // Only a badged button gets a dismiss listener; otherwise the factory
                        // receives null.
                        if (hasBadge) {
                            DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(settingsHolder, 10);
                            dismissListener = new ThreadSettingsDismissListener(dispatchingConsumer, 2);
                        }
                        MigColorScheme buttonScheme = buttonColorScheme.migColorScheme;
                        buttonList.add(settingsButtonFactory.create(clickListener, dismissListener, buttonScheme));
                    } catch (Throwable e) {
                        if (Systrace.A0F(4L)) {
                            SystraceEvents.endSection(4L, 820237276);
                        }
                        TraceDepth.pop(2);
                        throw e;
                    }
                    PluginTraceHelper.endPluginMethod();
                    TraceDepth.pop(2);
                }
                // Pad the list so button slots keep their positions.
                while (buttonList.size() < TitleBarButtonsSpecImpl.maxButtonCount(buttonsImpl)) {
                    buttonList.add(null);
                }
            } finally {
                tracer.endInterface();
            }
            // Runs after padding and outside the button interface trace, with the list and the
            // spec implementation.
            MarkReadButton.add(buttonList, buttonsImpl);
            for (TitleBarButton button : (ArrayList<TitleBarButton>) buttonList) {
                // Null entries, from padding or from a plugin that returned null, are skipped, so
                // only real buttons are wrapped with the session, key and summary.
                if (button != null) {
                    ThreadSummary summary2 = threadActions1.threadSummary;
                    LazyProvider4.preload(buttonsProvider.lazyDependency);
                    builder.add(new ButtonEntry(session1, currentKey, summary2, button));
                }
            }
            buttons = ImmutableListHelper.build(builder);
            // More than three entries are cut to the first three, so plugins earlier in buttonList
            // win. Example: five wrapped buttons keep the first, second and third.
            if (buttons.size() > 3) {
                Iterator iterator = CommonHelpers.iterator(buttons);
                while (iterator.hasNext()) {
                    TitleBarButton button = (TitleBarButton) iterator.next();
                    button.getClass().toString();
                    button.onDropped();
                }
                buttons.size();
                buttons = buttons.subList(0, 3);
            }
        } else {
            buttons = ImmutableList.of();
        }
        // A changed button row renders now; an equal one leaves the stored list as is.
        if (!Objects.equals(this.titleBarButtons, buttons)) {
            this.titleBarButtons = buttons;
            updateTitleBar(this, false, false);
        }
        // The tooltip runs after the buttons, once the thread key and actions it reads are stored.
        showTitleTooltip();
        UpButtonConfig upButtonConfig2 = this.surfaceOptions.upButtonConfig;
        // The up button config is copied from the surface options and rendered only on a change.
        if (!Objects.equals(this.upButtonConfig, upButtonConfig2)) {
            this.upButtonConfig = upButtonConfig2;
            updateTitleBar(this, false, false);
        }
        // This last render runs unconditionally, so a bindThread that passes the equality check
        // can render up to three times.
        updateTitleBar(this, false, false);
    }

    @Override
    public void refreshTitleTooltip() {
        // The forced flag is set only around this call; tooltipShown still blocks a tooltip that
        // has already been shown.
        this.isTooltipForced = true;
        showTitleTooltip();
        this.isTooltipForced = false;
    }

    @Override
    public boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public void onPause() {
        // Pauses the subtitle controller while the host is paused.
        this.titleBarSubtitleController.pause();
    }

    @Override
    public void onResume() {
        this.titleBarSubtitleController.resume();
        // The accessibility state is read again on resume, and the next updateTitleBar or
        // onHostVisible uses the new value.
        this.isAccessibilityMode = AccessibilityUtil.isEnabled(this.contextWrapper.androidContext);
    }
}
