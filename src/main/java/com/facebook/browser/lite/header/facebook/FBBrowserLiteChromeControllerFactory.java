/*
 * Builds the header controller ("chrome") for an in-app browser page, choosing among a Litho
 * header, a prefetch controller, an agentic controller and a URL-bar controller from the caller's
 * flags and per-user config. createBrowserLiteChromeController tries buildLithoHeader first; that
 * method returns null when its container view is missing, and the factory then falls back to a
 * controller inflated from a view stub. buildLithoHeader combines the theme and size config from
 * buildHeaderConfig, a binding whose state flow starts in a loading state, a LithoView, status-bar
 * handling and an optional collapsing bottom bar. Ref boxes (binding, bottom bar, counter) are
 * created before the lambdas that capture them and are filled in later. bindMetaAiButton then
 * attaches a feature button when the page's action button is agentic.
 */
package com.facebook.browser.lite.header.facebook;

import kotlin.jvm.internal.Ref.FloatRef;

import app.messaging.ActionEvent;
import app.messaging.ActionHandlers;
import app.messaging.ActionLambda;
import app.messaging.ActionRegistry;
import app.messaging.ActionsObserver;
import app.messaging.ActivityCaster;
import app.messaging.AgenticChromeController;
import app.messaging.AgenticSessionItem;
import app.messaging.AnimatedValue;
import app.messaging.AnimationDefaults;
import app.messaging.AttachPayload;
import app.messaging.AttachStateListener;
import app.messaging.BondiActionsState;
import app.messaging.BottomBarConfig;
import app.messaging.BottomBarListener;
import app.messaging.BrowserActions;
import app.messaging.BrowserChromeController;
import app.messaging.BrowserExtras;
import app.messaging.BrowserFragment;
import app.messaging.ButtonTag;
import app.messaging.BwPChromeController;
import app.messaging.ChatEventDispatcher;
import app.messaging.ChromeBinding;
import app.messaging.ChromeControllerFactory;
import app.messaging.ChromeDelegate;
import app.messaging.ClickLambda;
import app.messaging.CollectionFactory;
import app.messaging.CombinedLambda;
import app.messaging.ComposeHelpers;
import app.messaging.ConstantLambda;
import app.messaging.ContextUtil;
import app.messaging.ValueHelpers;
import app.messaging.DataSpec;
import app.messaging.EventLogger2;
import app.messaging.ExceptionFactory;
import app.messaging.FeatureButtonModel;
import app.messaging.FlowFactory;
import app.messaging.HatchBridgeKt;
import app.messaging.HeaderBackground;
import app.messaging.HeaderColors;
import app.messaging.HeaderComponent;
import app.messaging.HeaderLayout;
import app.messaging.HeaderScrollLambda;
import app.messaging.HeaderShape;
import app.messaging.HeaderViewModel;
import app.messaging.IabNavigator;
import app.messaging.IabSender;
import app.messaging.IabSession;
import app.messaging.IabViewModelHolder;
import app.messaging.IconType;
import app.messaging.IconResolver;
import app.messaging.ImmersivePolicy;
import app.messaging.ImmutableThemeResolver;
import app.messaging.IndexedLambda;
import app.messaging.InsetsController;
import app.messaging.IntBox;
import app.messaging.IntentHost;
import app.messaging.InterpolatorMap;
import app.messaging.LambdaBase;
import app.messaging.LayoutHelpers;
import app.messaging.LayoutMode;
import app.messaging.LazyProvider;
import app.messaging.LazyValue4;
import app.messaging.LibrarySectionRenderer;
import app.messaging.LithoChromeController;
import app.messaging.LithoContext;
import app.messaging.LoadState;
import kotlin.jvm.internal.Ref.LongRef;
import app.messaging.MessagingUtils2;
import app.messaging.MetaAiButtonObserver;
import app.messaging.MetaAiStyle;
import app.messaging.MobileConfigProvider;
import app.messaging.MutableStateSource;
import app.messaging.NoHeaderBackground;
import app.messaging.NoOpListener;
import app.messaging.ObservableState;
import app.messaging.Preconditions2;
import app.messaging.ReadOnlyState;
import app.messaging.ServiceLocator6;
import app.messaging.SessionInfo;
import app.messaging.SessionItem;
import app.messaging.StateFactory;
import app.messaging.StateSource;
import app.messaging.StateWrapper;
import app.messaging.StatusBarRestoreLambda;
import app.messaging.SwitchedLambda2;
import app.messaging.ThemeContextFactory;
import app.messaging.ThemeRole;
import app.messaging.TrackingHelper;
import app.messaging.TrackingLogger;
import app.messaging.UriRequestHandler;
import app.messaging.UrlBarChromeController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import redex.$StoreFenceHelper;

public final class FBBrowserLiteChromeControllerFactory implements ChromeControllerFactory {
    /**
     * Same value as the domain text size literal in buildHeaderConfig; that literal is not read
     * from this constant, so changing one leaves the other as it is.
     */
    @Deprecated
    public static final int DOMAIN_TEXT_SIZE_SP = 13;
    /**
     * Same value as the domain text weight literal in buildHeaderConfig; the two are not linked,
     * so they must be changed together.
     */
    @Deprecated
    public static final int DOMAIN_TEXT_WEIGHT_BOLD = 700;

    /**
     * Static bridge that forwards to the private bindMetaAiButton, so code outside this class body
     * can call it with an explicit factory instance.
     */
    public static final boolean access$bindMetaAiButton(FBBrowserLiteChromeControllerFactory factory, ChromeBinding binding, BrowserActions browserActions) {
        return factory.bindMetaAiButton(binding, browserActions);
    }

    /**
     * Unwraps a lazily computed button model; the cast throws ClassCastException if the lazy value
     * holds any other type.
     */
    public static final FeatureButtonModel access$bindMetaAiButton$lambda$0(LazyValue4 lazyValue) {
        return (FeatureButtonModel) lazyValue.getValue();
    }

    /**
     * Returns true only when the page's action button is an AgenticSessionItem; for any other
     * item, including null, nothing is bound and false is returned. browserActions is cast to
     * BondiActionsState without a check, so another BrowserActions implementation throws
     * ClassCastException. On the agentic path it sets a colored feature button, hides it, and
     * registers an observer on the agent session's availability state that receives the binding,
     * that state and a lazy button provider.
     */
    private final boolean bindMetaAiButton(ChromeBinding binding, BrowserActions browserActions) {
        SessionItem item = ((BondiActionsState) browserActions).actionButton;
        AgenticSessionItem agenticItem;
        if (item instanceof AgenticSessionItem) {
            agenticItem = (AgenticSessionItem) item;
        } else {
            agenticItem = null;
        }
        if (agenticItem == null) {
            return false;
        }
        binding.setFeatureButton(metaAiFeatureButton(MetaAiStyle.COLORED));
        LazyProvider buttonProvider = ActionLambda.of(agenticItem, this, 25);
        ObservableState availability = agenticItem.agentSession.availability;
        // The button stays hidden until the availability state reports in.
        binding.setFeatureButtonVisible(false);
        availability.observe(new MetaAiButtonObserver(9, binding, availability, buttonProvider));
        return true;
    }

    /**
     * Same unwrapping as the accessor above: returns the lazy value cast to FeatureButtonModel,
     * and throws if it is another type.
     */
    public static final FeatureButtonModel bindMetaAiButton$lambda$0(LazyValue4 lazyValue) {
        return (FeatureButtonModel) lazyValue.getValue();
    }

    /**
     * Resolves header colors against a dark theme, a light theme and the context's own theme, then
     * packs them with fixed sizes and accessibility string ids into an IabNavigator. The per-user
     * immersive flag picks a drawable background and switches on both immersive and edge-to-edge;
     * without it the background is NoHeaderBackground and both flags are false. The resolvers
     * themselves are stored on the colors object next to the resolved values.
     */
    private final IabNavigator buildHeaderConfig(Context context) {
        String string = context.getString(R.string.string_0x7f140065);
        // Read once, then used for the background and for both the immersive and edge-to-edge
        // flags, so all three always agree.
        boolean immersiveEnabled = isImmersiveEnabled(context);
        HeaderColors colors = new HeaderColors();
        ThemeContextFactory contextFactory = ImmutableThemeResolver.CONTEXT_FACTORY;
        Context darkContext = contextFactory.darkContext(context);
        ImmutableThemeResolver darkResolver = new ImmutableThemeResolver(darkContext, null);
        colors.darkResolver = darkResolver;
        Context lightContext = contextFactory.lightContext(context);
        ImmutableThemeResolver lightResolver = new ImmutableThemeResolver(lightContext, null);
        colors.lightResolver = lightResolver;
        ThemeRole primaryText = ThemeRole.PRIMARY_TEXT;
        colors.primaryTextDark = darkResolver.resolve(primaryText);
        colors.primaryTextLight = lightResolver.resolve(primaryText);
        ThemeRole primaryIcon = ThemeRole.PRIMARY_ICON;
        colors.primaryIconDark = darkResolver.resolve(primaryIcon);
        colors.primaryIconLight = lightResolver.resolve(primaryIcon);
        ImmutableThemeResolver surfaceResolver = new ImmutableThemeResolver(context, null);
        colors.surfaceResolver = surfaceResolver;
        colors.surfaceBackground = surfaceResolver.resolve(ThemeRole.SURFACE_BACKGROUND);
        colors.primaryText = surfaceResolver.resolve(primaryText);
        colors.secondaryText = surfaceResolver.resolve(ThemeRole.SECONDARY_TEXT);
        colors.primaryIcon = surfaceResolver.resolve(primaryIcon);
        colors.progressRing = surfaceResolver.resolve(ThemeRole.PROGRESS_RING_BLUE_FOREGROUND);
        colors.deemphasizedBackground = surfaceResolver.resolve(ThemeRole.BACKGROUND_DEEMPHASIZED);
        colors.divider = surfaceResolver.resolve(ThemeRole.DIVIDER);
        surfaceResolver.resolve(ThemeRole.NEGATIVE);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        HeaderBackground background = immersiveEnabled ? HeaderBackground.ofResource(2132476399) : NoHeaderBackground.INSTANCE;
        HeaderShape shape = new HeaderShape(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The title comes from a string resource; the null check runs before the config object is
        // built.
        Preconditions2.checkNotNullValue(string);
        IabNavigator config = new IabNavigator();
        config.colors = colors;
        config.shape = shape;
        config.background = background;
        config.immersive = immersiveEnabled;
        config.edgeToEdge = immersiveEnabled;
        config.title = string;
        // buildLithoHeader converts these dp values to pixels. Height minus gap (52 − 28 = 24 dp)
        // becomes the bottom bar's collapsed offset.
        config.heightDp = 52;
        config.gapDp = 28;
        config.spacingDp = 2;
        config.domainTextSizeSp = 13;
        config.domainTextWeight = 700;
        config.subtitleSizeSp = 12;
        config.subtitleWeight = 400;
        config.closeContentDescription = R.string.string_0x7f140026;
        config.moreContentDescription = R.string.string_0x7f14001d;
        config.secureContentDescription = R.string.string_0x7f140072;
        config.insecureContentDescription = R.string.string_0x7f140073;
        config.shareContentDescription = R.string.string_0x7f140022;
        config.backContentDescription = R.string.string_0x7f14001c;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    /**
     * Returns null when the view has no header container, so the caller can fall back. Otherwise
     * it returns a LithoChromeController whose header is a LithoView added to that container, with
     * a bottom bar only when the config is enabled. intentHost must be a BrowserFragment.
     */
    private final BrowserChromeController buildLithoHeader(Context context, View view, IntentHost intentHost,
            UriRequestHandler uriRequestHandler, BrowserActions browserActions, EventLogger2 eventLogger,
            BrowserExtras browserExtras) {
        // A missing container ends the Litho path before any config, view or listener is created.
        ViewGroup group = (ViewGroup) view.findViewById(R.id.id_0x7f0b02b7);
        if (group == null) {
            return null;
        }
        IabNavigator config = buildHeaderConfig(context);
        Preconditions2.checkNotNullReceiver(intentHost);
        // The cast is unchecked; any other IntentHost throws ClassCastException here.
        BrowserFragment fragment = (BrowserFragment) intentHost;
        IabSession iabSession = fragment.sessionState;
        SessionInfo session;
        MutableStateSource layoutModeState;
        // A null anywhere in fragment session → session → layoutModeState gives a new state fixed
        // at FULL_SCREEN. The header then always has a layout-mode source, but that source is not
        // the session's own.
        if (iabSession == null || (session = iabSession.session) == null || (layoutModeState = session.layoutModeState) == null) {
            layoutModeState = StateFactory.mutableStateOf(LayoutMode.FULL_SCREEN);
        }
        IabViewModelHolder viewModel = new IabViewModelHolder();
        viewModel.navigator = config;
        viewModel.telemetry = layoutModeState;
        // Starts at 0 and is later handed to the header component as its scheduler state.
        viewModel.scheduler = StateFactory.mutableStateOf(0);
        viewModel.onResult = InterpolatorMap.create(viewModel, 58);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ImmersivePolicy immersivePolicy = ImmersivePolicy.PRESERVE;
        Activity activity = (Activity) ActivityCaster.castTo(context, Activity.class);
        LambdaBase statusBarLambda;
        // With no Activity there is no window to adjust, so status-bar handling becomes a constant
        // lambda.
        if (activity == null) {
            statusBarLambda = ConstantLambda.of(40);
        } else {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            Preconditions2.checkNotNull(decorView);
            // Status-bar color, decor background and the light-status-bar flag are captured when
            // the header is built. They go to the restore lambda, while the apply lambda gets the
            // same window and insets controller. Both are merged into one handler.
            int statusBarColor = window.getStatusBarColor();
            Drawable background = decorView.getBackground();
            InsetsController insetsController = new InsetsController(view, window);
            boolean lightStatusBars = insetsController.impl.isLightStatusBars();
            IndexedLambda applyLambda = new IndexedLambda(0, decorView, window, insetsController, immersivePolicy);
            StatusBarRestoreLambda restoreLambda = new StatusBarRestoreLambda(background, decorView, window, insetsController, immersivePolicy, statusBarColor, 0, lightStatusBars);
            statusBarLambda = new CombinedLambda(restoreLambda, applyLambda, 16);
        }
        Function1 statusBarHandler = (Function1) statusBarLambda;
        // Picks the result lambda only by whether the context resolves to an Activity; the cast is
        // repeated here rather than reusing the activity variable above.
        ConstantLambda resultHandler = ConstantLambda.of(ActivityCaster.castTo(context, Activity.class) == null ? 55 : 56);
        // The click handler captures the logger, actions, host and this factory; the action and
        // long-click handlers are bound to the container view.
        ClickLambda clickLambda = ClickLambda.create(eventLogger, browserActions, intentHost, this, 9);
        ActionLambda actionLambda = ActionLambda.forView(group, browserActions, 26);
        CombinedLambda longClickLambda = CombinedLambda.forView(group, browserActions, 20);
        ActionHandlers handlers = new ActionHandlers();
        handlers.onClick = clickLambda;
        handlers.onAction = actionLambda;
        handlers.onLongClick = longClickLambda;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Preconditions2.checkNotNullArgument(uriRequestHandler);
        // These boxes are captured by the dispatcher and event lambda while still empty.
        // bindingRef is filled once the binding exists. bottomBarRef is filled only when the
        // header config is enabled, and stays empty otherwise.
        LongRef counter = new LongRef();
        ObjectRef bindingRef = new ObjectRef();
        ObjectRef bottomBarRef = new ObjectRef();
        SwitchedLambda2 dispatch = SwitchedLambda2.create(bindingRef, 161);
        ChatEventDispatcher eventDispatcher = new ChatEventDispatcher();
        eventDispatcher.intentHost = intentHost;
        eventDispatcher.uriHandler = uriRequestHandler;
        eventDispatcher.dispatch = dispatch;
        eventDispatcher.handlers = handlers;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        IndexedLambda eventLambda = new IndexedLambda(1, bottomBarRef, counter, bindingRef, eventDispatcher);
        String title = config.title;
        Preconditions2.checkNotNullAt(title, 2);
        ChromeBinding binding = new ChromeBinding();
        binding.viewModel = viewModel;
        binding.onEvent = eventLambda;
        // The initial page state is loading, insecure and full screen, with an empty url, the
        // configured title, progress 0 and domain and actions shown.
        LoadState loadState = LoadState.LOADING;
        LayoutMode layoutMode = LayoutMode.FULL_SCREEN;
        DataSpec spec = new DataSpec(0);
        spec.url = "";
        spec.title = title;
        spec.loadState = loadState;
        spec.progress = 0;
        spec.isSecure = false;
        spec.canGoBack = false;
        spec.canGoForward = false;
        spec.layoutMode = layoutMode;
        spec.showDomain = true;
        spec.isBookmarked = false;
        spec.isReaderMode = false;
        spec.favicon = null;
        spec.showActions = true;
        spec.subtitle = null;
        spec.securityInfo = null;
        spec.errorMessage = null;
        // The binding keeps the mutable flow, while the component and attach listener receive only
        // its read-only view.
        ReadOnlyState state = LayoutHelpers.asReadOnly(binding.mutableState = FlowFactory.mutableStateFlowOf(spec));
        binding.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        bindingRef.element = binding;
        HeaderViewModel headerViewModel = binding.viewModel;
        Function1 onEvent = binding.onEvent;
        IabViewModelHolder holder = (IabViewModelHolder) headerViewModel;
        Preconditions2.checkNotNullAt(onEvent, 2);
        Context groupContext = ValueHelpers.contextOf(group);
        // navigation_mode 2 means gesture navigation.
        boolean gestureNavigation = CollectionFactory.intEquals(Settings.Secure.getInt(groupContext.getContentResolver(), "navigation_mode", 0), 2);
        LithoContext lithoContext = new LithoContext(groupContext, null, null);
        Resources resources = group.getResources();
        float density = resources.getDisplayMetrics().density;
        IabNavigator holderConfig = holder.navigator;
        IabSender sizes;
        // Pixel sizes and animated values exist only for an enabled config; otherwise
        // holder.sender and component.sizes are null. At density 2.75 the rounded products give
        // 143 px height (52 × 2.75) and 77 px gap (28 × 2.75). Header and title alpha start at the
        // hidden value and the collapse fraction starts at the shown value.
        if (holderConfig.isEnabled()) {
            int heightPx = LayoutHelpers.roundedProduct(holderConfig.heightDp, density);
            int gapPx = LayoutHelpers.roundedProduct(holderConfig.gapDp, density);
            int spacingPx = LayoutHelpers.roundedProduct(holderConfig.spacingDp, density);
            sizes = new IabSender();
            sizes.heightPx = heightPx;
            sizes.gapPx = gapPx;
            sizes.spacingPx = spacingPx;
            Float hiddenValue = ContextUtil.hiddenValue();
            sizes.headerAlpha = new AnimatedValue(hiddenValue);
            sizes.titleAlpha = new AnimatedValue(hiddenValue);
            Float shownValue = AnimationDefaults.shownValue();
            sizes.collapseFraction = new AnimatedValue(shownValue);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            sizes = null;
        }
        holder.sender = sizes;
        StateSource scheduler = holder.scheduler;
        MutableStateSource telemetry = holder.telemetry;
        Preconditions2.checkNotNullAt(scheduler, 1);
        Preconditions2.checkNotNullAt(telemetry, 2);
        HeaderComponent component = new HeaderComponent();
        component.state = state;
        component.scheduler = scheduler;
        component.layoutModeState = telemetry;
        component.gestureNavigation = gestureNavigation;
        component.config = holderConfig;
        component.onEvent = onEvent;
        component.sizes = sizes;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Builds the component tree and attaches it to a new LithoView that fills the width and
        // wraps its height. Index 0 makes it the first child, so it is drawn before the
        // container's existing children.
        ComponentTree tree = ComponentTree.A02(component, lithoContext).A00();
        LithoView lithoView = new LithoView(lithoContext, null);
        lithoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        lithoView.A16(tree);
        group.addView(lithoView, 0);
        IabNavigator attachConfig = holder.navigator;
        Preconditions2.checkNotNullAt(attachConfig, 0);
        AttachPayload payload = new AttachPayload();
        payload.view = attachConfig;
        payload.onAccept = onEvent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ObjectRef attachRef = new ObjectRef();
        // The listener gets the read-only state, an empty ref and the attach payload that pairs
        // the config with the event callback.
        lithoView.addOnAttachStateChangeListener(new AttachStateListener(0, state, attachRef, payload));
        binding.view = lithoView;
        // The same density and config are used again, so these pixel values match holder.sender
        // whenever the config is enabled.
        float layoutDensity = resources.getDisplayMetrics().density;
        int heightDp = config.heightDp;
        int heightPx = LayoutHelpers.roundedProduct(heightDp, layoutDensity);
        int gapDp = config.gapDp;
        int gapPx = LayoutHelpers.roundedProduct(gapDp, layoutDensity);
        // These three mutable cells are shared by both section renderers, the initial layout call
        // and the scroll lambda, so all of them read and write one set of values.
        IntBox intBox = new IntBox(0);
        FloatRef clipParams = new FloatRef();
        BooleanRef zeroState = LayoutHelpers.newZeroState();
        // bindingRef was filled above, so this is the binding just built; the null check still
        // guards the controller.
        ChromeBinding element = (ChromeBinding) bindingRef.element;
        LibrarySectionRenderer headerA = new LibrarySectionRenderer(group, viewModel, config, zeroState, clipParams, intBox, heightPx, gapPx);
        LibrarySectionRenderer headerB = new LibrarySectionRenderer(group, config, zeroState, clipParams, intBox, bindingRef, heightPx, gapPx);
        Preconditions2.checkNotNullAt(element, 0);
        LithoChromeController controller = new LithoChromeController();
        controller.content = element;
        controller.uriHandler = uriRequestHandler;
        controller.statusBarHandler = statusBarHandler;
        controller.headerA = headerA;
        controller.resultHandler = resultHandler;
        controller.headerB = headerB;
        controller.stateWrapper = new StateWrapper(controller);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Only an enabled config gets a bottom bar. Its collapsed offset is (52 − 28) dp and its
        // maximum offset is 1000 dp; at density 2 these are 48 px and 2000 px. HeaderLayout.apply
        // lays the container out once before any scroll callback runs.
        if (config.isEnabled()) {
            int collapsedOffset = LayoutHelpers.roundedProduct(heightDp - gapDp, layoutDensity);
            HeaderLayout.apply(group, null, zeroState, clipParams, intBox, heightPx, gapPx);
            int maxOffset = LayoutHelpers.roundedProduct(1000.0F, layoutDensity);
            HeaderScrollLambda scrollLambda = new HeaderScrollLambda(group, viewModel, zeroState, clipParams, intBox, heightPx, gapPx);
            ConstantLambda collapsedLambda = ConstantLambda.of(41);
            ConstantLambda expandedLambda = ConstantLambda.of(42);
            BottomBarConfig bottomBar = new BottomBarConfig();
            bottomBar.collapsedOffset = collapsedOffset;
            bottomBar.maxOffset = maxOffset;
            bottomBar.onOffsetChanged = scrollLambda;
            bottomBar.onCollapsed = collapsedLambda;
            bottomBar.onExpanded = expandedLambda;
            bottomBar.listener = new BottomBarListener(bottomBar, 0);
            bottomBar.enabled = true;
            bottomBar.snapEnabled = true;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Fills the box the event lambda captured, and sets the same object on the controller.
            bottomBarRef.element = bottomBar;
            controller.bottomBar = bottomBar;
        }
        // The result is ignored; the controller is returned whether or not a feature button was
        // bound.
        bindMetaAiButton(controller.content, browserActions);
        LiveData mViewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        if (mViewLifecycleOwnerLiveData != null) {
            mViewLifecycleOwnerLiveData.getValue();
        }
        return controller;
    }

    /**
     * False when the context has no user session; otherwise the per-user composable-navigation
     * flag. This gates the whole Litho path.
     */
    private final boolean isComposableHeaderEnabled(Context context) {
        FbUserSession userSession = ComposeHelpers.getSessionProvider().getUserSession(context);
        if (userSession != null) {
            return ComposeHelpers.getBrowserConfig(userSession).getNavOptConfig().getComposableNavigationEnabled();
        }
        return false;
    }

    /**
     * Same pattern as isComposableHeaderEnabled, but for the immersive flag; no session means
     * false.
     */
    private final boolean isImmersiveEnabled(Context context) {
        FbUserSession userSession = ComposeHelpers.getSessionProvider().getUserSession(context);
        FbUserSession session = null;
        if (userSession != null) {
            session = userSession;
        }
        return session != null && ComposeHelpers.getBrowserConfig(session).getNavOptConfig().getImmersiveNavigationEnabled();
    }

    /**
     * The icon is chosen by the style's ordinal: 0 and 2 give Orbit, 1 gives the monochrome icon,
     * and any other ordinal throws. The monochrome flag instead compares against MONOCHROME
     * directly, so reordering the enum changes the icon but not the flag. Icon size and the
     * "meta_ai" tag come straight from the style and a fixed id.
     */
    public final FeatureButtonModel metaAiFeatureButton(MetaAiStyle style) {
        IconResolver iconResolver = IconResolver.INSTANCE;
        int ordinal = style.ordinal();
        IconType iconName;
        if (ordinal != 0 && ordinal != 2) {
            if (ordinal != 1) {
                throw ExceptionFactory.noWhenBranchMatched();
            }
            iconName = IconType.Orbit7MonochromeIcon;
        } else {
            iconName = IconType.Orbit;
        }
        int icon = iconResolver.resolveIcon(iconName, null);
        ButtonTag tag = new ButtonTag();
        tag.id = "meta_ai";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Integer iconSizeDp = style.iconSizeDp;
        boolean monochrome = style == MetaAiStyle.MONOCHROME;
        FeatureButtonModel button = new FeatureButtonModel();
        button.iconRes = icon;
        button.labelRes = R.string.string_0x7f140029;
        button.tag = tag;
        button.iconSizeDp = iconSizeDp;
        button.monochrome = monochrome;
        button.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return button;
    }

    /**
     * The open event is logged only when a logger is present. With a null intent nothing else
     * happens and no sheet is shown. Otherwise tracking codes from the intent are logged first,
     * then the overflow dialog opens.
     */
    public final void showOverflowSheet(IntentHost intentHost, BrowserActions browserActions, EventLogger2 eventLogger) {
        if (eventLogger != null) {
            EventLogger2.logDefault(eventLogger, ActionEvent.OVERFLOW_OPENED);
        }
        Intent intent = intentHost.getIntent();
        if (intent != null) {
            String s = LayoutHelpers.trackingCodesExtra(intent);
            ((TrackingLogger) ServiceLocator6.getService(133214)).log(TrackingHelper.buildParams(intent, s), s);
            String stringExtra = intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
            // A missing or empty session-id extra becomes "0"; for example, an extra of "" yields
            // "0", while "abc" passes through unchanged.
            String sessionId = stringExtra == null || stringExtra.length() <= 0 ? "0" : stringExtra;
            HatchBridgeKt.showOverflowDialog(browserActions, eventLogger, new NoOpListener(0), intentHost, sessionId);
        }
    }

    /**
     * Controllers are tried in this order. The Litho header is used when the basic prefetcher is
     * off, the page is full screen, actions exist and the composable flag is on, and only if its
     * container exists. Next comes the prefetch controller, when the basic prefetcher is on and a
     * delegate is given. Then the agentic controller, when full screen with actions. Otherwise the
     * URL-bar controller. With the prefetcher on but no delegate, the choice falls through to the
     * agentic or URL-bar branch.
     */
    @Override
    public BrowserChromeController createBrowserLiteChromeController(
            Context context, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler,
            EventLogger2 eventLogger, BrowserActions browserActions, ChromeDelegate chromeDelegate,
            BrowserExtras browserExtras, boolean isFullScreen, boolean useBasicPrefetcher,
            boolean useLithoListTitle) {
        // Context, view, host and URI handler are required on every path; the other arguments may
        // be null.
        MessagingUtils2.checkFourNotNull(context, view, intentHost, uriRequestHandler);
        if (!useBasicPrefetcher && isFullScreen && browserActions != null && isComposableHeaderEnabled(context)) {
            BrowserChromeController lithoHeader = buildLithoHeader(context, view, intentHost, uriRequestHandler, browserActions, eventLogger, browserExtras);
            if (lithoHeader != null) {
                return lithoHeader;
            }
        }
        // Every fallback path needs this stub; requireViewById throws if the view does not contain
        // it.
        ViewStub viewStub = (ViewStub) view.requireViewById(R.id.id_0x7f0b0f20);
        Object controller;
        if (useBasicPrefetcher && chromeDelegate != null) {
            BwPChromeController bwpController = new BwPChromeController();
            controller = bwpController;
            bwpController.intentHost = intentHost;
            bwpController.chromeDelegate = chromeDelegate;
            bwpController.viewStub = viewStub;
            // The browser config comes from the user session for the host's context, and inflation
            // runs after all fields are set.
            bwpController.config = ComposeHelpers.getBrowserConfig(ComposeHelpers.getSessionProvider().requireUserSession(IntentHost.hostContext(bwpController.intentHost)));
            bwpController.inflate(2132803800);
        } else if (isFullScreen && browserActions != null) {
            String string = context.getResources().getString(R.string.string_0x7f140065);
            Preconditions2.checkNotNull(string);
            NoOpListener listener = new NoOpListener(0);
            AgenticChromeController agenticController = new AgenticChromeController();
            controller = agenticController;
            agenticController.eventLogger = eventLogger;
            agenticController.intentHost = intentHost;
            agenticController.uriHandler = uriRequestHandler;
            agenticController.browserActions = browserActions;
            agenticController.viewStub = viewStub;
            agenticController.useLithoListTitle = useLithoListTitle;
            agenticController.browserExtras = browserExtras;
            agenticController.context = context;
            agenticController.title = string;
            agenticController.listener = listener;
            agenticController.items = CollectionFactory.newList();
            // The observer is stored on the controller and registered with the actions registry
            // only when one exists; with no registry it is never added as a listener.
            ActionsObserver actionsObserver = agenticController.actionsObserver = new ActionsObserver(agenticController);
            agenticController.config = ComposeHelpers.getBrowserConfig(ComposeHelpers.getSessionProvider().requireUserSession(IntentHost.hostContext(agenticController.intentHost)));
            // Unchecked cast; browserActions must be a BondiActionsState, or this branch throws
            // ClassCastException.
            BondiActionsState actionsState = (BondiActionsState) browserActions;
            agenticController.primaryActions = actionsState.primaryActions;
            agenticController.secondaryActions = actionsState.secondaryActions;
            agenticController.overflowActions = actionsState.overflowActions;
            agenticController.buttonState = actionsState.buttonState;
            ActionRegistry registry = actionsState.registry;
            if (registry != null) {
                registry.listeners.add(actionsObserver);
            }
            // Inflation runs after every field above is assigned.
            agenticController.inflate(2132803744);
            // The mobile config is queried only when the browser config has an agent config.
            if (agenticController.config.getAIAgentConfig() != null) {
                ((MobileConfigUnsafeContext) MobileConfigProvider.get()).B1R(72341280923525132L);
            }
        } else {
            // The URL-bar controller needs a second stub as well, and requireViewById throws if
            // the view lacks it.
            controller = UrlBarChromeController.create(viewStub, (ViewStub) view.requireViewById(R.id.id_0x7f0b10fd), intentHost, uriRequestHandler);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Each branch stores a BrowserChromeController implementation in the Object local, so this
        // cast returns it as the declared type.
        return (BrowserChromeController) controller;
    }
}
