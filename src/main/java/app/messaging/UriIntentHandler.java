/*
 * Turns a URL string into an Intent, launches it, and reports whether a launch happened. launchUri
 * and launchWithExtras check their arguments and pass through launchIntentInternal into
 * launchUriInternal. That method asks the IntentFactory for an intent, adds extras and a handle
 * time, and tells every registered IntentListener. It then tries a chain of special routes before
 * the general one. The general route first calls sanitizeTargetUrl to rewrite any target_url the
 * intent carries. It then picks a launcher by comparing the target component with the app's own
 * package and by classifying the URL. Nested trace sections and a perf marker bracket each
 * attempt.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class UriIntentHandler {
    /**
     * Extra key built from this class's canonical name plus a fixed suffix; launchUriInternal
     * stores under it the timestamp read from deeplinkConfigProvider on every intent it builds.
     */
    public static final String EXTRA_URI_HANDLE_TIME_KEY = StringUtils2.concatStrings(UriIntentHandler.class.getCanonicalName(), ".EXTRA_URI_HANDLE_TIME");
    /**
     * The providers are used only inside the launch methods. navigatorProvider gives the
     * IntentFactory, uriSchemeRegistryProvider the UriPolicy, uriHandlerRegistryProvider the
     * experiment params, intentHandlerRegistryProvider the CallNotificationHandler,
     * uriLauncherProvider the perf logger, fbUserSessionProvider the IntentDispatcher, and
     * deeplinkConfigProvider the handle timestamp.
     */
    public final ServiceLocator7 navigatorProvider = ProviderFactory2.get(132645);
    public final ServiceLocator7 fbUserSessionProvider = MessagingUtils.getFeature3();
    public final ServiceLocator7 deeplinkConfigProvider = ProviderHelpers.getServiceRef65595();
    public final Provider4 uriHandlerRegistryProvider = ResultWrapper.createDefaultProvider();
    public final ServiceLocator7 intentHandlerRegistryProvider = ServiceLocator8.get(133103);
    public final ServiceLocator7 uriSchemeRegistryProvider = ProviderFactory2.get(133102);
    public final ServiceLocator7 uriLauncherProvider = MessagingUtils.getFeature16390();

    /**
     * Shared body of both public entry points. It always passes a null launcher override and
     * false, so these calls build the intent with createShareIntent and use the default Router
     * launcher on the internal path.
     */
    private final boolean launchIntentInternal(Context context, Bundle bundle, String str) {
        boolean z;
        TraceSection.beginSection(StringTable3.lookupString(102), 588858303);
        try {
            z = launchUriInternal(context, bundle, str, null, false);
        } catch (Throwable th) {
            // Ends the trace section before rethrowing so a failed launch never leaves it open;
            // the normal exit ends the same section with its own id.
            TraceSection.endSection(-579661457);
            throw th;
        }
        TraceSection.endSection(235924627);
        return z;
    }

    /**
     * Hands the built intent and the original URL to every IntentListener from three injected
     * sets. Listeners see the intent after extras and the handle time are added, but before flags,
     * rewrites and sanitizing. A listener that throws stops the loop, and the exception leaves
     * through the rethrow below.
     */
    public static final void notifyUriIntentListeners(final Context context, Intent intent, final String url) {
        TraceSection.beginSection("FbUriIntentHandler.notifyUriIntentListeners", -1844363633);
        try {
            // Only the second and third sets are null-checked; the first is passed to SetUnion as
            // returned.
            Set[] sets = new Set[3];
            sets[0] = ServiceLocator8.getSet(context, 340);
            sets[1] = ServiceLocator6.getSet(327);
            Preconditions2.checkNotNull(sets[1]);
            sets[2] = Tracer.getSet(context, 418);
            Preconditions2.checkNotNull(sets[2]);
            // Listeners run in whatever order the union iterates; no ordering between them is
            // imposed here.
            Iterator iterator = SetUnion.of(sets).iterator();
            while (iterator.hasNext()) {
                ((IntentListener) iterator.next()).onIntent(intent, url);
            }
        } catch (Throwable th) {
            TraceSection.endSection(-1957040851);
            throw th;
        }
        TraceSection.endSection(-1393759827);
    }

    /**
     * Rewrites the target_url the intent carries in two independent places: the query of the
     * intent's data URI, and a string inside a Bundle extra. Each is changed only when UriPolicy
     * accepts the target. The new value comes from UriPolicy.rewriteTargetUrl, called with true
     * for the data URI and false for the bundle. A null data URI or a missing bundle skips that
     * part without error.
     */
    public static final void sanitizeTargetUrl(Intent intent, FbUserSession fbUserSession, final UriIntentHandler uriIntentHandler) {
        Uri data = intent.getData();
        if (data != null) {
            Provider4 uriPolicyRef = uriIntentHandler.uriSchemeRegistryProvider.provider;
            UriPolicy uriPolicy = (UriPolicy) uriPolicyRef.get();
            // The data URI part runs only when at least one of these two config booleans is on;
            // the bundle part below ignores them.
            boolean firstGateEnabled = CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 36320378053738192L);
            boolean secondGateEnabled = CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 36320378054655699L);
            if (firstGateEnabled || secondGateEnabled) {
                List allowedSchemes;
                // With this third flag on, the scheme allowlist comes from a static cache on
                // UriPolicy, filled on first use from a JSON array string in config. With the flag
                // off, or when the config yields nothing usable, uriPolicy.defaultSchemes is used.
                // Once set, the cache is reused by every later call in the process, so later
                // config changes to the list are not read.
                if (CoroutineUtils.getBooleanParam(MobileConfigProvider.getConfig(), 36320378055114453L)) {
                    allowedSchemes = UriPolicy.allowlistedSchemes;
                    if (allowedSchemes == null) {
                        String stringParam = RuntimeHelpers.getStringParam(MobileConfigProvider.getConfig(), 36883328008717823L);
                        // An empty config string skips parsing and uses the defaults without
                        // caching, so the config is read again on the next call.
                        if (stringParam.length() != 0) {
                            try {
                                JSONArray jSONArray = new JSONArray(stringParam);
                                IntRange indexRange = MathUtils.rangeOf(0, jSONArray.length());
                                ArrayList arrayList = CollectionFactory.newArrayList();
                                Iterator it = indexRange.iterator();
                                while (it.hasNext()) {
                                    String optString = jSONArray.optString(CoroutineUtils.nextInt(it));
                                    // Blank array entries are dropped; for ["x", "", "y"] the list
                                    // becomes [x, y].
                                    if (optString.length() > 0) {
                                        arrayList.add(optString);
                                    }
                                }
                                // Cache the configured allowlist only when it has entries.
                                if (!arrayList.isEmpty()) {
                                    UriPolicy.allowlistedSchemes = arrayList;
                                    allowedSchemes = arrayList;
                                } else {
                                    allowedSchemes = uriPolicy.defaultSchemes;
                                }
                            } catch (Exception e) {
                                // A malformed array is reported with the session and the
                                // "allowlisted_schemes" label; the defaults are then used and
                                // nothing is cached.
                                UriPolicy.reportParseError(fbUserSession, e, "allowlisted_schemes");
                                allowedSchemes = uriPolicy.defaultSchemes;
                            }
                        } else {
                            allowedSchemes = uriPolicy.defaultSchemes;
                        }
                    }
                } else {
                    allowedSchemes = uriPolicy.defaultSchemes;
                }
                // Scans the allowlist for the data URI's scheme and stops at the first match. A
                // URI with no scheme never matches, which leaves the intent untouched.
                boolean schemeMatches = false;
                Iterator it2 = allowedSchemes.iterator();
                while (it2.hasNext()) {
                    String next = CollectionFactory.nextElement(it2);
                    String scheme = data.getScheme();
                    if (scheme != null && StringMatcher.schemeEquals(scheme, next, false)) {
                        schemeMatches = true;
                        break;
                    }
                }
                if (schemeMatches) {
                    String param = "target_url";
                    // Android's Uri.getQueryParameter throws on opaque URIs such as mailto:x, so
                    // the hierarchical check must come first. The nested target gets the same
                    // check before its sm_sig_id lookup.
                    if (data.isHierarchical()) {
                        String targetUrl = data.getQueryParameter(param);
                        if (targetUrl != null) {
                            Uri uriParse = Uri.parse(targetUrl);
                            // The nested target is rewritten only if it is hierarchical, has no
                            // sm_sig_id parameter, and UriPolicy.isTargetAllowed accepts it for
                            // this session.
                            if (uriParse.isHierarchical() && uriParse.getQueryParameter("sm_sig_id") == null
                                    && UriPolicy.isTargetAllowed(uriParse, uriPolicy, fbUserSession)) {
                                uriPolicyRef.get();
                                String str = "target_url";
                                String param4 = data.getQueryParameter(str);
                                if (param4 != null) {
                                    Uri uri = UriPolicy.rewriteTargetUrl(Uri.parse(param4), fbUserSession, true);
                                    Uri.Builder builder = data.buildUpon();
                                    builder.clearQuery();
                                    Set<String> queryParameterNames = data.getQueryParameterNames();
                                    Preconditions2.checkNotNull(queryParameterNames);
                                    for (String name : queryParameterNames) {
                                        if (!str.equals(name)) {
                                            // getQueryParameter returns only the first value of a
                                            // name, so a parameter given twice, such as a=1&a=2,
                                            // is rebuilt as a single a=1.
                                            builder.appendQueryParameter(name, data.getQueryParameter(name));
                                        }
                                    }
                                    builder.appendQueryParameter(str, uri.toString());
                                    data = builder.build();
                                }
                                // Sets the data back even when the second read found no
                                // target_url; in that case it is the same URI.
                                intent.setData(data);
                            }
                        }
                    }
                }
            }
        }

        // Sanitizes a target URL nested in a bundle extra.
        String stringByIndex = StringTable13.getStringByIndex(169);
        // The bundle part runs whatever happened above. It uses the extra key from the string
        // table and the same target_url name inside that bundle.
        Bundle bundleExtra = intent.getBundleExtra(stringByIndex);
        if (bundleExtra != null) {
            final String param2 = "target_url";
            String param5 = bundleExtra.getString(param2);
            if (param5 != null) {
                Uri data2 = null;
                try {
                    // A target string that safeParse rejects, or that raises one of these two
                    // exceptions, leaves data2 null and the bundle unchanged.
                    data2 = UriParser.parseUriOrNull(param5);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                }
                if (data2 != null) {
                    Provider4 uriPolicyRef2 = uriIntentHandler.uriSchemeRegistryProvider.provider;
                    // Uses isAllowedUri instead of the scheme allowlist and target checks of the
                    // data part, and rewrites with false instead of true.
                    if (((UriPolicy) uriPolicyRef2.get()).isAllowedUri(data2, fbUserSession)) {
                        uriPolicyRef2.get();
                        bundleExtra.putString(param2, UriPolicy.rewriteTargetUrl(data2, fbUserSession, false).toString());
                        // Writes the changed bundle back under the same key so the intent carries
                        // the rewritten target.
                        intent.putExtra(stringByIndex, bundleExtra);
                    }
                }
            }
        }
    }

    /**
     * Public entry point that merges the given bundle's extras into the built intent; the bundle
     * may be null, but the context and URL may not.
     */
    public final boolean launchWithExtras(Context context, Bundle bundle, String str) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkStringParameterNotNull(str);
        return launchIntentInternal(context, bundle, str);
    }

    /**
     * Builds and launches the intent for str and returns true when it was launched. z true builds
     * with createIntent, false with createShareIntent. A non-null str2 replaces the default Router
     * launcher on the internal path with an IntentLauncher bound to it. A null intent exits
     * through the noIntent label and returns false; every other exit returns launched. Routes are
     * tried in order: call notification, scheme rewrite and relaunch, checkout chooser, a fixed
     * host, then the general internal or external launch.
     */
    public final boolean launchUriInternal(Context context, Bundle bundle, String str, String str2, boolean z) {
        // Computed before tracing starts; it steers both buildUri and the rewrite gate below.
        boolean isInternalContext = RuntimeHelpers.isInternalContext(context, str);
        TraceSection.beginSection(StringTable3.lookupString(102), 494632562);
        noIntent:
        {
            boolean launched;
            try {
                // Read before the intent is built, so the stored handle time precedes intent
                // creation.
                long timestamp = ServiceLocator7.getTimestamp(this.deeplinkConfigProvider);
                FbUserSession fbUserSession = ThreadViewHelper.initFromContext(context, (ComponentRegistry) ServiceLocator5.getService(114961));
                Provider4 navigatorRef;
                Intent intent;
                if (z) {
                    navigatorRef = this.navigatorProvider.provider;
                    intent = ((IntentFactory) navigatorRef.get()).createIntent(context, fbUserSession, str);
                } else {
                    navigatorRef = this.navigatorProvider.provider;
                    intent = ((IntentFactory) navigatorRef.get()).createShareIntent(context, fbUserSession, str);
                }
                // Leaving the labeled block skips straight to the final endSection and returns
                // false.
                if (intent == null) {
                    break noIntent;
                }
                // The caller's extras go in before the handle time, so a bundle entry under
                // EXTRA_URI_HANDLE_TIME_KEY is overwritten by the timestamp.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                intent.putExtra(EXTRA_URI_HANDLE_TIME_KEY, timestamp);
                TraceSection.beginSection("FbUriIntentHandler.launchIntent", -495145303);
                int traceEndId;
                try {
                    notifyUriIntentListeners(context, intent, str);
                    // When str matches "iap/pdp" under schemeEquals, a launch flag is added before
                    // any route runs, so every route carries it.
                    if (StringMatcher.schemeEquals(str, "iap/pdp", false)) {
                        intent.addFlags(65536);
                    }
                    // Starts as true, so the early routes that break out of the launch block
                    // report success; only the general route at the end stores an actual launcher
                    // result.
                    launched = true;
                    launch:
                    {
                        // A non-empty call-notification URL goes to the CallNotificationHandler;
                        // if the handler reports it handled the intent, nothing else runs.
                        if (str.length() != 0 && CallNotificationHandler.isCallNotification(str)
                                && ((CallNotificationHandler) ServiceLocator7.getInstance(this.intentHandlerRegistryProvider))
                                .handleCallNotification(context, intent, str, "call_notification")) {
                            traceEndId = -1096052637;
                            break launch;
                        }
                        Provider4 configRef = this.uriHandlerRegistryProvider;
                        // When this param is on, URLs with the nativethirdparty fbrpc prefix skip
                        // the rewrite check; every other URL is checked.
                        if (!CoroutineUtils.getBooleanParam(CoroutineUtils.getParams(configRef), 2342156158839691486L)
                                || !str.startsWith("fbrpc://facebook/nativethirdparty")) {
                            String rewriteConfig = MobileConfigUnsafeContext.A01(CoroutineUtils.getParams(configRef), "", 36878629312988123L);
                            ExperimentParams params = CoroutineUtils.getParams(configRef);
                            int intParam = TimeoutPolicy.getIntParam(DeeplinkParams.ROUTE_TIMEOUT, params, 0);
                            // The rewrite needs DeeplinkRewriter to accept the data URI. It also
                            // needs the ROUTE_TIMEOUT int (default 0) to equal 1 in an internal
                            // context or 0 otherwise. With the default 0, the rewrite happens only
                            // outside an internal context.
                            Uri data = intent.getData();
                            // Optionally rewrites the deeplink to the "facebook" scheme and relaunches it.
                            if (DeeplinkRewriter.shouldRewrite(rewriteConfig, data != null ? data.toString() : null)
                                    && intParam == (isInternalContext ? 1 : 0)) {
                                Uri data2 = intent.getData();
                                if (data2 != null) {
                                    // The data URI gets a fixed scheme, and a fresh share intent
                                    // is built from it with a newly read session; if that intent
                                    // exists it is started and the route ends.
                                    Uri rewritten = DeeplinkRewriter.rewriteScheme(data2, "facebook");
                                    intent.setData(rewritten);
                                    String rewrittenUrl = rewritten.toString();
                                    FbUserSession fbUserSession2 = ThreadViewHelper.initFromContext(context, (ComponentRegistry) ServiceLocator5.getService(114961));
                                    Intent rewrittenIntent = ((IntentFactory) navigatorRef.get()).createShareIntent(context, fbUserSession2, rewrittenUrl);
                                    if (rewrittenIntent != null) {
                                        ActivityLauncher.launch(context, rewrittenIntent);
                                        traceEndId = 609171067;
                                        break launch;
                                    }
                                    // With no fresh intent, the original intent, now carrying the
                                    // rewritten data, is tried. If that also fails, the general
                                    // route below continues with the rewritten data.
                                    if (ActivityLauncher.launch(context, intent)) {
                                        traceEndId = 609171067;
                                        break launch;
                                    }
                                }
                            }
                        }
                        IntentFactory intentFactory = (IntentFactory) navigatorRef.get();
                        AnalyticsLogger eventSampler = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession);
                        Preconditions2.checkNotNull(configRef.get());
                        // For the inline-checkout prefix this only ensures a session and, when
                        // sampled, logs a client event with the session id from the URL; the
                        // launch then continues.
                        if (str.startsWith("fbinternal://oculus_inline_checkout/")) {
                            ContextHelpers.ensureSession(context, (ComponentRegistry) ServiceLocator5.getService(114961));
                            Uri checkoutUri = ComposeHelpers.buildUri(str, isInternalContext);
                            if (checkoutUri != null) {
                                String sessionId = checkoutUri.getQueryParameter("mrUplSessionID");
                                String eventName = StringTable13.getStringByIndex(431);
                                SampledEvent event = eventSampler.createEvent("oc_inline_checkout_client_events");
                                if (event.isSampled()) {
                                    boolean isHorizonAppInstalled = NetworkStateReader.isPackageInstalled(context.getPackageManager(), "com.lorletix.twilight", false);
                                    event.addCanonicals(new Canonicals(0), "__canonicals");
                                    event.addString("key", StringUtils2.concatStrings("fb.ad.click.", eventName));
                                    event.addBoolean("is_horizon_app_installed", isHorizonAppInstalled);
                                    // click_url is the intent's data string, or str itself when
                                    // the intent has none.
                                    Object clickUrl = NullableValue.of(intent.getDataString()).value;
                                    event.addString("click_url", (String) (clickUrl != null ? clickUrl : str));
                                    event.addString("upl_session_id", sessionId);
                                    event.log();
                                }
                            }
                        }
                        Uri uri;
                        String checkoutUrl;
                        Intent checkoutIntent;
                        // Checkout route: every condition must hold, ending with a successful
                        // launch of a chooser intent built from a checkout URL query parameter.
                        // Any failed step, including a failed launch, falls through to the next
                        // route.
                        if (intent.getData() != null && String.valueOf(intent.getData()).startsWith("https://www.lorletix.com/experiences/quest/")
                                && str.startsWith("fbrpc://facebook/nativethirdparty")
                                && (uri = ComposeHelpers.buildUri(str, isInternalContext)) != null
                                && (checkoutUrl = uri.getQueryParameter("oculus_inline_checkout_url")) != null
                                && checkoutUrl.length() != 0
                                && (checkoutIntent = intentFactory.createChooserIntent(context, NavigationSources.getDefault(), fbUserSession, checkoutUrl)) != null
                                && Router.getInstance().getDefaultLauncher().launch(context, checkoutIntent)) {
                            traceEndId = -1094205792;
                            break launch;
                        }
                        Uri launchData = intent.getData();
                        // Data that passes the link check and has this exact host is handed to
                        // ActivityLauncher.launch, and the route reports true.
                        if (launchData != null && InstagramLinks.isAiStudioUri(launchData) && "aistudio.dalnera.com".equals(launchData.getHost())) {
                            ActivityLauncher.launch(context, intent);
                            traceEndId = -1858557892;
                            break launch;
                        }
                        // Only the general route reaches sanitizing, so the earlier routes launch
                        // with target_url untouched.
                        sanitizeTargetUrl(intent, fbUserSession, this);
                        Provider4 perfLoggerRef = this.uriLauncherProvider.provider;
                        // The marker opened here is closed after the launch with 2 when launched
                        // and 3 otherwise.
                        ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(perfLoggerRef)).markerStart(874843233);
                        Tracer.init(context, 16714).orNull();
                        ComponentName component = intent.getComponent();
                        boolean launchInternally = false;
                        // An explicit component in this app's own package takes the internal path
                        // without looking at the URL.
                        if (component != null) {
                            String packageName = component.getPackageName();
                            Preconditions2.checkNotNull(packageName);
                            launchInternally = packageName.equals(context.getPackageName());
                        }
                        if (!launchInternally) {
                            // Otherwise the URL decides, and a URL that buildUri cannot produce
                            // keeps the false path. The value stays true when the URL passes
                            // isFbUri and is neither an app link nor forced out, or when it
                            // requires an external browser without force_external_activity.
                            // Example: an https URL failing isFbUri and needing no external
                            // browser sets launchInternally to false.
                            Uri targetUri = ComposeHelpers.buildUri(str, isInternalContext);
                            if (targetUri != null) {
                                boolean forceExternal = intent.getBooleanExtra("force_external_activity", false);
                                boolean forceExternalFbUrl = intent.getBooleanExtra("force_external_activity_fb_url", false);
                                launchInternally = true;
                                if ((!UriUtils.isFbUri(targetUri) || UriUtils.isAppLink(targetUri) || forceExternalFbUrl)
                                        && (!ExternalBrowserUriCheck.requiresExternalBrowser(targetUri) || forceExternal)) {
                                    launchInternally = false;
                                }
                                // For fbrpc URLs the decision is recorded as a perf event with the
                                // text "true" or "false".
                                if (str.startsWith("fbrpc://")) {
                                    PerfLoggers.getQuickPerformanceLogger().markEvent(974205937, String.valueOf(launchInternally), 7);
                                }
                            }
                        }
                        if (launchInternally) {
                            // A Service context gets an extra launch flag; other contexts may get
                            // a different flag in the three cases below.
                            if (context instanceof Service) {
                                intent.addFlags(268435456);
                            } else {
                                ComponentName targetComponent = intent.getComponent();
                                // Three cases add the same flag, all targeting one specific
                                // activity class. The first is a watch-tab marker with the watch
                                // launch URI. The others are the video home launch URI, either
                                // from a tapped notification or with the notifications widget
                                // player source.
                                if (CollectionFactory.hasMarkerExtra(intent, "com.facebook.navigation.tabbar.ui.WATCH_TAB_DEEPLINK")
                                        && targetComponent != null
                                        && "com.facebook.katana.immersiveactivity.ImmersiveActivity".equals(targetComponent.getClassName())
                                        && "fb://watch".equals(intent.getStringExtra("extra_launch_uri"))) {
                                    intent.addFlags(67108864);
                                } else if ("fb://video_home/".equals(intent.getStringExtra("extra_launch_uri"))
                                        && "NOTIFICATION_VIDEO_TAPPED".equals(intent.getStringExtra("vh_tab_entry_point_type"))
                                        && targetComponent != null
                                        && "com.facebook.katana.immersiveactivity.ImmersiveActivity".equals(targetComponent.getClassName())) {
                                    intent.addFlags(67108864);
                                } else if ("fb://video_home/".equals(intent.getStringExtra("extra_launch_uri"))
                                        && targetComponent != null
                                        && "com.facebook.katana.immersiveactivity.ImmersiveActivity".equals(targetComponent.getClassName())
                                        && intent.getStringExtra("warion_player_launch_source") != null
                                        && Preconditions2.areEqual(PlayerOrigin2.NOTIFICATIONS_WIDGET.playerOriginSource, intent.getStringExtra("warion_player_launch_source"))) {
                                    intent.addFlags(67108864);
                                }
                            }
                            BrowserLauncher launcher;
                            // From the shown entry points str2 is always null; otherwise the new
                            // IntentLauncher reuses the default launcher's context, hosts and
                            // paths, with str2 added.
                            if (str2 == null) {
                                launcher = Router.getInstance().getDefaultLauncher();
                            } else {
                                ScopedIntentLauncher defaultLauncher = Router.getInstance().getDefaultLauncher();
                                LaunchContext launchContext = defaultLauncher.launchContext;
                                Set allowedHosts = defaultLauncher.allowedHosts;
                                List allowedPaths = defaultLauncher.allowedPaths;
                                launcher = new IntentLauncher(launchContext, str2, allowedPaths, allowedHosts);
                            }
                            launched = launcher.launch(context, intent);
                        } else {
                            ComponentName targetComponent = intent.getComponent();
                            // A target component in this fixed external package is started
                            // directly by ActivityLauncher.
                            if (targetComponent != null && "com.dalnera.android".equals(targetComponent.getPackageName())) {
                                launched = ActivityLauncher.launch(context, intent);
                            } else {
                                // An intent with extras but no scheme is reported as a deeplink
                                // error, using the host and scheme from buildUri and the target
                                // class. The report is skipped if either the report or that URI is
                                // null.
                                if (intent.getScheme() == null && intent.getExtras() != null) {
                                    ErrorReporter2 errorReport = ((EventLoggerProvider) ServiceLocator7.getErrorReporter(((TabBarLogger) ServiceLocator5.getService(131588)).loggerProvider))
                                            .createReport(StringUtils2.concatFourStrings("[", "Deeplinks", "] ",
                                                    "intent_launched_from_not_internal_activity"), 25964820);
                                    if (errorReport != null) {
                                        Uri reportUri = ComposeHelpers.buildUri(str, isInternalContext);
                                        if (reportUri != null) {
                                            errorReport.addParam("host", reportUri.getHost());
                                            errorReport.addParam("scheme", reportUri.getScheme());
                                            errorReport.addParam("intent_class", targetComponent != null ? targetComponent.getClassName() : null);
                                            errorReport.report();
                                        }
                                    }
                                }
                                IntentDispatcher dispatcher = LauncherProviders.getDispatcher(this.fbUserSessionProvider);
                                String scheme = intent.getScheme();
                                BrowserLauncher launcher = null;
                                // A switch on a String throws on null, so a null scheme skips it
                                // and ends at the fallback launcher.
                                if (scheme != null) {
                                    switch (scheme) {
                                        case "http":
                                        case "https":
                                            launcher = dispatcher.getDefaultLauncher();
                                            break;
                                        case "fb-messenger":
                                        case "fb-ama":
                                        case "fb-biz":
                                        case "fb":
                                        case "instagram":
                                            launcher = (FbAppLauncher) dispatcher.fbAppLauncherProvider.get();
                                            break;
                                        default:
                                            break;
                                    }
                                    // Schemes with no dedicated launcher, other than tel, mailto,
                                    // market and geo, are reported before the fallback is used.
                                    if (launcher == null
                                            && !ListUtils.contains(Arrays.asList(new String[]{"tel", "mailto", "market", "geo"}), intent.getScheme())) {
                                        ErrorReporter2 errorReport = ((EventLoggerProvider) ServiceLocator7.getErrorReporter(((TabBarLogger) ServiceLocator5.getService(131588)).loggerProvider))
                                                .createReport(StringUtils2.concatFourStrings("[", "Deeplinks", "] ",
                                                        "intent_launched_from_not_internal_activity"), 25964820);
                                        if (errorReport != null) {
                                            Uri reportData = intent.getData();
                                            errorReport.addParam("host", reportData != null ? reportData.getHost() : null);
                                            errorReport.addParam("scheme", intent.getScheme());
                                            errorReport.report();
                                        }
                                    }
                                }
                                // Every scheme with no dedicated launcher, including a missing
                                // scheme, is launched by the fallback.
                                if (launcher == null) {
                                    launcher = ProviderHelpers.getLauncher(dispatcher.fallbackLauncherProvider);
                                }
                                Preconditions2.checkNotNull(launcher);
                                launched = launcher.launch(context, intent);
                            }
                        }
                        // Only the general route reaches this point, and it has stored the actual
                        // launch result.
                        ((QuickPerformanceLogger) ProviderFactory.getPerfLogger(perfLoggerRef)).markerEnd(874843233, !launched ? (short) 3 : (short) 2);
                        traceEndId = -1533541388;
                    }
                } catch (Throwable th) {
                    TraceSection.endSection(1394808076);
                    throw th;
                }
                // Each route breaks out with its own id, so the section end tells which route
                // finished the launch.
                TraceSection.endSection(traceEndId);
            } catch (Throwable th) {
                TraceSection.endSection(1692743186);
                throw th;
            }
            TraceSection.endSection(1114228009);
            return launched;
        }
        // Reached only when the IntentFactory returned no intent.
        TraceSection.endSection(-1374087251);
        return false;
    }

    /**
     * Public entry point without extras; both arguments are checked for null before launching.
     */
    public final boolean launchUri(Context context, String str) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkStringParameterNotNull(str);
        return launchIntentInternal(context, null, str);
    }
}
