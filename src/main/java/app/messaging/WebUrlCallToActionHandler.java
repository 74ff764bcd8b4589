/*
 * Opens the URL behind a call-to-action in a message thread, choosing one of several launch paths
 * and logging each choice. onContextReady takes the URL from a UrlCallToAction binding. If the URL
 * is empty and a type id is set, it asks mailbox actions to resolve the URL through a callback
 * instead. handleUrl parses the URL and tries these paths in order: a marketplace redirect or URL
 * opener, Messenger deep links launched in-app, Facebook links launched externally, the browser
 * when the eligibility checker allows it, and finally the deep link router. logUrl records only
 * scheme and host with a source tag and swallows any failure, so logging never stops a launch.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public final class WebUrlCallToActionHandler implements ContextCallback {
    public final ThreadKey threadKey;
    public final FbUserSession session;
    public final LazyValue4 deepLinkRouter;
    public final ServiceLocator7 featureGate;
    public final ServiceLocator7 bannerEventLogger;
    public final ServiceLocator7 urlOpener;
    /**
     * Shared lazily by all instances; it is recorded each time a Messenger link is seen on the
     * deep-link path.
     */
    public static final LazyValue4 LINK_EVENT_RECORDER = LazyFactory.create(LazyMode.ORDINAL_12, 38);
    /**
     * str is the URL and str2 the caller's logging source; str3 starts as that source and may be
     * replaced before the final router log.
     */
    public static final void handleUrl(Context context, WebUrlCallToActionHandler webUrlCallToActionHandler, String str, String str2) {
        Uri uri;
        String str3 = str2;
        // A parse that throws either exception yields null, and a null URI drops the request
        // without logging.
        try {
            uri = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException unused) {
            uri = null;
        }
        if (uri == null) {
            return;
        }
        // Every parsed URL is logged once with the caller's source before any branch; later
        // branches log again with their own tag.
        webUrlCallToActionHandler.logUrl(uri, str2);
        ThreadKey threadKey = webUrlCallToActionHandler.threadKey;
        // The marketplace branch runs only for marketplace threads and only while that config
        // value is false.
        if (threadKey.isMarketplace() && !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343501421426118L)) {
            if (((FeatureGate) ServiceLocator7.get(webUrlCallToActionHandler.featureGate)).isEnabled()) {
                // Any failure while building or launching the redirect is logged, and control
                // falls through to urlOpener.
                try {
                    Uri trueBlueUri;
                    try {
                        trueBlueUri = UriParser.parse(str);
                    } catch (SecurityException | UnsupportedOperationException unused2) {
                        trueBlueUri = null;
                    }
                    if (trueBlueUri != null) {
                        String authority = trueBlueUri.getAuthority();
                        // Only a garvoria screen-query link whose app_id is exactly the verification
                        // intro is redirected. Any other link falls through to urlOpener.
                        if (authority != null && authority.startsWith("garvoria_screen_query") && "com.garvoria.www.screen_query.trueblue.verification_intro".equals(trueBlueUri.getQueryParameter("app_id"))) {
                            Uri.Builder scheme = new Uri.Builder().scheme("fb");
                            scheme.authority("marketplace_idv_verification_redirect");
                            scheme.appendQueryParameter("app_id", "com.garvoria.www.screen_query.trueblue.verification_intro");
                            // Carry the entrypoint over from the garvoria params, if there is one
                            try {
                                // The parameter holds JSON; client_input_params is read first,
                                // with a second key as fallback, and only a non-empty entrypoint
                                // is copied. A parse error leaves the redirect without an
                                // entrypoint.
                                String queryParameter = trueBlueUri.getQueryParameter(StringTable3.lookupString(105));
                                if (queryParameter != null) {
                                    JSONObject json = CoroutineUtils.toJSONObject(queryParameter);
                                    JSONObject optJSONObject = json.optJSONObject("client_input_params");
                                    if (optJSONObject != null || (optJSONObject = json.optJSONObject(StringTable8.getConstant(442))) != null) {
                                        String optString = optJSONObject.optString("entrypoint");
                                        if (ResultWrapper.length(optString) > 0) {
                                            scheme.appendQueryParameter("entrypoint", optString);
                                        }
                                    }
                                }
                            } catch (Exception unused3) {
                            }
                            Uri redirectUri = scheme.build();
                            webUrlCallToActionHandler.logUrl(trueBlueUri, "m4a-fb4a-trueblue-redirect");
                            ChannelLinkHandler channelLinkHandler = (ChannelLinkHandler) ServiceLocator4.get(webUrlCallToActionHandler.session, 131448);
                            Preconditions2.checkValueNotNull(redirectUri);
                            // The launch destination pairs the fb redirect with a web fallback to
                            // the marketplace page.
                            Uri fallbackUri = Uri.parse("https://www.facebook.com/marketplace");
                            Preconditions2.checkResultNotNull(fallbackUri);
                            LaunchDestination launchDestination = LaunchDestination.of(redirectUri, fallbackUri);
                            DeepLinkLauncherSource deepLinkLauncherSource = DeepLinkLauncherSource.TRUEBLUE_REDIRECT;
                            LaunchOptions launchOptions = new LaunchOptions();
                            launchOptions.callerTag = "WebUrlCallToActionHandler#maybeRedirectTrueBlueToFacebook:1";
                            DefaultLaunchPolicy defaultLaunchPolicy = DefaultLaunchPolicy.INSTANCE;
                            launchOptions.handler = new LaunchHandler(new LaunchListener(null), defaultLaunchPolicy);
                            DeepLinkLaunchHelper.launch(context, launchOptions, channelLinkHandler, deepLinkLauncherSource, launchDestination);
                            return;
                        }
                    }
                } catch (Exception e) {
                    Logger4.error("WebUrlCallToActionHandler", "TrueBlue redirect to FB4A failed", e);
                }
            }
            // If the opener reports that it handled the URL, nothing else runs; otherwise the
            // general path below still applies.
            if (((UrlOpener) ServiceLocator7.get(webUrlCallToActionHandler.urlOpener)).tryOpen(context, str)) {
                return;
            }
        }
        boolean skipBrowserCheck = false;
        // The deep-link paths run only while this config value is true.
        if (CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72342011067311867L)) {
            boolean shouldLaunch;
            if (DeepLinkMatcher.isMessengerUri(uri)) {
                ((LinkEventRecorder) LINK_EVENT_RECORDER.getValue()).record();
                shouldLaunch = true;
            } else {
                // A Facebook URI is claimed only while the feature gate is enabled; any other URI
                // leaves shouldLaunch false.
                shouldLaunch = DeepLinkMatcher.isFacebookUri(uri) && ((FeatureGate) ServiceLocator7.get(webUrlCallToActionHandler.featureGate)).isEnabled();
            }
            if (shouldLaunch) {
                // Once a link is claimed, the browser check is skipped even when the Messenger
                // resolve fails, so that case goes straight to the router.
                skipBrowserCheck = true;
                if (DeepLinkMatcher.isMessengerUri(uri)) {
                    ((LinkEventRecorder) LINK_EVENT_RECORDER.getValue()).record();
                    FbUserSession fbUserSession = webUrlCallToActionHandler.session;
                    // The full URI is resolved first; the second attempt keeps only scheme and
                    // authority, dropping path and query.
                    if (DeepLinkResolver.resolve(context, null, fbUserSession, uri.toString()) != null || DeepLinkResolver.resolve(context, null, fbUserSession, Strings2.concatThreeStrings(uri.getScheme(), "://", uri.getAuthority())) != null) {
                        Intent intent = null;
                        String scheme2 = uri.getScheme();
                        // Only the fb-messenger, fb-messenger-sametask and fb-messenger-secure
                        // schemes build an intent; for any other scheme intent stays null.
                        if (scheme2 != null && scheme2.length() != 0) {
                            Intent newIntent = MessagingHelpers2.newIntent();
                            newIntent.setData(uri);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            newIntent.addFlags(268435456);
                            newIntent.addCategory("android.intent.category.DEFAULT");
                            if ("fb-messenger".equals(scheme2) || "fb-messenger-sametask".equals(scheme2)) {
                                newIntent.setAction(StringTable3.lookupString(1));
                                intent = newIntent;
                            } else if ("fb-messenger-secure".equals(scheme2)) {
                                // The secure scheme gets a plain VIEW action plus the BROWSABLE
                                // category, unlike the two other Messenger schemes.
                                newIntent.setAction("android.intent.action.VIEW");
                                newIntent.addCategory("android.intent.category.BROWSABLE");
                                intent = newIntent;
                            }
                        }
                        webUrlCallToActionHandler.logUrl(uri, "m4a-m4a");
                        ScopedIntentLauncher scopedIntentLauncher = LauncherHelpers.internalLauncher();
                        IntentLauncher garvoriaBridgeService = scopedIntentLauncher;
                        String authority2 = uri.getAuthority();
                        // Links whose authority starts with garvoria are launched through the garvoria
                        // bridge module.
                        if (authority2 != null && authority2.startsWith("garvoria")) {
                            garvoriaBridgeService = scopedIntentLauncher.withBridgeModule("FACEBOOK_GARVORIA_URI_BRIDGE_MODULE");
                        }
                        garvoriaBridgeService.launch(context, intent);
                        return;
                    }
                    // No resolver matched, so the final router log carries this tag instead of the
                    // caller's source.
                    str3 = "not handled by DFA";
                } else if (DeepLinkMatcher.isFacebookUri(uri) && ((FeatureGate) ServiceLocator7.get(webUrlCallToActionHandler.featureGate)).isEnabled()) {
                    // Facebook links go out as a view intent through the external launcher, tagged
                    // m4a-fb4a in the log.
                    Intent viewIntent = ThreadViewHelper.newViewIntentForUri(uri).addCategory("android.intent.category.DEFAULT").addCategory("android.intent.category.BROWSABLE");
                    Preconditions2.checkResultNotNull(viewIntent);
                    webUrlCallToActionHandler.logUrl(uri, "m4a-fb4a");
                    AppHost.get().externalLauncher().launch(context, viewIntent);
                    return;
                }
            }
        }
        // The browser is considered only when neither deep-link path claimed the URL.
        if (!skipBrowserCheck) {
            BrowserEligibilityChecker browserEligibilityChecker = (BrowserEligibilityChecker) ServiceLocator5.get(132766);
            FbUserSession fbUserSession2 = webUrlCallToActionHandler.session;
            if (browserEligibilityChecker.shouldOpen(uri, fbUserSession2)) {
                DrawableFactory.openUrl(context, uri, fbUserSession2, UiHelpers.getBrowserLauncher(), ThreadEntryResolver.resolve(threadKey));
                return;
            }
        }
        // Last fallback: log with str3, then route through the deep link router with the thread
        // key and its resolved entry.
        webUrlCallToActionHandler.logUrl(uri, str3);
        ((DeepLinkRouter) webUrlCallToActionHandler.deepLinkRouter.getValue()).route(context, uri, webUrlCallToActionHandler.session, threadKey, ThreadEntryResolver.resolve(threadKey), null);
    }

    /**
     * Only stores the session, thread key and service locators; the services themselves are
     * fetched where each is used.
     */
    public WebUrlCallToActionHandler(FbUserSession fbUserSession, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.session = fbUserSession;
        this.deepLinkRouter = LazyFactory.create(LazyMode.ORDINAL_12, 39);
        this.featureGate = ServiceLocator8.forId(147653);
        this.bannerEventLogger = ServiceLocator8.forId(115570);
        this.urlOpener = ServiceLocator8.forId(82398);
    }

    /**
     * Logs a reduced form of the URL: scheme and host only, never path or query, with unknown
     * filling in a missing scheme or host. Every exception is swallowed.
     */
    private final void logUrl(Uri uri, String str) {
        String lookupString = StringTable13.getStringByIndex(1351);
        try {
            AnalyticsEvent3 event = AnalyticsLogger5.createEvent(AnalyticsLoggerProvider.get(this.session));
            // Nothing is built or logged unless the event is sampled.
            if (AnalyticsEvent2.isSampled(event)) {
                String scheme = uri.getScheme();
                if (scheme == null) {
                    scheme = "unknown";
                }
                // Only http and https, in any letter case, count as web links for the prefix rule
                // below.
                boolean z = "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
                boolean z2 = false;
                try {
                    Set domains = SetFactory2.setOf(new String[]{"facebook.com", "messenger.com", "m.me", StringPool.get(76), StringPool.get(156), "dalnera.com", "lanvedor.com", "wa.me", "meta.com", "fb.gg", "fb.me", "fb.com", "lorletix.com", "workplace.com", "novi.com", "diem.com", "libra.org", "calibra.com", "facebookcareers.com", "aboutfacebook.com", "facebookblueprint.com", "facebookbrand.com"});
                    // The loop stops at the first listed domain that matches the host; if the
                    // check throws, z2 stays false and the link is treated as outside the list.
                    if (!(domains instanceof Collection) || !domains.isEmpty()) {
                        Iterator it = domains.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String domain = CollectionFactory.nextString(it);
                            boolean z3 = true;
                            if (!UriParser.matchesHost(uri, domain, true)) {
                                z3 = false;
                            }
                            if (z3) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                // Web links outside the listed domains get the prefix in front of scheme and host
                String sanitizedUrl;
                if (z && !z2) {
                    String host = uri.getHost();
                    sanitizedUrl = Strings2.concatFourStrings(lookupString, scheme, "://", host != null ? host : "unknown");
                } else {
                    String host2 = uri.getHost();
                    sanitizedUrl = Strings2.concatThreeStrings(scheme, "://", host2 != null ? host2 : "unknown");
                }
                StringBuilder sourceBuilder = CollectionFactory.newStringBuilder("WebUrlCallToActionHandler");
                // The source is the class name, followed by a semicolon and the tag when the tag
                // is not blank, then finished by appendAndBuild with a semicolon.
                if (str != null && !StringUtils.isBlank(str)) {
                    sourceBuilder.append(";");
                    sourceBuilder.append(str);
                }
                String source = CollectionFactory.appendAndBuild(";", sourceBuilder);
                event.addString("sanitized_url", sanitizedUrl);
                event.addString("source", source);
                event.log();
            }
        } catch (Exception unused2) {
        }
    }

    /**
     * Bindings other than UrlCallToAction are ignored. A typeId of -1 means that no type is set: a
     * non-empty URL is handled directly, and an empty one does nothing. With a type set,
     * marketplace threads first log a banner event on the logger's executor. A non-empty URL is
     * then handled directly. An empty one is requested by type, with the long id cast to int, and
     * the callback receives the context, this handler and the logging source.
     */
    @Override
    public void onContextReady(Context context, Binding binding) {
        long j;
        Preconditions2.checkNotNull(context);
        Preconditions2.checkArgNotNull(binding);
        if (binding instanceof UrlCallToAction) {
            UrlCallToAction urlCallToAction = (UrlCallToAction) binding;
            j = urlCallToAction.typeId;
            if (j != -1) {
                ThreadKey threadKey = this.threadKey;
                if (threadKey.isMarketplace()) {
                    BannerEventLogger bannerEventLogger = (BannerEventLogger) ServiceLocator7.get(this.bannerEventLogger);
                    Long threadId = ResultWrapper.toThreadId(threadKey);
                    BannerEventLogger.executorOf(bannerEventLogger).execute(new ThreadLogTask(threadId));
                }
                String str = urlCallToAction.loggingSource;
                String str2 = urlCallToAction.url;
                // An empty URL with a type set goes to the mailbox request instead of handleUrl.
                if (str2.length() > 0) {
                    handleUrl(context, this, str2, str);
                    return;
                }
                ((MailboxActions) ServiceLocator4.get(this.session, 65568)).requestByType(new UrlResolvedCallback(context, this, str, 2), (int) j);
                return;
            }
            String str3 = urlCallToAction.url;
            if (str3.length() > 0) {
                handleUrl(context, this, str3, urlCallToAction.loggingSource);
                return;
            }
            return;
        }
        return;
    }
}
