/*
 * Serves as a shared base for browser-event listeners and picks behaviour at run time by checking
 * which listener type this instance is. For a checkout-completion listener, each history update is
 * split into path segments and classified into a checkout page type. That page type becomes an
 * event name and key that is recorded in the logger's set of logged events. For a link-auth
 * listener, each page start clears a detection flag, and sub-frame requests to listed hosts are
 * matched against a normalized path so that detection fires once per page. The timed callbacks
 * forward to shared defaults, and most other callbacks have empty bodies.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;

public abstract class BaseBrowserListener extends BaseBridgeHost implements TimedBrowserEventListener, BrowserEventListener {
    /**
     * The intent passed at construction, held unchanged for the listener's lifetime and read once
     * by the constructor.
     */
    public final Intent intent;
    /**
     * Ads context taken from the intent's IAB context extra; null when the extra is missing or
     * holds some other kind of trait.
     */
    public final IABAdsContext adsContext;

    @Override
    public void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean isRedirect, Boolean hasGesture, long timestamp) {
        // Drops the timestamp and forwards to the shared defaults, passing isRedirect and
        // hasGesture before url.
        TimedBrowserEventDefaults.shouldOverrideUrlLoading(this, browser, isRedirect, hasGesture, url);
    }

    @Override
    public void onPageStart(BrowserController browser, String url, long timestamp) {
        // Link-auth listeners skip the timed default and instead clear the detector's flag, so the
        // next matching sub-frame request can fire detection again for the new page.
        if (!(this instanceof LinkAuthBrowserListener)) {
            TimedBrowserEventDefaults.onPageStart(this, url, timestamp);
            return;
        }
        ((LinkAuthBrowserListener) this).linkAuthDetector.detected.set(false);
    }

    /**
     * Reads the extra with the typed getParcelableExtra overload on API 33 and later, where it
     * exists, and with the untyped overload on older releases.
     */
    public BaseBrowserListener(Intent intent) {
        this.intent = intent;
        // Only an ads context is kept from the IAB context extra.
        IabCommonTrait trait = (IabCommonTrait) (Build.VERSION.SDK_INT >= 33
                ? intent.getParcelableExtra("EXTRA_IAB_CONTEXT", IabCommonTrait.class)
                : intent.getParcelableExtra("EXTRA_IAB_CONTEXT"));
        // The instanceof test already fails on null, so the field is null both for a missing extra
        // and for a trait that is not an ads context.
        this.adsContext = trait != null && trait instanceof IABAdsContext ? (IABAdsContext) trait : null;
        intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browser, String url, boolean isReload, long timestamp) {
        TimedBrowserEventDefaults.doUpdateVisitedHistory(this, browser, url, isReload);
    }

    @Override
    public void onPageStart(String url, long timestamp) {
        TimedBrowserEventDefaults.onPageStart(this, url);
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browser, String url, boolean isReload) {
        // Only checkout-completion listeners do any work here, and only while their feature gate
        // is enabled; every other path returns with nothing logged.
        if (this instanceof CheckoutCompletionListener) {
            CheckoutCompletionListener listener = (CheckoutCompletionListener) this;
            // The check result is held as 0 or 1 and reused later as the numeric argument of the
            // split and of the final parameter check.
            int argsChecked = RuntimeHelpers.checkBoth(browser, url) ? 1 : 0;
            if (listener.featureGate.isEnabled()) {
                // With the post-purchase flag true, processing and completion paths also qualify,
                // not only thank-you paths.
                boolean trackPostPurchase = RuntimeHelpers.isTrue(listener.postPurchaseFlag);
                String relayToken = null;
                // A URL that cannot be parsed, or one with no path, ends the method with nothing
                // logged.
                Uri uri = UriParser.parseUriOrNull(url);
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        Locale locale = Locale.ROOT;
                        // Lower-casing with the root locale keeps matching independent of the
                        // device language, for example a Turkish dotless i.
                        String lowerPath = path.toLowerCase(locale);
                        int isCompletionPath;
                        // isCompletionPath ends as 1 when the lowered path contains post-purchase,
                        // processing or checkout-completion, and as 0 otherwise.
                        if (!StringUtils2.contains(lowerPath, "post-purchase", false) && !StringUtils2.contains(lowerPath, "processing", false)) {
                            boolean hasCompletion = StringUtils2.contains(lowerPath, "checkout-completion", false);
                            isCompletionPath = 0;
                            if (hasCompletion) {
                                isCompletionPath = 1;
                            }
                        } else {
                            isCompletionPath = 1;
                        }
                        // Any path containing thank goes on; a completion path goes on only with
                        // tracking enabled. For example, /checkouts/c/abc/processing qualifies
                        // only when trackPostPurchase is true.
                        if (StringUtils2.contains(lowerPath, "thank", false) || trackPostPurchase && isCompletionPath != 0) {
                            // The split reads the original-case path, so segments keeps the case
                            // that the checkout token is later read from.
                            List parts = StringUtils2.split(path, argsChecked);
                            ArrayList segments = CollectionFactory.newArrayList();
                            Iterator partIterator = parts.iterator();
                            while (partIterator.hasNext()) {
                                SegmentCollector.addIfNotEmpty(segments, partIterator);
                            }
                            // lowerSegments mirrors segments index for index in lower case. All
                            // matching uses lowerSegments, while token extraction reads segments.
                            ArrayList lowerSegments = ListCopier2.newListSized(segments);
                            Iterator segmentIterator = segments.iterator();
                            while (segmentIterator.hasNext()) {
                                lowerSegments.add(CollectionFactory.nextString(segmentIterator).toLowerCase(locale));
                            }
                            boolean hasThankYou = lowerSegments.contains("thank-you");
                            boolean hasThankYouUnderscore = lowerSegments.contains("thank_you");
                            // The token sits two segments after checkouts. For example,
                            // /checkouts/cn/AbC123/thank-you gives checkoutsIndex 0, tokenIndex 2
                            // and token abc123. Without a checkouts segment indexOf gives -1 and
                            // tokenIndex becomes 1, so later token checks also test
                            // checkoutsIndex.
                            int checkoutsIndex = lowerSegments.indexOf("checkouts");
                            int tokenIndex = checkoutsIndex + 2;
                            String token = (String) ListUtils.getOrNull(lowerSegments, tokenIndex);
                            // joinedPath is built from the lowered segments and is the fallback
                            // event key.
                            String joinedPath = ListUtils.joinToString("/", "/", "", lowerSegments);
                            CheckoutPageType pageType;
                            // Classify the thank-you page from its path segments and host.
                            classify: {
                                // When a checkouts segment is present, thank-you takes precedence
                                // over thank_you; otherwise the host and the other segments
                                // decide.
                                if (checkoutsIndex >= 0) {
                                    if (hasThankYou) {
                                        pageType = CheckoutPageType.CHECKOUTS_MODERN;
                                        break classify;
                                    }
                                    if (hasThankYouUnderscore) {
                                        pageType = CheckoutPageType.CHECKOUTS_CLASSIC;
                                        break classify;
                                    }
                                }
                                String host = uri.getHost();
                                String lowerHost;
                                if (host != null) {
                                    lowerHost = host.toLowerCase(locale);
                                } else {
                                    lowerHost = null;
                                }
                                String shopHost = "shop.app".toLowerCase(locale);
                                // SHOP_APP requires the host to equal the fixed shop host or be a
                                // subdomain of it, and the last segment to be exactly thank-you.
                                if (lowerHost != null && lowerHost.length() != 0 && shopHost.length() != 0
                                        && (shopHost.equals(lowerHost) || HostMatcher.isSubdomain(shopHost, lowerHost))
                                        && Preconditions2.areEqual(ListUtils.lastOrNull(lowerSegments), "thank-you")) {
                                    pageType = CheckoutPageType.SHOP_APP;
                                } else if (lowerSegments.contains("checkout")) {
                                    if (hasThankYou || hasThankYouUnderscore) {
                                        pageType = CheckoutPageType.CHECKOUT_LEGACY;
                                    } else {
                                        pageType = null;
                                    }
                                } else if (hasThankYou || hasThankYouUnderscore) {
                                    pageType = CheckoutPageType.UNANCHORED;
                                } else {
                                    pageType = null;
                                }
                            }
                            StringBuilder builder;
                            // Without post-purchase tracking, an unclassified page logs nothing
                            // and a classified page is keyed by its path.
                            if (!trackPostPurchase) {
                                if (pageType == null) {
                                    return;
                                }
                                if (checkoutsIndex >= 0) {
                                    ListUtils.getOrNull(segments, tokenIndex);
                                }
                                builder = CollectionFactory.newBuilder("path:", joinedPath);
                            } else {
                                // With tracking enabled, a page left unclassified gets a second
                                // chance through the post-purchase, processing and relay rules
                                // below.
                                int postPurchaseIndex = lowerSegments.indexOf("post-purchase");
                                int processingIndex = lowerSegments.indexOf("processing");
                                int isRelay;
                                // isRelay is 1 only for exactly
                                // /checkouts/sessions/checkout-completion/redirect with a
                                // non-empty _t query parameter.
                                if (lowerSegments.equals(Arrays.asList(new String[]{"checkouts", "sessions",
                                        "checkout-completion", "redirect"}))) {
                                    String relayParam = uri.getQueryParameter("_t");
                                    if (relayParam != null) {
                                        int length = relayParam.length();
                                        isRelay = 1;
                                        if (length == 0) {
                                            isRelay = 0;
                                        }
                                    } else {
                                        isRelay = 0;
                                    }
                                } else {
                                    isRelay = 0;
                                }
                                String checkoutToken;
                                // The labeled blocks act as jumps. break readToken skips the
                                // checkouts-less exit and goes straight to reading the token.
                                // break checkAnchor lands on the checkouts test. break
                                // resolveToken leaves checkoutToken null.
                                resolveToken: {
                                    readToken: {
                                        checkAnchor: {
                                            // Only pages the first classification left untyped are
                                            // tested here; an already typed page goes straight to
                                            // the checkouts test.
                                            if (pageType == null) {
                                                int processingAtEnd;
                                                if (checkoutsIndex >= 0 && token != null && !CheckoutCompletionListener.isInvalidToken(token)) {
                                                    // POST_PURCHASE requires a token that isInvalidToken
                                                    // does not reject and post-purchase as the last
                                                    // segment after the token. For example,
                                                    // /checkouts/c/tok/post-purchase gives tokenIndex 2
                                                    // and postPurchaseIndex 3, which equals the last
                                                    // index.
                                                    if (postPurchaseIndex == CoroutineUtils.lastIndex(lowerSegments) && postPurchaseIndex > tokenIndex) {
                                                        pageType = CheckoutPageType.POST_PURCHASE;
                                                        break readToken;
                                                    }
                                                    // processingAtEnd is 1 only when processing is the
                                                    // last segment and comes after the token.
                                                    if (processingIndex == CoroutineUtils.lastIndex(lowerSegments)) {
                                                        processingAtEnd = 1;
                                                        if (processingIndex <= tokenIndex) {
                                                            processingAtEnd = 0;
                                                        }
                                                    } else {
                                                        processingAtEnd = 0;
                                                    }
                                                } else {
                                                    processingAtEnd = 0;
                                                }
                                                postPurchaseParam: {
                                                    if (processingAtEnd != 0) {
                                                        // Any post_purchase query value equal to true makes
                                                        // a trailing processing page
                                                        // PROCESSING_POST_PURCHASE; otherwise control falls
                                                        // through to the completed test.
                                                        List<String> postPurchaseParams = uri.getQueryParameters("post_purchase");
                                                        Preconditions2.requireValue(postPurchaseParams);
                                                        if (!postPurchaseParams.isEmpty()) {
                                                            Iterator<String> paramIterator = postPurchaseParams.iterator();
                                                            do {
                                                                if (!paramIterator.hasNext()) {
                                                                    break postPurchaseParam;
                                                                }
                                                            } while (!"true".equals(paramIterator.next()));
                                                            pageType = CheckoutPageType.PROCESSING_POST_PURCHASE;
                                                            break checkAnchor;
                                                        }
                                                    }
                                                }
                                                // PROCESSING_COMPLETED requires the same trailing
                                                // processing shape plus a completed query parameter
                                                // equal to true.
                                                if (checkoutsIndex >= 0 && token != null && !CheckoutCompletionListener.isInvalidToken(token)
                                                        && processingIndex == CoroutineUtils.lastIndex(lowerSegments) && processingIndex > tokenIndex
                                                        && "true".equals(uri.getQueryParameter("completed"))) {
                                                    pageType = CheckoutPageType.PROCESSING_COMPLETED;
                                                    break readToken;
                                                }
                                                // With no rule matched and no relay, the method
                                                // returns without logging; otherwise the page is the
                                                // completion relay.
                                                if (isRelay == 0) {
                                                    return;
                                                }
                                                pageType = CheckoutPageType.CHECKOUT_COMPLETION_RELAY;
                                            }
                                        }
                                        // Pages without a checkouts segment carry no checkout
                                        // token.
                                        if (checkoutsIndex < 0) {
                                            checkoutToken = null;
                                            break resolveToken;
                                        }
                                    }
                                    // The token is read from segments rather than lowerSegments,
                                    // so it keeps its original case; relay pages never take a
                                    // checkout token.
                                    if (pageType != CheckoutPageType.CHECKOUT_COMPLETION_RELAY && token != null && !CheckoutCompletionListener.isInvalidToken(token)) {
                                        checkoutToken = MapTrimmer.stringAt(segments, tokenIndex);
                                    } else {
                                        checkoutToken = null;
                                    }
                                }
                                if (pageType == CheckoutPageType.CHECKOUT_COMPLETION_RELAY) {
                                    relayToken = uri.getQueryParameter("_t");
                                }
                                // The key prefers the checkout token, then the relay token, then
                                // the path. For example, a relay page with _t=xyz is keyed with
                                // the relay: prefix and xyz.
                                if (checkoutToken != null) {
                                    builder = CollectionFactory.newBuilder("checkout:", checkoutToken);
                                } else if (relayToken != null) {
                                    builder = CollectionFactory.newBuilder("relay:", relayToken);
                                } else {
                                    builder = CollectionFactory.newBuilder("path:", joinedPath);
                                }
                            }
                            String eventKey = builder.toString();
                            Preconditions2.requireParameterAt(joinedPath, argsChecked);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            CheckoutEventLogger logger = listener.checkoutLogger;
                            // pageType is non-null here, because every path that leaves it null
                            // has already returned.
                            CheckoutEventTarget target = pageType.nativeEventTarget;
                            CheckoutEventTarget completion = CheckoutEventTarget.COMPLETION;
                            String targetValue = target.value;
                            // The event name is the target's value; unless the target is
                            // COMPLETION, a colon and the page type's value follow it.
                            String eventName = target != completion ? TextConcat.concat(targetValue, ":", pageType.value) : targetValue;
                            // The pair of event name and key is added to loggedEvents, and the
                            // branch runs only when add returns true.
                            if (logger.loggedEvents.add(Pairs.of(eventName, eventKey))) {
                                Preconditions2.throwUninitializedProperty("shopifyLogger");
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browser, String url) {
        return false;
    }

    @Override
    public void shouldInterceptRequestInternal(BrowserController browser, WebResourceRequest request) {
        // Only link-auth listeners inspect requests, and only web requests from sub-frames whose
        // host is in HostSet.hosts.
        if (this instanceof LinkAuthBrowserListener) {
            LinkAuthBrowserListener listener = (LinkAuthBrowserListener) this;
            Preconditions2.requireParameterAt(request, 1);
            LinkAuthDetector detector = listener.linkAuthDetector;
            Uri requestUrl = request.getUrl();
            if (!request.isForMainFrame() && requestUrl != null && ComposeHelpers.isWebUri(requestUrl)) {
                String host = requestUrl.getHost();
                if (host != null && HostSet.hosts.contains(host)) {
                    String path = requestUrl.getPath();
                    if (path != null) {
                        // The path is lower-cased and stripped of hyphens before matching, so
                        // /Link-Auth-Partnerships/x and /linkauthpartnerships both match.
                        String normalizedPath = TextHelpers.replace(MessagingHelpers2.lowercase(path), "-", "");
                        // compareAndSet lets onDetected run at most once between the resets done
                        // in onPageStart, even when requests arrive on several threads.
                        if (normalizedPath != null && StringUtils2.contains(normalizedPath, "linkauthpartnerships", false) && detector.detected.compareAndSet(false, true)) {
                            detector.onDetected.invoke();
                            throw null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browser, String url, Boolean isRedirect, Boolean hasGesture) {
        return false;
    }

    @Override
    public void newWebViewCreated(BrowserController browser) {
        Preconditions2.requireParameter(browser);
        // Link-auth listeners go on only when the script-updates config and its settings exist.
        // Any other instance is cast to a checkout-completion listener and needs its feature gate
        // enabled.
        boolean isLinkAuth = this instanceof LinkAuthBrowserListener;
        if (isLinkAuth) {
            ScriptUpdatesConfig config = ScriptUpdatesConfig.instance;
            if (config == null || config.settings == null) {
                return;
            }
        } else if (!((CheckoutCompletionListener) this).featureGate.isEnabled()) {
            return;
        }
        // Holds the browser controller's monitor while the integration value is fetched.
        synchronized (browser) {
            (isLinkAuth ? ((LinkAuthBrowserListener) this).scriptUpdatesIntegration : ((CheckoutCompletionListener) this).scriptUpdatesIntegration).getValue();
            throw CollectionFactory.newException("addMessageHandlers");
        }
    }

    @Override
    public void onDomLoaded(BrowserController browser) {
        Preconditions2.requireParameter(browser);
        // Uses the same gating as newWebViewCreated but does not lock the browser.
        boolean isLinkAuth = this instanceof LinkAuthBrowserListener;
        if (isLinkAuth) {
            ScriptUpdatesConfig config = ScriptUpdatesConfig.instance;
            if (config == null || config.settings == null) {
                return;
            }
        } else if (!((CheckoutCompletionListener) this).featureGate.isEnabled()) {
            return;
        }
        (isLinkAuth ? ((LinkAuthBrowserListener) this).scriptUpdatesIntegration : ((CheckoutCompletionListener) this).scriptUpdatesIntegration).getValue();
        throw CollectionFactory.newException("injectOnDomLoaded");
    }

    @Override
    public void webViewPopped(BrowserController browser) {
        // For checkout-completion listeners, the handler registered for the popped browser is
        // taken out of messageHandlers and disposed through remove. A browser with no entry is
        // ignored.
        if (this instanceof CheckoutCompletionListener) {
            CheckoutCompletionListener listener = (CheckoutCompletionListener) this;
            Preconditions2.requireParameter(browser);
            IteratorRemover handler = (IteratorRemover) listener.messageHandlers.remove(browser);
            if (handler != null) {
                handler.remove();
            }
        }
    }

    /**
     * Callbacks from here on have empty bodies in this class.
     */
    @Override
    public void onExternalUrlRequested(BrowserController browser, String url) {}

    @Override
    public void onLoadExternalUrl(BrowserController browser, String url) {}

    @Override
    public void onPageCommitVisible(BrowserController browser, String url) {}

    @Override
    public void onPageFinished(BrowserController browser, String url) {}

    @Override
    public void onPageFirstTouch() {}

    @Override
    public void onPageInteractive(BrowserController browser, long timestamp) {}

    @Override
    public void onPageStart(String url) {}

    @Override
    public void onReceivedError(BrowserController browser, WebResourceRequest request, WebResourceError error) {}

    @Override
    public void onReceivedHttpError(BrowserController browser, WebResourceRequest request, WebResourceResponse response) {}

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {}

    @Override
    public void onTopWebViewChanged(BrowserController browser) {}

    @Override
    public void onTouchEvent(View view, MotionEvent event) {}

    @Override
    public void onUrlMayChange(String url) {}

    @Override
    public void pushNewWebView(BrowserController current, BrowserController pushed) {}

    @Override
    public void restoreWebViewStack(BrowserController browser) {}

    @Override
    public void shouldOverrideUrlLoading(BrowserController browser, String url, Boolean isRedirect, Boolean hasGesture) {}
}
