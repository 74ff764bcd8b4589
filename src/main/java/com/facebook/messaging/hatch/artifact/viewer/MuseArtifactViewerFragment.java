/*
 * Shows a Muse artifact full screen: a header top bar above a weighted container that first holds
 * an accent action button and may later hold an error message. onFragmentCreate validates the
 * public_slug argument into artifactArgs, and onCreateView builds the layout and stores the view
 * references. onViewCreated colors the system bars, then either shows the error view when no valid
 * args exist or launches three coroutines. populateShareOptions rebuilds the header with an
 * overflow menu of share and help options. releaseWebView tears down any web view and drops
 * artifactData, and onDestroyView and showErrorView both rely on it.
 */
package com.facebook.messaging.hatch.artifact.viewer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.AccentButton;
import app.messaging.ActionClickListener4;
import app.messaging.ArgChecker;
import app.messaging.ArtifactArgs;
import app.messaging.ArtifactShareData;
import app.messaging.BannerViewFactory;
import app.messaging.BoundLambda;
import kotlin.collections.builders.ListBuilder;
import app.messaging.ButtonGroupModel;
import app.messaging.ClickHandlerFactory3;
import app.messaging.ClickableSpanProvider;
import app.messaging.CollectionFactory;
import app.messaging.ColorRole;
import app.messaging.ContextProvider;
import app.messaging.CoroutineFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DelegateHolder;
import app.messaging.DelegateOwner;
import app.messaging.DrawableFactory;
import app.messaging.EntryPoint7;
import app.messaging.ExceptionFactory;
import kotlin.Result;
import app.messaging.HatchBridge;
import app.messaging.IconAction;
import app.messaging.IconLoader;
import app.messaging.IconType;
import app.messaging.IntConstants;
import app.messaging.IntFunction1Holder;
import app.messaging.InternalHelpers;
import app.messaging.KClassRef;
import app.messaging.LayoutConstants;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils2;
import app.messaging.MobileConfigs;
import app.messaging.ModelProperty;
import app.messaging.MuseArtifactViewModel;
import app.messaging.NavBarColorHelper;
import app.messaging.Preconditions2;
import app.messaging.PropertyRef;
import app.messaging.ProviderFactory2;
import app.messaging.ProviderHelpers;
import app.messaging.ReleaseWebViewRunnable;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ShareClickListener;
import app.messaging.SharedUtils;
import app.messaging.TextAlignment;
import app.messaging.TextColor;
import app.messaging.TextComponent5;
import app.messaging.TextStyle2;
import app.messaging.ThemeState2;
import app.messaging.TitleBarBuilder;
import app.messaging.TitleBarComponent;
import app.messaging.TokenValue;
import app.messaging.TopBarModel;
import app.messaging.TopBarStyle;
import app.messaging.TraceLogger2;
import app.messaging.Typography;
import app.messaging.UriParser;
import app.messaging.ValueProvider;
import app.messaging.VerticalAlignment;
import app.messaging.ViewHelpers;
import app.messaging.ViewHelpers2;
import app.messaging.ViewListener;
import app.messaging.ViewerClickListener;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.DarkColorScheme;
import com.facebook.navigation.statusbar.StatusBarUtil;
import com.facebook.secure.securewebview.SecureWebView;

import dalvik.annotation.optimization.NeverInline;

import java.net.URI;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MuseArtifactViewerFragment extends DelegateOwner implements ContextProvider {
    /**
     * One main-thread handler shared by every instance; releaseWebView posts web view teardown to
     * it instead of releasing inline.
     */
    public static final Handler mainHandler = CollectionFactory.createMainHandler();
    /**
     * Set in onCreateView and cleared in onDestroyView; showErrorView does nothing while it is
     * null, so the error view only appears while the view exists.
     */
    public FrameLayout buttonContainer;
    public FbUserSession userSession;
    public LithoView bodyView;
    public LithoView actionButtonView;
    public LithoView headerView;
    /**
     * Set once in onFragmentCreate. Null means the public_slug argument was missing or rejected by
     * ArgChecker, so onViewCreated shows the error view and onStart and onStop skip the view
     * model.
     */
    public TokenValue artifactArgs;
    /**
     * Cleared by releaseWebView; the share sheet reads the view model on dismissal only while this
     * is non-null.
     */
    public ArtifactShareData artifactData;
    /**
     * Paused and resumed with the fragment while set, and released through mainHandler by
     * releaseWebView.
     */
    public SecureWebView webView;
    public final ServiceLocator7 colorSchemeProvider = ViewHelpers.getServiceHolderB();
    public final ServiceLocator7 browserLauncherProvider = ServiceLocator8.resolve(131779);
    public final LazyValue4 viewModel;

    /**
     * Nothing is built here; the chained handlers produce the MuseArtifactViewModel on the first
     * getValue, the same pattern the share sheet uses for its own model.
     */
    public MuseArtifactViewerFragment() {
        ClickHandlerFactory3 ownerHandler = ClickHandlerFactory3.createHandler(this, 165);
        ClickHandlerFactory3 lazyHandler = ClickHandlerFactory3.createHandler(this, 162);
        LazyValue4 lazyHolder = ClickHandlerFactory3.createLazyHolder(IntConstants.MODE_LAZY, lazyHandler, 163);
        KClassRef classRef = MessagingHelpers2.newClassKey(MuseArtifactViewModel.class);
        viewModel = BoundLambda.createViewModelLazy(lazyHolder, ClickHandlerFactory3.createHandler(lazyHolder, 164),
                ownerHandler, classRef, 132);
    }

    /**
     * Builds the header with a close icon handled by a ViewerClickListener, the title in the
     * scheme's secondary text color, and the given action components, which may be null for a bar
     * without actions. onCreateView calls it with an empty title; populateShareOptions calls it
     * again once the title and options are known.
     */
    private final TopBarModel buildTopBar(String titleName, List actionComponents) {
        ValueProvider schemeProvider = this.colorSchemeProvider.provider;
        MigColorScheme colorScheme = ViewHelpers.getColorScheme(schemeProvider);
        IconAction iconActionCall = IconAction.CLOSE;
        int titleColor = ViewHelpers.getColorScheme(schemeProvider).getSecondaryTextColor();
        ViewerClickListener closeListener = new ViewerClickListener(this, 7);
        TopBarStyle style = TopBarStyle.NORMAL;
        return new TopBarModel(null, colorScheme, style, iconActionCall, closeListener, titleName, null,
                actionComponents, 0, titleColor, true, false, true, true);
    }

    /**
     * Does nothing when the fragment has no context or is not added. A null user session throws
     * instead of opening the link without a session.
     */
    public static final void openUriInBrowser(Uri uri, MuseArtifactViewerFragment fragment) {
        Context context = fragment.getContext();
        if (context != null && fragment.isAdded()) {
            MessengerBrowserLauncher launcher = (MessengerBrowserLauncher) ServiceLocator7.resolve(fragment.browserLauncherProvider);
            FbUserSession userSession = fragment.userSession;
            if (userSession == null) {
                CoroutineUtils.checkStateNotNull();
                throw ExceptionFactory.createAndThrow();
            }
            DrawableFactory.launchBrowser(
                context,
                uri,
                userSession,
                launcher,
                EntryPoint7.MESSENGER_META_AI_RESPONSE
            );
        }
    }

    /**
     * Rebuilds the header from the artifact's share data. A share option is added whenever
     * shareUrl is non-null, and a help option only when showHelpLink is set and the configured
     * link passes the checks below. An overflow title bar appears only when at least one option
     * exists. Throws when userSession is null, and leaves the screen alone when no header view
     * exists.
     */
    public static final void populateShareOptions(ArtifactShareData artifactData, MuseArtifactViewerFragment fragment) {
        MigColorScheme colorScheme = InternalHelpers.getProvidedMigColorScheme(fragment.colorSchemeProvider);
        FbUserSession userSession = fragment.userSession;
        List components = null;
        if (userSession == null) {
            CoroutineUtils.checkStateNotNull();
            throw ExceptionFactory.createAndThrow();
        }
        PropertyRef themeSelectedRef = ProviderHelpers.wrapWithIndex(fragment, 11);
        ModelProperty resetProperty = ProviderHelpers.wrapWithIndexN(fragment, 17);
        ModelProperty customThemeProperty = ProviderHelpers.wrapWithIndexN(fragment, 18);

        LazyValue4 lazyValue = fragment.viewModel;
        ((MuseArtifactViewModel) lazyValue.getValue()).shareState.getValue();
        ModelProperty systemThemeProperty = ProviderHelpers.wrapWithIndexN(fragment, 19);
        ModelProperty darkThemeProperty = ProviderHelpers.wrapWithIndexN(fragment, 20);
        ModelProperty lightThemeProperty = ProviderHelpers.wrapWithIndexN(fragment, 21);

        Preconditions2.checkNotNull(colorScheme);

        // Bundles the scheme, session and callback references that the help option and the
        // overflow menu receive.
        ThemeState2 themeState = new ThemeState2();
        themeState.colorScheme = colorScheme;
        themeState.userSession = userSession;
        themeState.onThemeSelected = themeSelectedRef;
        themeState.onReset = resetProperty;
        themeState.onCustomTheme = customThemeProperty;
        themeState.onSystemTheme = systemThemeProperty;
        themeState.onDarkTheme = darkThemeProperty;
        themeState.onLightTheme = lightThemeProperty;
        themeState.themeStore = ProviderFactory2.create(82375);
        themeState.themeHelper = ServiceLocator8.resolve(83541);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // requireContext throws when the fragment is detached, so this method must run while
        // attached.
        Context context = fragment.requireContext();
        Preconditions2.checkNotNullValue(artifactData);

        ListBuilder optionsList = ListCopier2.create();

        // Share is added before help, so it always comes first in the option list.
        String shareUrl = artifactData.shareUrl;
        if (shareUrl != null) {
            IconType iconType = IconType.SHARE;
            ShareClickListener keo = new ShareClickListener(shareUrl, 0);
            IntFunction1Holder optionState = new IntFunction1Holder();
            optionState.value = 2132032161;
            optionState.icon = iconType;
            optionState.callback = keo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            optionsList.add(optionState);
        }

        if (artifactData.showHelpLink) {
            String linkStr = MessagingHelpers2.trimToString(
                RuntimeHelpers.readString(MobileConfigs.forSession(themeState.userSession), 72906434197258861L)
            );

            // Parse failures, including a null config string, are captured as a failure value
            // rather than thrown; the next line maps any failure to null, so the help option is
            // just left out.
            Object uriResult;
            try {
                uriResult = new URI(linkStr);
            } catch (Throwable t) {
                uriResult = MessagingHelpers2.createFailure(t);
            }
            URI uri = (URI) (uriResult instanceof Result.Failure ? null : uriResult);
            // The help link is only offered for a plain https link on the expected host.
            if (uri != null) {
                String scheme = uri.getScheme();
                if (scheme != null && scheme.equalsIgnoreCase("https")) {
                    String host = uri.getHost();
                    // For example, a link with an explicit port, even 443, is rejected because
                    // getPort must return -1, and a link with user info before the host fails the
                    // getRawUserInfo check. Scheme and host comparisons ignore case.
                    if (host != null && host.equalsIgnoreCase("help.example") && uri.getPort() == -1
                            && uri.getRawUserInfo() == null && linkStr != null) {
                        Object parsedUrl;
                        try {
                            // The link is parsed again into the form passed to the help option's
                            // button model; a failure here also leaves the option out.
                            parsedUrl = UriParser.parse(linkStr);
                        } catch (Throwable t) {
                            parsedUrl = MessagingHelpers2.createFailure(t);
                        }

                        if (!(parsedUrl instanceof Result.Failure) && parsedUrl != null) {
                            IconType iconType = IconType.FLAG;
                            ButtonGroupModel nch = ButtonGroupModel.create(parsedUrl, themeState, 30);
                            IntFunction1Holder optionState = new IntFunction1Holder();
                            optionState.value = 2132032160;
                            optionState.icon = iconType;
                            optionState.callback = nch;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            optionsList.add(optionState);
                        }
                    }
                }
            }
        }

        AbstractCollection frozenOptions = ListCopier2.copyList(optionsList);
        TitleBarComponent titleBar = null;

        // With no options there is no title bar, and components stays null, so the header gets no
        // action list.
        if (!frozenOptions.isEmpty()) {
            int i = LayoutConstants.DEFAULT;
            String string = context.getString(2132032155);
            TitleBarBuilder ku = new TitleBarBuilder(string);

            IconLoader loader = (IconLoader) ServiceLocator7.resolve(themeState.themeStore);
            // The overflow button uses the three-dot icon from the icon loader, and its listener
            // receives the collected options and the theme state.
            ku.navIcon = loader.resolveIcon(IconType.DOTS_3_HORIZONTAL);
            ku.setColorScheme(themeState.colorScheme);

            ku.clickListener = new ActionClickListener4(
                frozenOptions,
                themeState,
                2
            );
            titleBar = new TitleBarComponent(ku);
        }

        LithoView view = fragment.headerView;
        // headerView is null before onCreateView and after onDestroyView, so a late call builds
        // options but changes nothing on screen.
        if (view != null) {
            String title = "";
            // The title stays empty unless valid args exist and the artifact state is a
            // DelegateHolder whose handler has title text.
            if (fragment.artifactArgs != null) {
                Object artifactState = ((MuseArtifactViewModel) lazyValue.getValue()).artifactState.getValue();
                if (artifactState instanceof DelegateHolder) {
                    DelegateHolder holder = (DelegateHolder) artifactState;
                    if (holder != null && holder.handler != null && holder.handler.titleText != null) {
                        title = holder.handler.titleText;
                    }
                }
            }
            if (titleBar != null) {
                components = Collections.singletonList(titleBar);
            }
            TopBarModel header = fragment.buildTopBar(title, components);
            view.A14(header);
        }
    }

    @NeverInline
    public static final void releaseWebView(MuseArtifactViewerFragment fragment) {
        SecureWebView webView = fragment.webView;
        if (webView != null) {
            HatchBridge.detachFromParent(webView);
            mainHandler.post(new ReleaseWebViewRunnable(webView));
        }
        fragment.webView = null;
        fragment.artifactData = null;
    }

    /**
     * Replaces the body with a centered error text, but only while the button container exists and
     * the fragment is added; otherwise it returns and any web view stays alive. It hides the
     * action button with GONE and releases the web view. It also removes an earlier error body, so
     * repeated calls leave a single message.
     */
    public static final void showErrorView(MuseArtifactViewerFragment fragment) {
        FrameLayout containerRef = fragment.buttonContainer;
        if (containerRef != null && fragment.isAdded()) {
            View buttonView = fragment.actionButtonView;
            if (buttonView != null) {
                buttonView.setVisibility(8);
            }
            releaseWebView(fragment);
            LithoView existingBody = fragment.bodyView;
            if (existingBody != null) {
                containerRef.removeView(existingBody);
            }
            String errorMessage = fragment.getString(2132024427);
            TextStyle2 bodyStyle = TextStyle2.BODY_1;
            TextColor primaryColor = TextColor.PRIMARY;
            MigColorScheme colorScheme = InternalHelpers.getProvidedMigColorScheme(fragment.colorSchemeProvider);
            TextAlignment center = TextAlignment.CENTER;
            TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
            Layout.Alignment alignNormal = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider fontProvider = Typography.DEFAULT_PROVIDER;
            VerticalAlignment top = VerticalAlignment.TOP;

            TextComponent5 textComponent = new TextComponent5(alignNormal, end, fontProvider, null, null, center,
                    top, primaryColor, null, bodyStyle, colorScheme, null, null, errorMessage, null, null,
                    1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                    false);
            LithoView bodyView = BannerViewFactory.create(fragment.requireContext(), textComponent);
            ViewListener listener = new ViewListener(fragment);
            bodyView.A1C(listener);
            bodyView.A12(fragment);
            // Wrap-content size with center gravity puts the message in the middle of the
            // container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            containerRef.addView(bodyView, params);
            // Stored so a later call can remove this body and onDestroyView can drop it.
            fragment.bodyView = bodyView;
        }
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        ArtifactArgs args;
        // The session is read before any view exists; openUriInBrowser and populateShareOptions
        // throw if it is null.
        this.userSession = ViewHelpers2.getUserSession(this);
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            String publicSlug = bundle.getString("public_slug");
            // Same check the activity applies to its extra; a missing or rejected slug leaves
            // artifactArgs null, so the view shows the error state.
            if (publicSlug != null && ArgChecker.INSTANCE.isValid(publicSlug)) {
                args = new ArtifactArgs();
                args.publicSlug = publicSlug;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.artifactArgs = args;
                return;
            }
        }
        args = null;
        this.artifactArgs = args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int t = TraceLogger2.beginTrace(-1793825901);
        Context context = requireContext();
        LinearLayout topBarContainer = new LinearLayout(context);
        // Vertical root: the header takes wrap-content height, and the button container gets zero
        // height with weight 1, so it fills the rest of the screen.
        topBarContainer.setOrientation(1);
        ValueProvider schemeProvider = this.colorSchemeProvider.provider;
        MessagingUtils2.setBackgroundFromScheme(topBarContainer, ViewHelpers.getColorScheme(schemeProvider));
        // The header starts with an empty title and no actions until populateShareOptions rebuilds
        // it.
        TopBarModel topBar = buildTopBar("", null);
        LithoView headerView = BannerViewFactory.create(requireContext(), topBar);
        headerView.A1C(new ViewListener(this));
        headerView.A12(this);
        LinearLayout.LayoutParams topViewParams = new LinearLayout.LayoutParams(-1, -2);
        topBarContainer.addView(headerView, topViewParams);
        FrameLayout buttonContainer = new FrameLayout(context);
        MigColorScheme accentColor = ViewHelpers.getColorScheme(schemeProvider);
        Float buttonWidth = 44.0F;
        AccentButton accentButton = new AccentButton(null, ColorRole.ACCENT, accentColor, buttonWidth);

        LithoView actionButton = BannerViewFactory.create(requireContext(), accentButton);
        actionButton.A1C(new ViewListener(this));
        actionButton.A12(this);

        FrameLayout.LayoutParams actionParams = new FrameLayout.LayoutParams(-2, -2);
        int gravity = 17;
        actionParams.gravity = gravity;
        // The accent button, built with 44 as buttonWidth, is centered in the container until
        // showErrorView hides it.
        buttonContainer.addView(actionButton, actionParams);

        float weight = 1.0F;
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-1, 0, weight);
        topBarContainer.addView(buttonContainer, containerParams);

        // References are stored only after the whole tree is built; showErrorView and
        // populateShareOptions check them for null.
        this.headerView = headerView;
        this.buttonContainer = buttonContainer;
        this.actionButtonView = actionButton;
        TraceLogger2.endTrace(-1040012798, t);
        return topBarContainer;
    }

    @Override
    public void onDestroyView() {
        int traceStart = TraceLogger2.beginTrace(-934041402);
        // The web view is released and the view references are dropped before the base call, so
        // later callbacks find null fields and skip their work.
        releaseWebView(this);
        this.headerView = null;
        this.buttonContainer = null;
        this.actionButtonView = null;
        this.bodyView = null;
        super.onDestroyView();
        TraceLogger2.endTrace(69825499, traceStart);
    }

    @Override
    public void onPause() {
        int traceStart = TraceLogger2.beginTrace(179634378);
        WebView wv = this.webView;
        if (wv != null) {
            // The web view pauses before the base pause and resumes after the base resume.
            wv.onPause();
        }
        super.onPause();
        TraceLogger2.endTrace(-831886582, traceStart);
    }

    @Override
    public void onResume() {
        int traceStart = TraceLogger2.beginTrace(1869769023);
        super.onResume();
        WebView wv = this.webView;
        if (wv != null) {
            wv.onResume();
            // resumeTimers acts on every WebView in the process, not only this one.
            wv.resumeTimers();
        }
        TraceLogger2.endTrace(-1370509534, traceStart);
    }

    @Override
    public void onStart() {
        int traceStart = TraceLogger2.beginTrace(-1629003380);
        super.onStart();
        // Reading the lazy value creates the view model on first use; it is skipped when the args
        // were rejected.
        if (this.artifactArgs != null) {
            this.viewModel.getValue();
        }
        TraceLogger2.endTrace(-274231346, traceStart);
    }

    @Override
    public void onStop() {
        int traceStart = TraceLogger2.beginTrace(789475599);
        // Same guard as onStart, run before the base stop.
        if (this.artifactArgs != null) {
            this.viewModel.getValue();
        }
        super.onStop();
        TraceLogger2.endTrace(1620469536, traceStart);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                ValueProvider colorSchemeProviderValue = this.colorSchemeProvider.provider;
                Object rawScheme = colorSchemeProviderValue.get();
                // The dark status bar flag is set exactly when the provided scheme is a
                // DarkColorScheme; the status bar and navigation bar both take the scheme's color
                // value.
                boolean isDark = rawScheme instanceof DarkColorScheme;
                StatusBarUtil.setDarkStatusBar(window, isDark);

                int colorValue = SharedUtils.getSchemeColorValue(colorSchemeProviderValue);
                StatusBarUtil.setStatusBarColor(window, colorValue);

                int navBarColorValue = SharedUtils.getSchemeColorValue(colorSchemeProviderValue);
                NavBarColorHelper.apply(window, navBarColorValue);
            }
        }
        // Without valid args the error view is shown and no coroutines are started.
        if (this.artifactArgs == null) {
            showErrorView(this);
            return;
        }
        LifecycleCoroutineScope scope = ViewHelpers.getLifecycleScopeOf(this);
        CoroutineFactory coroutineFactory = CoroutineFactory.create(this, null, 69);
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        // Three coroutines from the same factory with different tags are launched on the default
        // dispatcher in this fragment's lifecycle scope, in the order shown.
        CoroutineLauncher2.launch(dispatchers, coroutineFactory, scope);

        LifecycleCoroutineScope scope2 = ViewHelpers.getLifecycleScopeOf(this);
        CoroutineLauncher2.launch(dispatchers, CoroutineFactory.create(this, null, 70), scope2);

        LifecycleCoroutineScope scope3 = ViewHelpers.getLifecycleScopeOf(this);
        CoroutineLauncher2.launch(dispatchers, CoroutineFactory.create(this, null, 72), scope3);
    }
}
