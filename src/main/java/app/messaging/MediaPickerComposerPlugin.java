/*
 * Builds a standalone media-picker composer section for one thread and hands out the pieces other
 * composer code asks for. The constructor fills every final field in order, works out per-thread
 * settings (HD, view-once, AI imagine), and wires them into a
 * StandaloneMediaPickerComposerRenderer that getComposerSpec returns. registerActionHandlers
 * registers a fixed set of seven action handlers. loadPlugins builds eleven plugins, picking a
 * modern or legacy variant of each from the requested plugin class. The static accessors let code
 * that holds this plugin read its fields and resolve its providers; the lazy values also receive
 * this plugin.
 */
package app.messaging;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.composer.stax.theme.model.MigComposerColorTheme;
import com.facebook.messaging.media.mediapicker.standalone.composer.renderer.StandaloneMediaPickerComposerRenderer;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenLaunchParamsMetadata;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ComposerShouldFocusOnLoadMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds one media-picker composer's state; every field is final and set once in the constructor,
 * so later fields can read earlier ones but nothing changes after construction.
 */
public final class MediaPickerComposerPlugin implements SectionsProvider {
    public final FbUserSession fbUserSession;
    public final ThreadKey threadKey;
    public final Context context;
    public final Fragment fragment;
    /**
     * Grid, header and footer views come from the three LithoView constructor arguments in that
     * order; their component contexts own the trigger proxies built at the end of the constructor.
     */
    public final LithoView gridView;
    public final LithoView headerView;
    public final LithoView footerView;
    public final ComposerEventBus eventBus;
    public final Bundle bundle;
    /**
     * Callbacks passed in by the host; loadPlugins requires the dismiss and footer-visibility
     * callbacks to be non-null, while the secondary callback may be null.
     */
    public final Function0 dismissFragmentCallback;
    public final Function1 updateFooterVisibilityCallback;
    public final Function0 secondaryCallback;
    public final Capabilities capabilities;
    public final SharedActionHandler sharedActionHandler;
    public final PickerSession backPressDelegate;
    public final BooleanFlag5 standaloneMediaPickerViewDelegate;
    public final MediaPickerComponentListener standaloneMediaPickerComponentListener;
    public final LazyProvider4 messagingServicesProvider;
    public final FlagsProvider flagsProvider;
    public final LazyProvider4 hdMediaNuxHelperProvider;
    public final ExternalMediaFolderFactory externalMediaFolderFactory;
    public final LazyProvider4 viewOnceNuxHelperProvider;
    public final LazyProvider4 themeColorHelperProvider;
    /**
     * Created empty in the constructor and passed by reference to the focus gate, the plugin
     * config builder and the thread event listeners, so entries added through getMetadata are
     * visible to all of them.
     */
    public final HeterogeneousMap metadata;
    public final LazyValue colorTheme;
    public final LazyValue themeHandler;
    public final LazyProvider4 mediaStoreQueriesProvider;
    /**
     * Gallery source for the renderer, built once from the context's ContentResolver and the
     * resolved media store queries.
     */
    public final GalleryItem galleryItem;
    /**
     * The default and album cursor conditions are the same DefaultShowCondition instance.
     */
    public final ShowCondition defaultCursorParams;
    public final ShowCondition albumCursorParams;
    /**
     * Edit and send rules start with no functions; the add-to rule holds exactly one check.
     */
    public final CompositeFunction1 mediaItemEditRule;
    public final MediaItemAddToRule mediaItemAddToRule;
    public final FunctionSequence mediaItemSendRule;
    public final ComponentController componentController;
    public final LazyProvider4 eligibilityProvider;
    public final ExpandableGalleryHdConfig expandableGalleryHdConfig;
    public final LazyProvider4 viewOnceEligibilityProvider;
    public final FlagsProvider pluginFlags;
    public final LazyProvider4 montageParamsFactoryProvider;
    public final MontageComposerBundleFactory montageBundleFactory;
    public final LazyValue perfLogger;
    public final LazyProvider4 threadPluginHelperProvider;
    public final LazyProvider4 replacementStateProvider;
    public final LazyProvider4 pluginDefaultsProvider;
    public final LazyValue buttonConfig;
    public final LazyProvider4 mediaSendHandlerProvider;
    public final ArrayWrapper composerActions;
    public final FlagHelper flagHelper;
    public final LazyProvider4 pluginLoggerProvider;
    /**
     * Trigger proxy keyed "ComposerTextInput" on the grid view's component context, shared by the
     * renderer, the text plugins and the AI imagine plugins.
     */
    public final ComposerStore textInputTriggerProxy;
    public final LazyValue textInputStyle;
    public final LazyValue pluginLoader;
    public final LazyProvider4 cameraControllerFactoryProvider;
    public final LazyValue panelState;
    public final LazyProvider4 panelAnalyticsProvider;
    public final ComposerShouldFocusOnLoadMetadata focusOnLoadMetadata;
    /**
     * True only when the focus metadata entry exists and its value is non-null.
     */
    public final boolean shouldFocusOnLoad;
    public final boolean composerFocusEnabled;
    public final LazyProvider4 configProvider;
    public final LazyProvider4 aiImagineGatingProvider;
    public final LazyProvider4 userScopedProvider;
    public final FragmentProvider fragmentProvider;
    /**
     * The renderer configured at the end of the constructor; getComposerSpec returns this same
     * instance every time.
     */
    public final ComposerSpec composerSpec;

    /**
     * context, threadKey and all three views are dereferenced during construction, so a null for
     * any of them throws before the object is usable; a null header or footer fails with a
     * "Required value was null." message, and a null grid view fails earlier at the text input
     * proxy.
     */
    public MediaPickerComposerPlugin(Context context, Bundle bundle, Fragment fragment, FbUserSession fbUserSession, LithoView lithoView, LithoView lithoView2, LithoView lithoView3, MediaPickerComponentListener standaloneMediaPickerComponentListener, BooleanFlag5 standaloneMediaPickerViewDelegate, ThreadKey threadKey, Capabilities capabilities, ComposerEventBus eventBus, PickerSession backPressDelegate, SharedActionHandler sharedActionHandler, Function0 dismissFragmentCallback, Function0 secondaryCallback, Function1 updateFooterVisibilityCallback) {
        this.fbUserSession = fbUserSession;
        this.threadKey = threadKey;
        this.context = context;
        this.fragment = fragment;
        this.gridView = lithoView;
        this.headerView = lithoView2;
        this.footerView = lithoView3;
        this.eventBus = eventBus;
        this.bundle = bundle;
        this.dismissFragmentCallback = dismissFragmentCallback;
        this.updateFooterVisibilityCallback = updateFooterVisibilityCallback;
        this.secondaryCallback = secondaryCallback;
        this.capabilities = capabilities;
        this.sharedActionHandler = sharedActionHandler;
        this.backPressDelegate = backPressDelegate;
        this.standaloneMediaPickerViewDelegate = standaloneMediaPickerViewDelegate;
        this.standaloneMediaPickerComponentListener = standaloneMediaPickerComponentListener;
        // Providers from ApplicationScope, ContextScope and UserScope are resolved only where
        // LazyProvider4.resolve or ensureLoaded is called on them.
        this.messagingServicesProvider = ApplicationScope.lazy(32808);
        // Two PluginFlagsProvider instances differ only by their integer argument; this one goes
        // to the renderer's appName, the one at pluginFlags is returned by getPluginFlags.
        this.flagsProvider = new PluginFlagsProvider(this, 0);
        this.hdMediaNuxHelperProvider = ContextScope.lazy(82011);
        this.externalMediaFolderFactory = (ExternalMediaFolderFactory) ServiceLocator.getInstance(82015);
        this.viewOnceNuxHelperProvider = ContextScope.lazy(82101);
        this.themeColorHelperProvider = ContextScope.lazy(229410);
        this.metadata = HeterogeneousMap.create();
        Integer lazyMode = EnumValues.LAZY_MODE;
        // Each PluginLazyValues entry captures this plugin, the same mode and a distinct integer;
        // the values are read later through getValue or Utils.getLazyValue.
        this.colorTheme = PluginLazyValues.create(lazyMode, this, 142);
        this.themeHandler = PluginLazyValues.create(lazyMode, this, 140);
        this.mediaStoreQueriesProvider = ApplicationScope.lazy(16408);
        ContentResolver contentResolver = context.getContentResolver();
        // Resolved here instead of lazily because GalleryItem needs the queries at construction
        // time.
        MediaStoreQueries mediaStoreQueries = (MediaStoreQueries) LazyProvider4.resolve(this.mediaStoreQueriesProvider);
        this.galleryItem = new GalleryItem(contentResolver, mediaStoreQueries, false);
        this.defaultCursorParams = DefaultShowCondition.INSTANCE;
        this.albumCursorParams = this.defaultCursorParams;
        this.mediaItemEditRule = new CompositeFunction1(new Function1[0]);
        Function1[] addToChecks = {AddToRuleCheck.INSTANCE};
        this.mediaItemAddToRule = new MediaItemAddToRule(addToChecks);
        // Arrays.copyOf of an empty array with length 0 yields another empty array, so the send
        // sequence holds no functions.
        this.mediaItemSendRule = new FunctionSequence(Arrays.copyOf(new Function1[0], 0));
        this.componentController = new PluginComponentController(this, 1);
        this.eligibilityProvider = ApplicationScope.lazy(83033);
        // The eligibility provider is loaded before the HD flags are computed, though neither flag
        // reads it.
        LazyProvider4.ensureLoaded(this.eligibilityProvider);
        boolean isGroup = threadKey.isGroup();
        // Both HD flags come out the same: true for group or broadcast threads, false otherwise; a
        // one-to-one thread gives ExpandableGalleryHdConfig(false, false).
        boolean hdEnabled = isGroup || threadKey.isBroadcast();
        LazyProvider4.ensureLoaded(this.eligibilityProvider);
        boolean hdSticky = isGroup || threadKey.isBroadcast();
        this.expandableGalleryHdConfig = new ExpandableGalleryHdConfig(hdEnabled, hdSticky);
        this.viewOnceEligibilityProvider = ApplicationScope.lazy(82100);
        this.pluginFlags = new PluginFlagsProvider(this, 1);
        this.montageParamsFactoryProvider = ContextScope.lazy(82021);
        // Montage fragment params are created once from the thread key with a null second argument
        // and wrapped with the montage entry point in the bundle factory.
        MontageComposerFragmentParams fragmentParams = ((MontageParamsFactory) LazyProvider4.resolve(this.montageParamsFactoryProvider)).createFragmentParams(threadKey, null);
        this.montageBundleFactory = new MontageComposerBundleFactory(fragmentParams, MontageEntryPoint.INSTANCE);
        this.perfLogger = PluginLazyValues.create(lazyMode, this, 144);
        this.threadPluginHelperProvider = ContextScope.lazy(82052);
        this.replacementStateProvider = ContextScope.lazy(65675);
        this.pluginDefaultsProvider = ContextScope.lazy(83809);
        this.buttonConfig = PluginLazyValues.create(lazyMode, this, 141);
        this.mediaSendHandlerProvider = ContextScope.lazy(147506);
        this.composerActions = new ArrayWrapper(new ComposerAction[0]);
        this.flagHelper = new FlagHelper(0);
        this.pluginLoggerProvider = ContextScope.lazy(83044);
        this.textInputTriggerProxy = new ComposerStore(lithoView.A0B, "ComposerTextInput");
        this.textInputStyle = PluginLazyValues.create(lazyMode, this, 139);
        this.pluginLoader = PluginLazyValues.create(lazyMode, this, 138);
        this.cameraControllerFactoryProvider = ContextScope.lazy(32878);
        this.panelState = PluginLazyValues.create(lazyMode, this, 143);
        this.panelAnalyticsProvider = ApplicationScope.lazy(82505);
        // Reads the focus metadata from the map at construction time, so only entries already
        // present then affect shouldFocusOnLoad.
        this.focusOnLoadMetadata = (ComposerShouldFocusOnLoadMetadata) this.metadata.get(ComposerShouldFocusOnLoadMetadata.KEY);
        this.shouldFocusOnLoad = this.focusOnLoadMetadata != null && this.focusOnLoadMetadata.value != null;
        // The focus gate is looked up and asked right away; its answer is frozen into
        // composerFocusEnabled for all later loadPlugins calls.
        this.composerFocusEnabled = ((ComposerFocusGate) ProviderLookup.provider(82054).get()).shouldFocus(context, this.metadata);
        this.configProvider = ApplicationScope.lazy(131172);
        this.aiImagineGatingProvider = AiImagineGatingProviders.lazyGating();
        this.userScopedProvider = ServiceLocator4.lazy(fbUserSession, 82028);
        // Wraps the same fragment the plugin holds; the AI imagine plugins receive this provider.
        SimpleFragmentProvider simpleFragmentProvider = new SimpleFragmentProvider();
        simpleFragmentProvider.fragment = fragment;
        this.fragmentProvider = simpleFragmentProvider;

        ColorStrategy colorStrategy = new ColorStrategy(0, 0);
        // The decider combines a thread-based rule and a rule on this plugin's component
        // controller.
        List eligibilityRules = Arrays.asList(new EligibilityRule[]{new ThreadEligibilityRule(this.threadKey), new ComponentEligibilityRule(this.componentController)});
        EligibilityDecider eligibilityDecider = new EligibilityDecider(eligibilityRules);
        HdStickyToggleCallback hdStickyToggleCallback = new HdStickyToggleCallback(12);
        // Fragment.getParentFragmentManager throws IllegalStateException when the fragment is not
        // attached to a FragmentManager, so the fragment must be attached before this plugin is
        // constructed.
        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        TriggerDispatcher hdMediaNuxHelper = (TriggerDispatcher) LazyProvider4.resolve(this.hdMediaNuxHelperProvider);
        ViewOnceMessageNuxHelper viewOnceMessageNuxHelper = (ViewOnceMessageNuxHelper) LazyProvider4.resolve(this.viewOnceNuxHelperProvider);
        ViewOnceEligibility viewOnceEligibility = (ViewOnceEligibility) LazyProvider4.resolve(this.viewOnceEligibilityProvider);
        ConfigSource configSource = MobileConfigs.get();
        // View-once media needs an eligible thread and both config switches on
        boolean viewOnceEnabled;
        // The thread check is skipped when the settings check already disables the feature, and
        // the second config read happens only if the first returns true.
        if (!PluginChecks.isDisabledFor(this.fbUserSession, viewOnceEligibility.settings) && ViewOnceEligibility.isEligible(this.fbUserSession, this.threadKey, viewOnceEligibility, null)) {
            // The cast requires the config source returned by MobileConfigs.get to implement
            // MobileConfigUnsafeContext; otherwise it throws ClassCastException.
            MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) configSource;
            viewOnceEnabled = unsafeContext.getBoolean(36318131785904948L) && unsafeContext.getBoolean(36318131789378387L);
        } else {
            viewOnceEnabled = false;
        }
        ViewOnceGalleryConfig viewOnceGalleryConfig = new ViewOnceGalleryConfig(0);
        viewOnceGalleryConfig.enabled = viewOnceEnabled;
        LazyProvider4.ensureLoaded(this.aiImagineGatingProvider);
        // This static check decides the renderer's AI imagine flag; loadPlugins makes its own
        // per-thread check through the provider before adding the AI imagine plugin.
        boolean aiImagineEnabled = AiImagineGating.isImagineEnabled(this.context, this.threadKey);
        LazyProvider4.ensureLoaded(this.userScopedProvider);
        LazyProvider4.ensureLoaded(this.userScopedProvider);

        StandaloneMediaPickerComposerRenderer renderer = new StandaloneMediaPickerComposerRenderer();
        renderer.gridView = this.gridView;
        // The renderer has already been created, but throwing here stops the constructor, so
        // composerSpec is never assigned and no plugin instance is returned.
        if (this.headerView == null) {
            throw ExceptionFactory.create("Required value was null.");
        }
        renderer.headerView = this.headerView;
        if (this.footerView == null) {
            throw ExceptionFactory.create("Required value was null.");
        }
        renderer.footerView = this.footerView;
        renderer.fbUserSession = this.fbUserSession;
        renderer.threadKey = this.threadKey;
        renderer.textInputTriggerProxy = this.textInputTriggerProxy;
        // The renderer field appName is given the flagsProvider instance.
        renderer.appName = this.flagsProvider;
        renderer.backPressDelegate = this.backPressDelegate;
        renderer.colorStrategy = colorStrategy;
        renderer.multipickerGalleryService = this.galleryItem;
        renderer.mediaItemEditRule = this.mediaItemEditRule;
        renderer.mediaItemAddToRule = this.mediaItemAddToRule;
        renderer.mediaItemSendRule = this.mediaItemSendRule;
        renderer.eligibilityDecider = eligibilityDecider;
        renderer.fragmentManager = parentFragmentManager;
        renderer.lifecycleOwner = this.fragment;
        renderer.externalMediaFolderFactory = this.externalMediaFolderFactory;
        renderer.expandableGalleryHdConfig = this.expandableGalleryHdConfig;
        renderer.hdMediaNuxHelper = hdMediaNuxHelper;
        renderer.viewOnceGalleryConfig = viewOnceGalleryConfig;
        renderer.defaultCursorParams = this.defaultCursorParams;
        renderer.albumCursorParams = this.albumCursorParams;
        renderer.viewOnceMessageNuxHelper = viewOnceMessageNuxHelper;
        renderer.hdStickyToggleCallback = hdStickyToggleCallback;
        renderer.standaloneMediaPickerViewDelegate = this.standaloneMediaPickerViewDelegate;
        renderer.standaloneMediaPickerComponentListener = this.standaloneMediaPickerComponentListener;
        renderer.isAIImagineEnabled = aiImagineEnabled;
        // The camera and its preview are turned off for this picker whatever the camera controller
        // factory provides.
        renderer.enableCamera = false;
        renderer.enableCameraPreview = false;
        // multiPickerHandle is shared with the HD toggle, view-once toggle and gallery update
        // proxies, and albumHeaderHandle with the HD toggle proxy, so they act on the same
        // components the renderer holds.
        ComponentHandle multiPickerHandle = new ComponentHandle(0);
        renderer.multiPickerHandle = multiPickerHandle;
        ComponentHandle albumHeaderHandle = new ComponentHandle(0);
        renderer.albumHeaderHandle = albumHeaderHandle;
        renderer.buttonContainerHandle = new ComponentHandle(0);
        // Album proxies are bound to the header view's context, while the send, HD, view-once and
        // gallery proxies below use the grid view's context.
        ViewComponentContext headerContext = this.headerView.A0B;
        renderer.albumHeaderBackPressHideListTriggerProxy = new AlbumHeaderBackPressProxy(headerContext);
        renderer.albumListVisibilityTriggerProxy = new AlbumListVisibilityProxy(headerContext);
        renderer.albumSelectionTriggerProxy = new AlbumSelectionProxy(headerContext);
        ViewComponentContext gridContext = this.gridView.A0B;
        SendMediaTriggerProxy sendMediaTriggerProxy = new SendMediaTriggerProxy();
        // The send trigger uses a fixed key string and integer id, which must match what the grid
        // component registers for events to reach it.
        sendMediaTriggerProxy.trigger = EventTriggers.newEventTrigger(gridContext, "MultipickerGalleryPluginComponentSpec_Key", -2126671081);
        renderer.sendMediaAttachmentTriggerProxy = sendMediaTriggerProxy;
        renderer.hdToggleSelectionChangedProxy = new HdToggleSelectionProxy(gridContext, albumHeaderHandle, multiPickerHandle);
        renderer.viewOnceToggleSelectionProxy = new ViewOnceToggleProxy(gridContext, multiPickerHandle, null);
        renderer.galleryServiceUpdateProxy = new GalleryServiceUpdateProxy(gridContext, multiPickerHandle);
        this.composerSpec = renderer;
    }

    public static final Context getContext(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.context;
    }

    public static final Fragment getFragment(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.fragment;
    }

    public static final FbUserSession getFbUserSession(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.fbUserSession;
    }

    /**
     * Each call resolves through the provider instead of caching a value in this class.
     */
    public static final MessagingServices getMessagingServices(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return (MessagingServices) LazyProvider4.resolve(mediaPickerComposerPlugin.messagingServicesProvider);
    }

    public static final ThemeColorHelper getThemeColorHelper(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return (ThemeColorHelper) LazyProvider4.resolve(mediaPickerComposerPlugin.themeColorHelperProvider);
    }

    public static final MigComposerColorTheme getColorTheme(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return (MigComposerColorTheme) mediaPickerComposerPlugin.colorTheme.getValue();
    }

    public static final ThreadKey getThreadKey(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.threadKey;
    }

    public static final MontageComposerBundleFactory getMontageBundleFactory(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.montageBundleFactory;
    }

    public static final ThreadPluginHelper getThreadPluginHelper(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return (ThreadPluginHelper) LazyProvider4.resolve(mediaPickerComposerPlugin.threadPluginHelperProvider);
    }

    /**
     * Builds a dispatcher with three listeners in fixed order (attachment, media event, thread
     * media). All three share one event sender, one thread state, the metadata map and the
     * composer surface constant. The threadKey argument goes to the attachment listener and the
     * dispatcher only, not to the two media listeners.
     */
    public static final ThreadEventDispatcher createThreadEventDispatcher(MediaPickerComposerPlugin mediaPickerComposerPlugin, ThreadKey threadKey) {
        ServiceLocator.getInstance(82122);
        ComposerSurface surface = ComposerSurface.INSTANCE;
        ThreadPluginHelper threadPluginHelper = (ThreadPluginHelper) LazyProvider4.resolve(mediaPickerComposerPlugin.threadPluginHelperProvider);
        FbUserSession fbUserSession = mediaPickerComposerPlugin.fbUserSession;
        HeterogeneousMap heterogeneousMap = mediaPickerComposerPlugin.metadata;
        ThreadState threadState = ThreadPluginHelper.createThreadState(threadPluginHelper);
        ComposerEventBus eventBus = mediaPickerComposerPlugin.eventBus;
        ComposerEventSender eventSender = new ComposerEventSender(fbUserSession, null, eventBus);
        MediaListenerFactory mediaListenerFactory = (MediaListenerFactory) ServiceLocator.getInstance(83071);
        InstanceProvider mediaSendHandlers = mediaPickerComposerPlugin.mediaSendHandlerProvider.provider;
        // The media event listener and the thread media listener each get their handler from a
        // separate get call on the same provider.
        MediaSendHandler mediaSendHandler = (MediaSendHandler) mediaSendHandlers.get();
        Context context = mediaPickerComposerPlugin.context;
        LazyValue perfLogger = mediaPickerComposerPlugin.perfLogger;
        MediaEventListener mediaEventListener = mediaListenerFactory.create(context, fbUserSession, null, mediaSendHandler, eventSender, (PerfLogger) CoroutineUtils.getLazyValue(perfLogger), threadState, heterogeneousMap, surface);
        ServiceLocator.getInstance(232017);
        MediaSendHandler threadMediaSendHandler = (MediaSendHandler) mediaSendHandlers.get();
        PerfLogger threadPerfLogger = (PerfLogger) CoroutineUtils.getLazyValue(perfLogger);
        ThreadMediaListener threadMediaListener = new ThreadMediaListener(context, fbUserSession, threadMediaSendHandler, eventSender, threadPerfLogger, threadState, heterogeneousMap, surface);
        LazyProvider4 userProvider = ServiceLocator4.lazy(fbUserSession, 131518);
        // The listener array is copied into an ImmutableList so the dispatcher's listener set
        // cannot be changed later.
        List listeners = ListUtils.toList(new ThreadEventListener[]{((AttachmentListenerFactory) ServiceLocator.getInstance(82038))
                .create(context, fbUserSession, threadKey, null, eventSender, (PerfLogger) CoroutineUtils.getLazyValue(perfLogger), threadState, heterogeneousMap, surface), mediaEventListener, threadMediaListener});
        ImmutableList.Builder builder = ListBuilders.newImmutableListBuilder();
        builder.addAll(listeners);
        ImmutableList immutableListeners = ListBuilders.build(builder);
        return new ThreadEventDispatcher(context, fbUserSession, userProvider, threadKey, immutableListeners);
    }

    public static final CompositeFunction1 getMediaItemEditRule(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.mediaItemEditRule;
    }

    public static final PickerSession getBackPressDelegate(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.backPressDelegate;
    }

    /**
     * Builds fresh montage launch params from the context and thread key on every call, with a
     * null third argument, then creates the launcher with the injected launch config.
     */
    public static final MontageLaunchHandler createMontageLaunchHandler(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        MontageLaunchConfig launchConfig = (MontageLaunchConfig) ServiceLocator.getInstance(82025);
        FbUserSession fbUserSession = mediaPickerComposerPlugin.fbUserSession;
        Context context = mediaPickerComposerPlugin.context;
        Fragment fragment = mediaPickerComposerPlugin.fragment;
        MontageParamsFactory paramsFactory = (MontageParamsFactory) LazyProvider4.resolve(mediaPickerComposerPlugin.montageParamsFactoryProvider);
        ThreadKey threadKey = mediaPickerComposerPlugin.threadKey;
        return MontageComposerLauncher.create(context, paramsFactory.createLaunchParams(context, threadKey, null), fragment, fbUserSession, threadKey, launchConfig);
    }

    public static final PerfLogger getPerfLogger(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return (PerfLogger) CoroutineUtils.getLazyValue(mediaPickerComposerPlugin.perfLogger);
    }

    public static final GalleryItem getGalleryItem(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.galleryItem;
    }

    public static final ReplacementState getReplacementState(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return (ReplacementState) LazyProvider4.resolve(mediaPickerComposerPlugin.replacementStateProvider);
    }

    public static final HeterogeneousMap getMetadata(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.metadata;
    }

    public static final FlagsProvider getPluginFlags(MediaPickerComposerPlugin mediaPickerComposerPlugin) {
        return mediaPickerComposerPlugin.pluginFlags;
    }

    /**
     * Resolved on demand.
     */
    public final CameraControllerFactory getCameraControllerFactory() {
        return (CameraControllerFactory) LazyProvider4.resolve(this.cameraControllerFactoryProvider);
    }

    /**
     * Registers exactly seven handlers in fixed order; slot 0 is the same theme handler whose
     * colors loadPlugins reads, and slot 6 is the shared handler passed to the constructor.
     */
    @Override
    public void registerActionHandlers(ActionDispatcher actionDispatcher) {
        ActionHandler[] handlers = new ActionHandler[7];
        handlers[0] = (ActionHandler) this.themeHandler.getValue();
        ContentArgsBuilder contentArgsBuilder = new ContentArgsBuilder();
        // The content context starts with empty text and is neither editable nor expanded.
        contentArgsBuilder.setInitialText("");
        contentArgsBuilder.editable = false;
        contentArgsBuilder.expanded = false;
        handlers[1] = new ComposerContext2(contentArgsBuilder);
        AvatarSettings avatarSettings = new AvatarSettings(0);
        avatarSettings.args = AvatarArgsBuilder.build(this.context, this.fbUserSession);
        handlers[2] = new AvatarActionHandler(avatarSettings);
        MediaActionSettings mediaActionSettings = new MediaActionSettings();
        mediaActionSettings.enabled = true;
        handlers[3] = new MediaActionHandler(mediaActionSettings);
        // The keyed handler starts with an empty, insertion-ordered map.
        LinkedHashMap handlerMap = CoroutineUtils.newLinkedHashMap();
        handlers[4] = new KeyedActionHandler(handlerMap);
        handlers[5] = new OptionalActionHandler(null, false);
        handlers[6] = this.sharedActionHandler;
        actionDispatcher.register(handlers);
    }

    /**
     * ActionRequest2 is passed straight to loadPlugins, so this call builds the same plugin list
     * as loadPlugins for that request.
     */
    @Override
    public void loadActionPlugins(ActionRequest2 actionRequest2) {
        loadPlugins(actionRequest2);
    }

    /**
     * Builds eleven plugins for the requested class and stores them on the request in a fixed
     * order. Where a plugin has two variants,
     * pluginClass.isAssignableFrom(ComposerPluginBase.class) picks the modern one; otherwise
     * pluginClass must be assignable from the matching legacy class or
     * PluginChecks.unsupportedClass is thrown.
     */
    @Override
    public void loadPlugins(LoadRequest loadRequest) {
        Class pluginClass = loadRequest.pluginClass;
        ThreadPluginHelper threadPluginHelper = (ThreadPluginHelper) LazyProvider4.resolve(this.threadPluginHelperProvider);
        FbUserSession fbUserSession = this.fbUserSession;
        ThreadKey threadKey = this.threadKey;
        HeterogeneousMap heterogeneousMap = this.metadata;
        ThreadPluginHelper.createThreadState(threadPluginHelper);
        OnThreadOpenLaunchParamsMetadata onThreadOpenLaunchParamsMetadata = (OnThreadOpenLaunchParamsMetadata) heterogeneousMap.get(OnThreadOpenLaunchParamsMetadata.KEY);
        // Defaults to false when the on-thread-open metadata entry is missing.
        boolean launchedOnThreadOpen = onThreadOpenLaunchParamsMetadata != null ? onThreadOpenLaunchParamsMetadata.value : false;
        IconSpec primaryIcon = ComposerIcons.PRIMARY;
        IconSpec secondaryIcon = ComposerIcons.SECONDARY;
        // Boxed constants reused as the many positional Boolean arguments of the text plugin
        // constructors.
        Boolean no = false;
        TextInputStyle textInputStyle = (TextInputStyle) CoroutineUtils.getLazyValue(this.textInputStyle);
        ComposerStore textInputTriggerProxy = this.textInputTriggerProxy;
        Boolean yes = true;
        Boolean shouldFocusOnLoad = this.shouldFocusOnLoad;
        Boolean composerFocusEnabled = this.composerFocusEnabled;
        boolean isBotThread = threadKey.isAiBot();
        // Bot threads get the bot feature without a config read; for other threads the config
        // boolean decides, so a non-bot thread with that flag off gives false.
        boolean botFeatureEnabled = isBotThread || CoroutineUtils.getBoolean(LazyProvider4.resolveConfig(this.configProvider), 36317848317997508L);
        Boolean botFeature = botFeatureEnabled;
        if (isBotThread) {
            LazyProvider4.ensureLoaded(this.aiImagineGatingProvider);
        }
        // The theme color comes from the lazily built theme handler, the same object registered as
        // handler 0.
        Integer themeColor = ThemeColors.resolve(((ThemeActionHandler) this.themeHandler.getValue()).colors, EnumValues.THEME_COLOR_ROLE);
        // Encrypted threads get input mode 13 and all others 1.
        Integer inputMode = threadKey.isEncryptedLike() ? 13 : 1;
        ReplacementState replacementState = getReplacementState(this);
        Boolean botThread = isBotThread;
        FontSettings fontSettings = Fonts.defaultSettings();
        Object textPlugin;
        // The modern and legacy text plugins take the same inputs, but the legacy constructor
        // takes extra Boolean flags and sets several of them differently.
        if (pluginClass.isAssignableFrom(ComposerPluginBase.class)) {
            textPlugin = new TextComposerPlugin(fbUserSession, threadKey, textInputTriggerProxy, primaryIcon, secondaryIcon, null, textInputStyle, replacementState, botFeature, no, yes, shouldFocusOnLoad, yes, yes, yes, yes, botThread, yes, composerFocusEnabled,
                    themeColor, inputMode, fontSettings, null);
        } else {
            if (!pluginClass.isAssignableFrom(LegacyTextPlugin.class)) {
                throw PluginChecks.unsupportedClass(pluginClass);
            }
            // The legacy text plugin path rejects a null session with NullPointerException before
            // building.
            Objects.requireNonNull(fbUserSession);
            textPlugin = new LegacyTextPlugin(fbUserSession, threadKey, textInputTriggerProxy, primaryIcon, secondaryIcon, null, textInputStyle, replacementState, botFeature, no, no, no, yes, no, shouldFocusOnLoad, yes, yes, yes, yes,
                    botThread, yes, composerFocusEnabled, themeColor, inputMode, fontSettings, null);
        }
        Object defaultPlugin = DefaultPluginFactory.create(pluginClass);
        Object lazyPlugin = LazyPlugin.of(PluginLambdas.create(pluginClass, this, 24));
        PluginConfigBuilder configBuilder = new PluginConfigBuilder(0);
        // Defaults are applied first, so every field set on the lines after it overrides whatever
        // the defaults supplied.
        PluginBuilders.applyDefaults(this.pluginDefaultsProvider, configBuilder);
        configBuilder.fbUserSession = fbUserSession;
        configBuilder.buttonConfig = (ButtonConfig) this.buttonConfig.getValue();
        configBuilder.composerActions = this.composerActions;
        configBuilder.flagHelper = this.flagHelper;
        configBuilder.extras = null;
        configBuilder.metadata = heterogeneousMap;
        configBuilder.pluginKey = new ThreadPluginKey(threadKey);
        configBuilder.pluginLogger = (PluginLogger) LazyProvider4.resolve(this.pluginLoggerProvider);
        configBuilder.arguments = this.bundle;
        Object configuredPlugin = configBuilder.build(pluginClass);
        Function0 dismissFragmentCallback = this.dismissFragmentCallback;
        Function1 updateFooterVisibilityCallback = this.updateFooterVisibilityCallback;
        Function0 secondaryCallback = this.secondaryCallback;
        Object callbackPlugin;
        // The modern callback plugin fails with a named message when a required callback is
        // missing; the legacy path throws NullPointerException instead. In both, a null
        // secondaryCallback is accepted.
        if (pluginClass.isAssignableFrom(ComposerPluginBase.class)) {
            CallbackPlugin plugin = new CallbackPlugin();
            callbackPlugin = plugin;
            if (dismissFragmentCallback == null) {
                throw ExceptionFactory.create("Required prop dismissFragmentCallback must be set");
            }
            plugin.dismissFragmentCallback = dismissFragmentCallback;
            plugin.secondaryCallback = secondaryCallback;
            if (updateFooterVisibilityCallback == null) {
                throw ExceptionFactory.create("Required prop updateFooterVisibilityCallback must be set");
            }
            plugin.updateFooterVisibilityCallback = updateFooterVisibilityCallback;
        } else {
            if (!pluginClass.isAssignableFrom(LegacyCallbackPlugin.class)) {
                throw PluginChecks.unsupportedClass(pluginClass);
            }
            Objects.requireNonNull(dismissFragmentCallback);
            Objects.requireNonNull(updateFooterVisibilityCallback);
            LegacyCallbackPlugin plugin = new LegacyCallbackPlugin();
            callbackPlugin = plugin;
            plugin.dismissFragmentCallback = dismissFragmentCallback;
            plugin.secondaryCallback = secondaryCallback;
            plugin.updateFooterVisibilityCallback = updateFooterVisibilityCallback;
        }
        // Always loads ComposerPluginBase through the plugin loader, whatever class was requested.
        Object loadedPlugin = ((ComposerPluginLoader) this.pluginLoader.getValue()).load(ComposerPluginBase.class);
        PanelState panelState = (PanelState) CoroutineUtils.getLazyValue(this.panelState);
        PanelAnalytics panelAnalytics = (PanelAnalytics) LazyProvider4.resolve(this.panelAnalyticsProvider);
        Object panelPlugin;
        if (pluginClass.isAssignableFrom(ComposerPluginBase.class)) {
            panelPlugin = new PanelPlugin(panelState, panelAnalytics);
        } else {
            if (!pluginClass.isAssignableFrom(LegacyPanelPlugin.class)) {
                throw PluginChecks.unsupportedClass(pluginClass);
            }
            LegacyPanelPlugin plugin = new LegacyPanelPlugin();
            panelPlugin = plugin;
            plugin.panelState = panelState;
            plugin.panelAnalytics = panelAnalytics;
        }
        // The builder starts with no listener and zero flags and receives the plugin's fragment,
        // back-press delegate and thread key.
        FragmentPluginBuilder fragmentPluginBuilder = new FragmentPluginBuilder();
        fragmentPluginBuilder.fbUserSession = fbUserSession;
        Fragment fragment = this.fragment;
        fragmentPluginBuilder.fragment = fragment;
        fragmentPluginBuilder.backPressDelegate = this.backPressDelegate;
        fragmentPluginBuilder.listener = null;
        fragmentPluginBuilder.threadKey = threadKey;
        fragmentPluginBuilder.flags = 0;
        Object builtFragmentPlugin = fragmentPluginBuilder.build(pluginClass);
        // Both fragment plugin variants use the same default composer mode.
        ComposerMode composerMode = DefaultModes.INSTANCE;
        Object fragmentPlugin;
        if (pluginClass.isAssignableFrom(ComposerPluginBase.class)) {
            fragmentPlugin = new FragmentPlugin(fragment, composerMode);
        } else {
            if (!pluginClass.isAssignableFrom(LegacyFragmentPlugin.class)) {
                throw PluginChecks.unsupportedClass(pluginClass);
            }
            fragmentPlugin = new LegacyFragmentPlugin(fragment, composerMode);
        }
        Object argsPlugin = PluginLambdas.create(pluginClass, this, 25).invoke(new PluginArgs(0));
        // The AI imagine plugin is only added where the feature is available for this thread
        Object aiImaginePlugin;
        // Resolves the gating provider; when this returns false, the list gets null in the AI
        // imagine slot.
        if (((AiImagineGating) LazyProvider4.resolve(this.aiImagineGatingProvider)).isEnabledForThread(this.context, threadKey)) {
            FragmentProvider fragmentProvider = this.fragmentProvider;
            ComponentController componentController = this.componentController;
            PluginCallback pluginCallback = PluginCallback.create(this, 9);
            Boolean launched = launchedOnThreadOpen;
            PluginAction pluginAction = PluginAction.create(69);
            if (pluginClass.isAssignableFrom(ComposerPluginBase.class)) {
                aiImaginePlugin = new AiImaginePlugin(fragment, fbUserSession, threadKey, fragmentProvider, textInputTriggerProxy, componentController, launched, pluginAction, pluginCallback);
            } else {
                if (!pluginClass.isAssignableFrom(LegacyAiImaginePlugin.class)) {
                    throw PluginChecks.unsupportedClass(pluginClass);
                }
                // Unboxes the launch flag for the legacy plugin's primitive field.
                boolean launchedValue = launched;
                LegacyAiImaginePlugin plugin = new LegacyAiImaginePlugin();
                aiImaginePlugin = plugin;
                plugin.fragmentProvider = fragmentProvider;
                plugin.fbUserSession = fbUserSession;
                plugin.fragment = fragment;
                plugin.componentController = componentController;
                plugin.callback = pluginCallback;
                plugin.launchedOnThreadOpen = launchedValue;
                plugin.textInputTriggerProxy = textInputTriggerProxy;
                plugin.threadKey = threadKey;
                plugin.action = pluginAction;
            }
        } else {
            aiImaginePlugin = null;
        }
        // The order of this list is fixed; Arrays.asList keeps a null AI imagine entry, so
        // consumers of the plugin list must handle that last slot being null.
        loadRequest.setPlugins(Arrays.asList(textPlugin, defaultPlugin, lazyPlugin, configuredPlugin, callbackPlugin, loadedPlugin, panelPlugin, builtFragmentPlugin, fragmentPlugin, argsPlugin, aiImaginePlugin));
    }

    /**
     * Returns the capabilities passed to the constructor unchanged.
     */
    @Override
    public Capabilities getCapabilities() {
        return this.capabilities;
    }

    /**
     * Never returns a presenter: after validating the dispatcher and map it always ends by
     * throwing.
     */
    @Override
    public Presenter createPresenter(ActionDispatcher actionDispatcher, ComposerContext2 composerContext2, PresenterConfig presenterConfig, ImmutableMap immutableMap) {
        UnsupportedOperationThrower.validate(actionDispatcher, immutableMap);
        throw RuntimeErrors.createAndThrow();
    }

    @Override
    public ComposerSpec getComposerSpec() {
        return this.composerSpec;
    }

    /**
     * No overlay, never empty, loading or blocking: the section always reports itself as ready
     * with content.
     */
    @Override
    public ComposerOverlay getOverlay() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }
}
