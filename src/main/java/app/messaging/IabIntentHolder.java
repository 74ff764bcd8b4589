/*
 * Wires an in-app browser page to a payment checkout flow that is gated by MFA settings. The
 * settings come from an ads context, read from the launching intent or from a field, and from a
 * lazily resolved config. When a web view is created, the class builds and attaches a
 * WebViewHelper for the eligible origins and, if configured, installs extensions at that point. It
 * also records whether a marker cookie is present, starts a link coroutine and requests
 * credentials in the activity's lifecycle scope. Once the DOM has loaded, it logs the cookie
 * state, decides eligibility and either enables the features late or logs why they stay off.
 * Page-start, override and history callbacks go to DeepLinkActions.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.bwpaypal.IABBwPayPalExtension;
import com.facebook.browser.iabcontext.extensions.bwpaypal.PaypalData;
import com.facebook.fbpay.platforms.messenger.config.FBPayMessengerConfig;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class IabIntentHolder extends BaseBridgeHost implements PageListener, BrowserEventListener, BrowserLifecycleHooks {
    /**
     * Source of the ads context extra read by getAdsContext; that extra takes priority over
     * adsContext.
     */
    public Intent intent;
    /**
     * Fallback ads context, used when the intent has no IABAdsContext extra; onDomLoaded reads it
     * directly.
     */
    public IABAdsContext adsContext;
    /**
     * Assigned in newWebViewCreated before attach(); onDomLoaded uses it to toggle features and
     * skips that step while it is still null.
     */
    public WebViewHelper webViewHelper;
    public IntentHost fragmentHost;
    /**
     * Resolves to a BrowserConfig2 whose MfaConfig supplies every config flag and origin list used
     * here.
     */
    public LazyValue4 mfaConfigLazy;
    public LazyValue4 experimentLazy;
    public LazyValue4 loggerLazy;
    public Function1 onCompleteCallback;
    public RetainedStateHolder retainedState;
    /**
     * Only read here, in the onDomLoaded log, where it appears as "true" or "false".
     */
    public boolean credentialCookieSet;
    /**
     * Three states: null when the web view had no URL, otherwise whether the marker cookie was
     * found in newWebViewCreated.
     */
    public Boolean credentialCookiePresent;

    public static MfaConfig getMfaConfig2(IabIntentHolder holder) {
        // Goes through the lazy value on every call, so callers may fetch the config many times
        // without caching it.
        return ((BrowserConfig2) holder.mfaConfigLazy.getValue()).getMfaConfig();
    }

    public static EventLogger10 getEventLogger(IabIntentHolder holder) {
        return (EventLogger10) holder.loggerLazy.getValue();
    }

    public static final IABAdsContext getAdsContext(IabIntentHolder iabIntentHolder) {
        int sdkInt = Build.VERSION.SDK_INT;
        String extraKey = StringTable10.lookup(148);
        Intent intent = iabIntentHolder.intent;
        // On API 33 and later the typed getParcelableExtra overload is used; older platforms use
        // the untyped one and rely on the cast.
        IabCommonTrait iabCommonTrait = (IabCommonTrait) (sdkInt >= 33 ? intent.getParcelableExtra(extraKey, IabCommonTrait.class) : intent.getParcelableExtra(extraKey));
        // An extra that is missing or of another IabCommonTrait subtype falls back to the
        // adsContext field, which may itself be null.
        if (iabCommonTrait != null && (iabCommonTrait instanceof IABAdsContext)) {
            return (IABAdsContext) iabCommonTrait;
        } else {
            return iabIntentHolder.adsContext;
        }

    }

    /**
     * Returns three states: null when there is no context, no PAYPAL_EXTENSION experience, an
     * experience that is not IABBwPayPalExtension, or no feature list. Otherwise it returns
     * whether the features contain "mfa_enabled_checkout".
     */
    private final Boolean isMfaEnabled() {
        IABAdsContext iABAdsContext = getAdsContext(this);
        if (iABAdsContext != null) {
            Map experiences = iABAdsContext.experiences;
            IabExperience experience;
            if (experiences != null) {
                experience = (IabExperience) experiences.get(IabExtensionKeys.PAYPAL_EXTENSION);
            } else {
                experience = null;
            }
            if (experience instanceof IABBwPayPalExtension) {
                IABBwPayPalExtension iABBwPayPalExtension = (IABBwPayPalExtension) experience;
                if (iABBwPayPalExtension != null) {
                    List features = iABBwPayPalExtension.features;
                    if (features != null) {
                        return Boolean.valueOf(features.contains("mfa_enabled_checkout"));
                    }
                }
            }
        }
        return null;
    }

    public static final String getPaypalIdentifier(IabIntentHolder holder) {
        // A null result from isMfaEnabled counts as not enabled here, so the config identifier is
        // used.
        boolean mfaEnabled = MessagingUtils2.isTrueEquals(holder.isMfaEnabled());
        IabExperience experience = null;
        String identifier;
        if (mfaEnabled) {
            IABAdsContext iABAdsContext = getAdsContext(holder);
            if (iABAdsContext != null) {
                Map experiences = iABAdsContext.experiences;
                if (experiences != null) {
                    experience = (IabExperience) experiences.get(IabExtensionKeys.PAYPAL_EXTENSION);
                }
            }
            if (experience instanceof IABBwPayPalExtension) {
                IABBwPayPalExtension iABBwPayPalExtension = (IABBwPayPalExtension) experience;
                if (iABBwPayPalExtension != null) {
                    PaypalData paypalData = iABBwPayPalExtension.paypalData;
                    if (paypalData != null) {
                        identifier = paypalData.identifier;
                        if (identifier != null) {
                            return identifier;
                        }
                    }
                }
            }
        }
        // Reached whenever the context path gives no identifier, including when MFA is enabled but
        // paypalData or its identifier is null.
        identifier = getMfaConfig2(holder).getPaypalIdentifier();
        return identifier;
    }

    private final Set getEligibleOrigins() {
        // Origins come from the context only when isMfaEnabled is exactly true and paypalData
        // lists them; otherwise the config's eligible-origin list is used.
        if (MessagingUtils2.isTrueEquals(isMfaEnabled())) {
            IABAdsContext iABAdsContext = getAdsContext(this);
            IabExperience experience = null;
            if (iABAdsContext != null) {
                Map experiences = iABAdsContext.experiences;
                if (experiences != null) {
                    experience = (IabExperience) experiences.get(IabExtensionKeys.PAYPAL_EXTENSION);
                }
            }
            if (experience instanceof IABBwPayPalExtension) {
                IABBwPayPalExtension iABBwPayPalExtension = (IABBwPayPalExtension) experience;
                if (iABBwPayPalExtension != null) {
                    PaypalData paypalData = iABBwPayPalExtension.paypalData;
                    if (paypalData != null) {
                        List eligibleOrigins = paypalData.eligibleOrigins;
                        if (eligibleOrigins != null) {
                            AbstractCollection set = BuilderStyleHelper0.set();
                            Iterator iterator = eligibleOrigins.iterator();
                            while (iterator.hasNext()) {
                                // Each entry goes through parseOrigin, and entries that yield null
                                // are dropped, so bad entries shrink the set rather than fail.
                                String normalizeOrigin = OriginMatcher.parseOrigin(BuilderStyleHelper0.nextString(iterator));
                                if (normalizeOrigin != null) {
                                    set.add(normalizeOrigin);
                                }
                            }
                            Set set2 = ListUtils.toSet(set);
                            // A non-null set is returned even when it is empty, so an empty
                            // context list does not fall back to the config list.
                            if (set2 != null) {
                                return set2;
                            }
                        }
                    }
                }
            }
        }
        // The fallback parses the config's eligible-origin list and filters it with the same
        // parseOrigin rule.
        List configured = LongListParser.parseList(getMfaConfig2(this).getEligibleOriginList());
        AbstractCollection set3 = BuilderStyleHelper0.set();
        Iterator iterator = configured.iterator();
        while (iterator.hasNext()) {
            String str3 = OriginMatcher.parseOrigin(BuilderStyleHelper0.nextString(iterator));
            if (str3 != null) {
                set3.add(str3);
            }
        }
        return ListUtils.toSet(set3);
    }

    /**
     * Does nothing unless at least one credential type is enabled in config and baseUrl normalizes
     * to an origin. The task then runs on the default dispatcher in the activity's lifecycleScope,
     * so it is cancelled when that lifecycle is destroyed.
     */
    private final void requestCredentials(Context context, String baseUrl) {
        MutableSetBuilder rawCredentialTypes = RuntimeHelpers.newSetBuilder();
        if (getMfaConfig2(this).isCredentialRequestEnabled()) {
            rawCredentialTypes.add(CredentialType.CREDENTIAL);
        }
        if (getMfaConfig2(this).isExternalUserIdRequestEnabled()) {
            rawCredentialTypes.add(CredentialType.EXTERNAL_USER_ID);
        }
        AbstractCollection credentialTypes = ListCopier.copyOf(rawCredentialTypes);
        if (credentialTypes.isEmpty()) {
            return;
        }
        // Example: if both request flags are off, the method returns before this point; if the URL
        // cannot be normalized, it returns here.
        String origin = OriginMatcher.normalizeOrigin(baseUrl);
        if (origin == null) {
            return;
        }
        // The value handed to the task depends on the origin, the config origins and dark mode.
        String pickAllowedValue2 = PayPalCookies.pickAllowedValue(origin, getConfigOrigins(), getMfaConfig2(this).isDarkMode());
        IntentHost intentHost = super.baseHost;
        // baseHost is cast to Fragment, so it must be one; a fragment with no activity attached
        // skips the launch.
        FragmentActivity activity = intentHost != null ? ((Fragment) intentHost).getActivity() : null;
        if (activity != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
            experimentLazy.getValue();
            CredentialRequestTask requestTask = new CredentialRequestTask(context, this, credentialTypes, origin, pickAllowedValue2, null, 1);
            CoroutineLauncher2.launch(CoroutineDispatchers.getDefault(), requestTask, lifecycleScope);
        }
    }

    private final boolean isMfaSupported() {
        // True when either config flag is set, independent of the ads context.
        return getMfaConfig2(this).isMfaEnabledByConfig() || getMfaConfig2(this).isMfaEnabledByFallback();
    }

    /**
     * Looks for a cookie by name in the store's cookie header for url. A null header or an empty
     * split yields false.
     */
    public static final boolean hasCookie(String url, String cookieName) {
        String cookie = WebCookieStore.getInstance().getCookie(url);
        if (cookie == null) {
            return false;
        }
        List splitByDelimiter = LongListParser.split(cookie, ";", 0);
        if (!(splitByDelimiter instanceof Collection) || !splitByDelimiter.isEmpty()) {
            Iterator<Object> it = splitByDelimiter.iterator();
            while (it.hasNext()) {
                String next = LongListParser.nextString(it);
                // The name is the text before the first "=", or the whole token when there is no
                // "="; it must equal cookieName exactly.
                if (Preconditions2.areEqual(StringHelpers.substringBefore(next, "=", next), cookieName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Set getConfigOrigins() {
        // Unlike getEligibleOrigins, no ads-context override applies: this always comes from the
        // config's origin list.
        List configured = LongListParser.parseList(getMfaConfig2(this).getConfigOriginList());
        AbstractCollection set = BuilderStyleHelper0.set();
        Iterator iterator = configured.iterator();
        while (iterator.hasNext()) {
            String str2 = OriginMatcher.parseOrigin(BuilderStyleHelper0.nextString(iterator));
            if (str2 != null) {
                set.add(str2);
            }
        }
        return ListUtils.toSet(set);
    }

    public final boolean isDarkModeEnabled() {
        return getMfaConfig2(this).isDarkMode();
    }

    @Override
    public void onPageCommitVisible(BrowserController controller, String url) {

    }

    @Override
    public void onPageFinished(BrowserController controller, String url) {

    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void pushNewWebView(BrowserController controller, BrowserController controller2) {
    }

    @Override
    public void restoreWebViewStack(BrowserController controller) {
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean userVisibleHint, Boolean isRequest) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String s) {
        return false;
    }

    @Override
    public void shouldInterceptRequestInternal(BrowserController controller, WebResourceRequest request) {
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String url, Boolean userVisibleHint, Boolean isRequest) {
        return false;
    }

    @Override
    public void webViewPopped(BrowserController controller) {
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isRequest, long timestamp) {
        DeepLinkActions.handleVisitedHistory(this, controller, url, isRequest);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onBrowserClose() {
    }

    @Override
    public void onExternalUrlRequested(BrowserController browser, String s) {
    }

    @Override
    public boolean onHandleBackButtonPress() {

        return false;
    }

    @Override
    public void onLoadExternalUrl(BrowserController controller, String s) {
    }

    @Override
    public void onPageInteractive(BrowserController controller, long j) {
    }

    @Override
    public void onPageStart(String baseUrl) {
        // Rejects a null URL before any work is done.
        Preconditions2.requireNonNullString(baseUrl);
        Context baseContext = super.baseContext;
        if (baseContext != null) {
            // Credentials are requested only once a base context is available; without one the
            // page start is ignored.
            requestCredentials(baseContext, baseUrl);
        }
    }

    @Override
    public void onPause(boolean paused) {
    }

    @Override
    public void onReceivedError(BrowserController controller, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public void onReceivedHttpError(BrowserController controller, WebResourceRequest request, WebResourceResponse response) {
    }

    @Override
    public void onRequestPermissionResult(boolean z) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean keyboardShown, boolean b1, boolean b2, boolean b3,
                                                   int i) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browser) {
    }

    @Override
    public void onTouchEvent(View view, MotionEvent event) {
    }

    @Override
    public void onUrlMayChange(String url) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    /**
     * Runs once per new web view and, in order: makes sure payment config is ready, attaches the
     * helper, optionally installs extensions, records cookie presence, launches the link coroutine
     * and requests credentials.
     */
    @Override
    public void newWebViewCreated(BrowserController browser) {
        Preconditions2.checkNotNull(browser, 0);

        LazyValue4 experimentLazy = this.experimentLazy;
        experimentLazy.getValue();

        BottomSheetHelper3 helper = BottomSheetHelper3.getInstance();
        // When the bottom-sheet helper is not ready yet, the payments config is fetched from the
        // service locator and initialized first.
        if (!helper.isReady) {
            ((FBPayMessengerConfig) ServiceLocator6.getService(196684)).ensureInitialized();
        }

        // Origins are computed before the helper is built, since the helper is configured with
        // them.
        Set set = getEligibleOrigins();
        boolean isLoggedIn = true;
        JsMessageHandlerAdapter messageHandler = new JsMessageHandlerAdapter(this, 1);
        Preconditions2.checkNotNull(set, 0);

        WebViewRef existingWebViewRef = ((WebViewTabImpl) browser).webViewRef;
        // The helper receives a web view only when webViewRef is a WebView instance; otherwise it
        // gets null, and the extension install below is skipped.
        WebViewRef webView = (existingWebViewRef instanceof WebView) ? existingWebViewRef : null;

        // Create and attach WebViewHelper:
        WebViewHelperBuilder helperBuilder = new WebViewHelperBuilder();
        ((WebViewHelper) helperBuilder).webView = webView;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        helperBuilder.eligibleOrigins = set;
        helperBuilder.messageHandler = messageHandler;
        helperBuilder.controller = browser;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Stored before attach() so that later callbacks such as onDomLoaded work on this same
        // helper.
        this.webViewHelper = helperBuilder;
        helperBuilder.attach();

        // Install WebView extensible actions:
        if (getMfaConfig2(this).isInjectOnCreateEnabled() && (RuntimeHelpers.matchesFlag(isMfaEnabled(), true) || isMfaSupported())) {
            // Injection happens at creation only when the config flag is on and either the context
            // enables MFA or the config supports it. Otherwise onDomLoaded decides later.
            WebViewHelper extensibleActionsHelper = this.webViewHelper;
            if (extensibleActionsHelper != null) {
                boolean enablePrimary = getMfaConfig2(this).isPrimaryExtensionEnabled();
                boolean enableSupplemental = getMfaConfig2(this).isSupplementalExtensionEnabled();
                boolean enableSecondary = getMfaConfig2(this).isSecondaryExtensionEnabled();
                WebView int_webView = extensibleActionsHelper.webView;
                if (int_webView != null) {
                    // Install order is primary, then secondary, then core, which is always
                    // installed in this branch, then supplemental.
                    if (enablePrimary) {
                        Context primaryContext = int_webView.getContext();
                        PrimaryPaypalExtension primaryExtension = new PrimaryPaypalExtension();
                        primaryExtension.context = primaryContext;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        WebViewHelper.installExtension(primaryExtension, extensibleActionsHelper);
                    }
                    if (enableSecondary) {
                        Context secondaryContext = int_webView.getContext();
                        SecondaryPaypalExtension secondaryExtension = new SecondaryPaypalExtension();
                        secondaryExtension.context = secondaryContext;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        WebViewHelper.installExtension(secondaryExtension, extensibleActionsHelper);
                    }
                    Context coreContext = int_webView.getContext();
                    CorePaypalExtension coreExtension = new CorePaypalExtension();
                    coreExtension.context = coreContext;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    WebViewHelper.installExtension(coreExtension, extensibleActionsHelper);
                    if (enableSupplemental) {
                        SupplementalPaypalExtension supplementalExtension = new SupplementalPaypalExtension();
                        // Supplemental reuses the core extension's context instead of resolving a
                        // new one.
                        supplementalExtension.context = coreContext;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        WebViewHelper.installExtension(supplementalExtension, extensibleActionsHelper);
                    }
                }
            }
        }

        // Check whether the credential cookie is present:
        String url = browser.getUrl();
        Boolean mfaLoggedIn;
        if (url != null) {
            Set configOrigins = getConfigOrigins();
            Preconditions2.requireNonNullSet(configOrigins);
            // The raw page URL, not its normalized origin, is checked against the config origins
            // to choose which cookie name to look for.
            String marker = configOrigins.contains(url) ? "TzMt8KFk-UazWNRdEnFygT0Iy2u" : "-xy4jNvugy4apqcgwCA99ToihJO";
            CookieDefaultsCompanion cookieDefaults = CookieDefaults.COMPANION;

            String cookieHeader = WebCookieStore.getInstance().getCookie(url);
            found:
            {
                notFound:
                {
                    if (cookieHeader != null) {
                        // The header is split on ";" and each part on "=" into a name/value pair;
                        // the search below stops at the first pair whose name equals the marker.
                        List parts = LongListParser.split(cookieHeader, ";", 0);
                        if (parts != null) {
                            ArrayList pairs = ListCopier.copyToArrayList(parts);
                            Iterator iter = parts.iterator();
                            while (iter.hasNext()) {
                                List pairTokens = LongListParser.split(LongListParser.nextString(iter), "=", 0);
                                ProviderFactory.addEntry(ListUtils.firstOf(pairTokens), ListUtils.secondOf(pairTokens), pairs);
                            }
                            Iterator pairIter = pairs.iterator();
                            Object entry;
                            do {
                                if (!pairIter.hasNext()) {
                                    break notFound;
                                }
                                entry = pairIter.next();
                            } while (!Preconditions2.areEqual(((Pair2) entry).first, marker));
                            if (entry != null) {
                                break found;
                            }
                        }
                    }
                }
                // Reached when the header is null or no pair matches; a match breaks past this
                // line and keeps isLoggedIn true.
                isLoggedIn = false;
            }
            mfaLoggedIn = isLoggedIn;
        } else {
            // With no URL, presence stays null, and onDomLoaded logs it as "null".
            mfaLoggedIn = null;
        }

        this.credentialCookiePresent = mfaLoggedIn;

        // Start the PayPal link coroutine for the page's origin:
        String normalizedUrl2 = OriginMatcher.normalizeOrigin(browser.getUrl());
        if (normalizedUrl2 != null) {
            String pickAllowedValue = PayPalCookies.pickAllowedValue(normalizedUrl2, getConfigOrigins(), getMfaConfig2(this).isDarkMode());
            IntentHost intentHost3 = super.baseHost;
            FragmentActivity activity2 = intentHost3 != null ? ((Fragment) intentHost3).getActivity() : null;
            if (activity2 != null) {
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(activity2);
                experimentLazy.getValue();
                CoroutineLauncher2.launch(CoroutineDispatchers.getMain(false), new PaypalLinkCoroutine(this, normalizedUrl2, pickAllowedValue, null, 0), lifecycleScope2);
            }
        }

        // Request credentials in background:
        String baseUrl2 = browser.getUrl();
        // Credentials are requested here with the browser's context; onPageStart(String) can
        // trigger the same request.
        requestCredentials(browser.getContext(), baseUrl2);
    }

    @Override
    public void onDomLoaded(BrowserController controller) {
        // Logs the cookie state for the page and then decides eligibility. When extensions were
        // not injected at creation, it enables them on the helper if the page qualifies.
        Preconditions2.checkNotNull(controller, 0);
        OriginMatcher resolver = OriginMatcher.INSTANCE;
        String normalizedUrl = OriginMatcher.normalizeOrigin(controller.getUrl());
        // Reads the adsContext field directly rather than getAdsContext, so an ads context carried
        // in the intent is not used for checkoutUrl.
        IABAdsContext iABAdsContext = this.adsContext;
        String checkoutUrl = null;
        Map experiences;
        IabExperience payPalExtension;
        if (iABAdsContext != null && (experiences = iABAdsContext.experiences) != null) {
            payPalExtension = (IabExperience) experiences.get(IabExtensionKeys.PAYPAL_EXTENSION);
        } else {
            payPalExtension = null;
        }
        if (payPalExtension instanceof IABBwPayPalExtension) {
            IABBwPayPalExtension iABBwPayPalExtension = (IABBwPayPalExtension) payPalExtension;
            if (iABBwPayPalExtension != null) {
                checkoutUrl = iABBwPayPalExtension.checkoutUrl;
            }
        }

        CookieEventPayload payload = new CookieEventPayload(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, normalizedUrl, checkoutUrl, null, null);
        // Both cookie flags are logged as strings, for example "true", "false" or "null" when no
        // URL was seen.
        EventLogger10.logEvent(payload, getEventLogger(this), null, MapFactory2.mapOf(Pair2.pairOf("credential_cookie_set", String.valueOf(this.credentialCookieSet)), Pair2.pairOf("credential_cookie_presence", String.valueOf(this.credentialCookiePresent))));

        // Eligible origins are logged as one comma-joined string in every outcome.
        Map joinedOrigins = MapFactory.singletonMap("eligible_origins", MessagingHelpers2.joinItems(",", getEligibleOrigins()));
        String gateReason;
        if (!getMfaConfig2(this).isInjectOnCreateEnabled()) {
            // Extensions were not installed at creation; check eligibility before enabling them now
            String url = controller.getUrl();
            eligible:
            {
                boolean isEligible;
                // If the context flag is false, the reason is "origin_not_eligible" when the URL
                // fails the eligible origins and "mfa_gate_disabled" otherwise. If it is true,
                // eligibility is matching the eligible origins.
                if (isMfaEnabled() != null) {
                    Boolean mfaEnabled = isMfaEnabled();
                    Preconditions2.requireNonNullBoolean(mfaEnabled);
                    if (!mfaEnabled) {
                        gateReason = !resolver.isEligible(controller.getUrl(), getEligibleOrigins()) ? "origin_not_eligible" : "mfa_gate_disabled";
                        getEventLogger(this).logNotEligible(payload, gateReason, joinedOrigins);
                        return;
                    }
                    isEligible = resolver.isEligible(url, getEligibleOrigins());
                } else {
                    boolean usePaypalPath;
                    // With no context flag, a supported config plus a matching eligible origin
                    // skips straight to enabling. Otherwise eligibility falls back to the config
                    // origins. Example: not supported, and the URL matches a config origin, so the
                    // page is eligible and the features are toggled.
                    if (isMfaSupported()) {
                        usePaypalPath = resolver.isEligible(url, getEligibleOrigins());
                    } else {
                        usePaypalPath = false;
                    }
                    isEligible = resolver.isEligible(url, getConfigOrigins());
                    if (usePaypalPath) {
                        break eligible;
                    }
                }
                if (!isEligible) {
                    gateReason = !resolver.isEligible(controller.getUrl(), getEligibleOrigins()) ? "origin_not_eligible" : "mfa_gate_disabled";
                    getEventLogger(this).logNotEligible(payload, gateReason, joinedOrigins);
                    return;
                }
            }
            WebViewHelper scriptHelper = this.webViewHelper;
            if (scriptHelper != null) {
                // Features are switched on late with the same three config flags that control
                // install at creation.
                scriptHelper.toggleFeatures(getMfaConfig2(this).isPrimaryExtensionEnabled(), getMfaConfig2(this).isSupplementalExtensionEnabled(), getMfaConfig2(this).isSecondaryExtensionEnabled());
            }
        } else {
            // Extensions already exist on this path, so only the context and the origins are
            // checked before logging.
            if (!RuntimeHelpers.matchesFlag(isMfaEnabled(), true) && !isMfaSupported()) {
                gateReason = "not_mfa_eligible_context";
                getEventLogger(this).logNotEligible(payload, gateReason, joinedOrigins);
                return;
            }
            // An empty origin set still blocks logEligible, even for an MFA-eligible context.
            if (getEligibleOrigins().isEmpty()) {
                gateReason = "no_eligible_origins";
                getEventLogger(this).logNotEligible(payload, gateReason, joinedOrigins);
                return;
            }
        }

        // Reached only when no gate above returned early.
        getEventLogger(this).logEligible(payload, joinedOrigins);
    }

    @Override
    public void onPageStart(BrowserController browserController, String url, long timestamp) {
        // Page start with a timestamp goes to DeepLinkActions with the timestamp; the URL-only
        // overload below drops it.
        DeepLinkActions.handlePageStart(this, url, timestamp);
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean userVisibleHint, Boolean isRequest, long timestamp) {
        // Only the timestamped override variant forwards; the four-argument override above is
        // empty.
        DeepLinkActions.handleOverrideUrl(this, browser, userVisibleHint, isRequest, url);
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isRequest) {
    }

    @Override
    public void onPageStart(String baseUrl, long timestamp) {
        DeepLinkActions.handlePageStartUrl(this, baseUrl);
    }

}
