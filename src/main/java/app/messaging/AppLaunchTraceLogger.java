/*
 * Turns app-launch and in-app-browser events into points and annotations on a single
 * QuickPerformanceLogger marker, and starts and ends that marker. handleEvent dispatches on the
 * event's class name. OnInvocationStarting opens the marker and stores its instance id in
 * markerInstanceId. Later events add points or annotations only while that id and perfLogger are
 * set and the marker is on. OnInvocationCompleted ends it. pendingLaunch carries the Intent from
 * an OnIntentLaunch to the following OnStrategyExecutionCompleted, and OnStrategyExecutionStarting
 * clears it, so each strategy sees only its own launch. Every logger call catches Throwable and
 * reports it instead of passing it on.
 */
package app.messaging;

import kotlin.Result;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.events.OnMessengerBrowserTransparencyCompleted;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.applaunch.core.model.LaunchResult;
import com.facebook.xapp.applaunch.event.api.OnDestinationProcessingCompleted;
import com.facebook.xapp.applaunch.event.api.OnIntentLaunch;
import com.facebook.xapp.applaunch.event.api.OnIntentLaunchRequest;
import com.facebook.xapp.applaunch.event.api.OnInvocationCompleted;
import com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated;
import com.facebook.xapp.applaunch.event.api.OnInvocationStarting;
import com.facebook.xapp.applaunch.event.api.OnResourceResolutionCompleted;
import com.facebook.xapp.applaunch.event.api.OnResourceResolutionStarting;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting;
import com.facebook.xapp.applaunch.resource.loginstate.facebook.model.FacebookLoginState$LoginStatus;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

/**
 * QPL logger for app launch events.
 *
 * The marker instance is keyed by the hash of the request id.
 */
public final class AppLaunchTraceLogger implements ThreadEventHandler {
    /**
     * Holds the id of the marker that is open now. It is null until OnInvocationStarting succeeds,
     * and while it is null every annotate, point and end call returns without logging.
     */
    public Integer markerInstanceId;

    public FbUserSession userSession;

    /**
     * When this is null, all logging here is skipped, including the marker start.
     */
    public QuickPerformanceLogger perfLogger;

    /**
     * Resolved on each sanitizeUri call to get the UriSanitizer.
     */
    public LazyProvider4 uriResolverRef;

    /**
     * Holds a copied launch Intent and its scope code, set by OnIntentLaunch.
     * OnStrategyExecutionCompleted reads and clears it, and OnStrategyExecutionStarting clears it.
     */
    public IntentIntegerHolder pendingLaunch;

    /**
     * Returns null for a null URI or for an empty sanitized result, so callers leave out the
     * annotation rather than log an empty value.
     */
    private String sanitizeUri(Uri uri) {
        String sanitized;
        if (uri == null || (sanitized = ((UriSanitizer) LazyProvider4.resolve(uriResolverRef)).sanitize(uri)).length() <= 0) {
            return null;
        }
        return sanitized;
    }

    /**
     * Collects the scope name plus whichever of sanitized URI, package, flattened component and
     * action are non-null, under keys from the string tables.
     */
    private AnnotationMapBuilder buildIntentExtras(Intent intent, Integer num) {
        AnnotationMapBuilder builder = new AnnotationMapBuilder<>();
        builder.put("scope", ScopeNames.getScopeName(num));
        String sanitizeUri = sanitizeUri(intent.getData());
        if (sanitizeUri != null) builder.put(StringResources.getString(1839), sanitizeUri);
        ComponentName component = intent.getComponent();
        // The package is taken from the explicit component if there is one, and from
        // Intent.getPackage() otherwise.
        String packageName = component == null ? null : component.getPackageName();
        if (packageName == null) packageName = intent.getPackage();
        if (packageName != null) builder.put(StringResources.getString(1838), packageName);
        ComponentName component2 = intent.getComponent();
        String flattenToString = component2 == null ? null : component2.flattenToString();
        if (flattenToString != null) builder.put(StringResources.getString(1836), flattenToString);
        String action = intent.getAction();
        if (action != null) builder.put(StringTable2.lookupString(593), action);
        return builder.build();
    }

    /**
     * Same as buildIntentExtras minus scope and action, with keys built from the prefix. For
     * example "primary" gives primary_sanitized_uri, primary_package and primary_component.
     */
    private AnnotationMapBuilder buildDestinationExtras(LaunchTarget launchTarget, String str) {
        AnnotationMapBuilder builder = new AnnotationMapBuilder<>();
        String sanitizeUri = sanitizeUri(launchTarget.intent.getData());
        if (sanitizeUri != null) builder.put(StringUtils2.concatStrings(str, "_sanitized_uri"), sanitizeUri);
        String packageName = launchTarget.getPackageName();
        if (packageName != null) builder.put(StringUtils2.concatStrings(str, "_package"), packageName);
        ComponentName component = launchTarget.intent.getComponent();
        String flattenToString = component == null ? null : component.flattenToString();
        if (flattenToString != null) builder.put(StringUtils2.concatStrings(str, "_component"), flattenToString);
        return builder.build();
    }

    /**
     * Derives a number from the version text through substringAfterLast and LongParser and
     * annotates its int value under key. Nothing is annotated when the info, its version or either
     * derived value is null.
     */
    private void annotateMajorVersion(PackageLaunchInfo info, String key) {
        if (info == null || (info.version) == null) return;
        String substringAfterLast = StringUtils.substringAfterLast(info.version, info.version, '.');
        Number parseNumber = substringAfterLast == null ? null : LongParser.parseNumber(substringAfterLast);
        if (parseNumber != null) {
            annotateMarker(key, String.valueOf(parseNumber.intValue()));
        }
    }

    /**
     * Adds a string annotation to the open marker. It returns quietly when the logger or instance
     * id is missing or the marker is off.
     */
    private void annotateMarker(String key, String value) {
        Integer instanceId;
        QuickPerformanceLogger perfLogger;
        if ((perfLogger = this.perfLogger) == null) return;
        if ((instanceId = markerInstanceId) == null) return;

        int intValue = instanceId.intValue();

        try {
            // isMarkerOn is checked first so no annotation is sent for a marker that was never
            // started or has already ended.
            if (!perfLogger.isMarkerOn(727843830, intValue)) return;
            perfLogger.markerAnnotate(727843830, intValue, key, value);
        } catch (Throwable error) {
            // Logging failures are reported and swallowed so they never interrupt the launch event
            // flow.
            ResultUtils.reportError(error);
        }
    }

    /**
     * Records a named point on the open marker. The map's entries, when there are any, are copied
     * into a MarkerAnnotationMap and attached to the point.
     */
    private void pointMarker(String pointName, Map pairs) {
        Number instanceId;
        QuickPerformanceLogger perfLogger;
        if ((perfLogger = this.perfLogger) == null) return;
        if ((instanceId = markerInstanceId) == null) return;

        int intValue = instanceId.intValue();

        try {
            if (!perfLogger.isMarkerOn(727843830, intValue)) return;

            // An empty map uses the plain markerPoint overload, with no annotation data.
            if (pairs.isEmpty()) {
                perfLogger.markerPoint(727843830, intValue, pointName);
                return;
            }

            MarkerAnnotationMap annotations = new MarkerAnnotationMap();
            Iterator iterator = CollectionUtils2.entriesIterator(pairs);

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = CollectionUtils2.nextEntry(iterator);
                annotations.put(CollectionUtils2.getKey(entry), CollectionUtils2.getValue(entry));
            }

            perfLogger.markerPoint(
                727843830,
                intValue,
                7,
                pointName,
                annotations,
                -1L,
                TimeUnit.NANOSECONDS,
                0
            );
        } catch (Throwable error) {
            ResultUtils.reportError(error);
        }
    }

    @Override
    public String getLoggerName() {
        return "FacebookAppLaunchTraceLogger";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventName) {
        // Computed once per event and used by several branches below: destination classification,
        // the lite-supported flag, the marker start and the end action.
        boolean matching = BooleanUtils2.matchesEvent(event, eventName);

        switch (eventName) {
            case "com.facebook.xapp.applaunch.event.api.OnInvocationStarting": {
                InvocationSource source = ((OnInvocationStarting) event).invocationSource;
                // Only a ContextHolder5 source carries the request id and timeout needed to start
                // the marker. Other sources leave markerInstanceId unchanged and start nothing.
                if (!(source instanceof ContextHolder5)) break;

                ContextHolder5 context = (ContextHolder5) source;
                if (context == null) break;

                QuickPerformanceLogger logger = this.perfLogger;
                if (logger == null) break;

                String requestId = context.requestId;
                // The request id's String hash becomes the marker instance. It is stored before
                // the start call, so it stays set even if the start throws.
                int instanceId = requestId.hashCode();
                markerInstanceId = instanceId;

                Object result;
                try {
                    MarkerDescriptor descriptor = new MarkerDescriptor(requestId, matching);
                    Number timeout = context.timeout;
                    // A missing timeout is passed as -1.
                    long timeoutMs = timeout != null ? timeout.longValue() : -1L;
                    MarkerStarter.start(logger, descriptor, TimeUnit.MILLISECONDS, 727843830, instanceId, timeoutMs, false);
                    // The start outcome is held in Result form: Unit on success, a wrapped failure
                    // otherwise. This lets the failure be checked below.
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = IteratorUtil.wrapError(error);
                }

                // When the start succeeded, the marker stays open for later events. When it
                // failed, a marker that is nonetheless on is ended with action 3 so it is not left
                // open.
                if (ResultUnwrapper.getFailure(result) == null) break;

                try {
                    if (logger.isMarkerOn(727843830, instanceId)) {
                        logger.markerEnd(727843830, instanceId, (short) 3);
                    }
                } catch (Throwable ex) {
                    ResultUtils.reportError(ex);
                }
                break;
            }

            case "com.facebook.messaging.browser.events.OnMessengerBrowserSafeBrowsingCheckStarted":
                pointMarker("iab_safe_browsing_check_started", MapFactory2.emptyMap());
                break;

            case "com.facebook.xapp.applaunch.event.api.OnResourceResolutionStarting":
                // Only login-state resources are traced. Other resource types produce no point.
                if (Preconditions2.areEqual(((OnResourceResolutionStarting) event).resourceType, LoginStateResource.RESOURCE_TYPE)) {
                    pointMarker("resource_login_state_start", MapFactory2.emptyMap());
                }
                break;

            case "com.facebook.xapp.applaunch.event.api.OnIntentLaunchRequest": {
                OnIntentLaunchRequest launchRequest = (OnIntentLaunchRequest) event;
                // The request code is passed as the scope, which buildIntentExtras turns into a
                // scope name.
                AnnotationMapBuilder extras = buildIntentExtras(launchRequest.intent, launchRequest.code);
                pointMarker("scp_intent_launch_request", extras);
                break;
            }

            case "com.facebook.xapp.applaunch.event.api.OnIntentLaunch": {
                OnIntentLaunch launchEvent = (OnIntentLaunch) event;
                Intent intent = launchEvent.intent;
                Integer code = launchEvent.code;

                AnnotationMapBuilder extras = buildIntentExtras(intent, code);
                pointMarker("scp_intent_launch", extras);

                // Stores a copy made with the Intent copy constructor, so later changes to the
                // caller's Intent do not alter what is annotated when the strategy completes.
                Intent clonedIntent = new Intent(intent);
                IntentIntegerHolder holder = new IntentIntegerHolder();
                holder.intent = clonedIntent;
                holder.code = code;

                pendingLaunch = holder;
                break;
            }

            case "com.facebook.messaging.browser.events.OnMessengerBrowserTransparencyPresented":
                pointMarker("iab_transparency_presented", MapFactory2.emptyMap());
                break;

            case "com.facebook.xapp.applaunch.event.api.OnDestinationProcessingCompleted": {
                LaunchDestination destination = ((OnDestinationProcessingCompleted) event).destination;

                // The primary target is read without a null check, and its data URI drives the
                // destination classification below.
                LaunchTarget primary = destination.primary;
                Uri uri = primary.intent.getData();

                AnnotationMapBuilder builder = new AnnotationMapBuilder<>();
                AnnotationMapBuilder primaryExtras = buildDestinationExtras(primary, "primary");
                builder.putAll(primaryExtras);

                // Fallback keys are added only when a fallback target exists, so the point carries
                // either primary_* keys alone or primary_* plus fallback_* keys.
                if (destination.fallback != null) {
                    AnnotationMapBuilder fallbackExtras = buildDestinationExtras(destination.fallback, "fallback");
                    builder.putAll(fallbackExtras);
                }

                pointMarker("on_destination_processed", builder.build());

                Integer destinationType;
                // A missing URI counts as an unknown destination.
                if (uri == null) {
                    destinationType = IntConstants.UNKNOWN_DESTINATION;
                } else {
                    String host = uri.getAuthority();
                    boolean hostMatches = false;
                    if (host != null) {
                        // Each check compares a case-insensitive test for "profile" against
                        // matching. The authority and the first path segment are checked
                        // separately, and either one succeeding picks the profile destination.
                        hostMatches = host.equalsIgnoreCase("profile") == matching;
                    }

                    List<String> segments = uri.getPathSegments();
                    boolean pathMatches = false;
                    if (segments != null) {
                        String firstSegment = (String) ListUtils2.getFirst(segments);
                        if (firstSegment != null) {
                            pathMatches = firstSegment.equalsIgnoreCase("profile") == matching;
                        }
                    }

                    destinationType = !hostMatches && !pathMatches
                        ? IntConstants.UNKNOWN_DESTINATION
                        : IntConstants.PROFILE_DESTINATION;
                }

                // isProfile is true only when the chosen constant's int value is 2.
                boolean isProfile = 2 - destinationType.intValue() == 0;
                annotateMarker("deeplink_destination", isProfile ? "profile" : "unknown");
                break;
            }

            case "com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting": {
                OnStrategyExecutionStarting startEvent = (OnStrategyExecutionStarting) event;
                // Clears any launch left from an earlier strategy so it cannot be credited to this
                // one.
                pendingLaunch = null;
                // Point names embed the strategy name. For example "iab" gives strategy_iab_start,
                // paired with strategy_iab_end on completion.
                pointMarker(
                    StringUtils2.concatThreeStrings("strategy_", startEvent.strategyName, "_start"),
                    MapFactory2.emptyMap()
                );
                break;
            }

            case "com.facebook.messaging.browser.events.OnMessengerBrowserLaunchStarted":
                pointMarker("launch_iab", MapFactory2.emptyMap());
                break;

            case "com.facebook.xapp.applaunch.strategy.externalbrowser.OnExternalBrowserLaunchRequest":
                pointMarker("launch_external_browser", MapFactory2.emptyMap());
                break;

            case "com.facebook.messaging.browser.events.OnMessengerBrowserSessionCookieReloadStarted":
                pointMarker("iab_session_cookie_reload_started", MapFactory2.emptyMap());
                break;

            case "com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted": {
                OnStrategyExecutionCompleted completed = (OnStrategyExecutionCompleted) event;
                // Reads the pending launch and clears it in one step, so a launch is annotated at
                // most once.
                IntentIntegerHolder launch = pendingLaunch;
                pendingLaunch = null;

                StrategyResult result = completed.result;
                String strategyName = completed.strategyName;
                // Every end point carries "result". A declined result also adds "reason".
                LinkedHashMap strategyStatus = AnimationUtils2.mutableMapOf("result", result.getValue());

                // Only a LaunchDone result annotates the winning strategy and, when there is a
                // pending launch, its scope, URI, package, component and action.
                if (result.equals(LaunchDone.INSTANCE)) {
                    annotateMarker("launch_strategy", strategyName);
                    String launchStrategyType = null;

                    if (launch != null) {
                        annotateMarker("launch_scope", ScopeNames.getScopeName(launch.code));

                        Intent intent = launch.intent;
                        String sanitized = sanitizeUri(intent.getData());
                        if (sanitized != null) {
                            annotateMarker("launch_intent_sanitized_uri", sanitized);
                        }

                        ComponentName component = intent.getComponent();
                        String pkg = component == null ? null : component.getPackageName();
                        if (pkg == null) {
                            pkg = intent.getPackage();
                        }
                        if (pkg != null) {
                            annotateMarker("launch_intent_package", pkg);
                        }

                        ComponentName component2 = intent.getComponent();
                        String componentName = component2 == null ? null : component2.flattenToString();
                        if (componentName != null) {
                            annotateMarker("launch_intent_component", componentName);
                        }

                        String action = intent.getAction();
                        if (action != null) {
                            annotateMarker("launch_intent_action", action);
                        }
                    }

                    // Three strategy names share the native_app_launch type. The iab type comes
                    // from a string table.
                    if ("page_profile_plus".equals(strategyName)) {
                        launchStrategyType = "native_app_launch";
                    } else if ("facebook_matching_account".equals(strategyName)) {
                        launchStrategyType = "native_app_launch";
                    } else if ("facebook_auto_login".equals(strategyName)) {
                        launchStrategyType = "native_app_launch";
                    } else if ("external_browser".equals(strategyName)) {
                        launchStrategyType = "external_browser_launch";
                    } else if ("iab".equals(strategyName)) {
                        launchStrategyType = ProcessNames.lookupString(138);
                    } else if ("play_store".equals(strategyName)) {
                        launchStrategyType = "play_store_launch";
                    }

                    // Unknown strategies are not annotated with a launch type.
                    if (launchStrategyType != null) {
                        annotateMarker(StringTable2.lookupString(415), launchStrategyType);
                    }
                } else if (result instanceof DeclinedState) {
                    strategyStatus.put("reason", ((DeclinedState) result).reason);
                } else if (!(
                    result.equals(LaunchUnsupported.INSTANCE) ||
                    result.equals(LaunchFallback.INSTANCE) ||
                    result instanceof ExceptionState
                )) {
                    throw CoroutineErrors.unsupportedState();
                }

                pointMarker(
                    StringUtils2.concatThreeStrings("strategy_", strategyName, "_end"),
                    strategyStatus
                );
                break;
            }

            case "com.facebook.xapp.applaunch.event.api.OnResourceResolutionCompleted": {
                OnResourceResolutionCompleted resolutionCompleted = (OnResourceResolutionCompleted) event;
                if (Preconditions2.areEqual(resolutionCompleted.resourceType, LoginStateResource.RESOURCE_TYPE)) {
                    Object resultData = resolutionCompleted.result;
                    // The result is handled like a Kotlin Result: a Failure value yields its
                    // Throwable here, and a successful value is used only if it is a
                    // LoginStateResource.
                    Throwable failure = ResultUnwrapper.getFailure(resultData);
                    LoginStateResource loginState =
                        resultData instanceof Result.Failure || !(resultData instanceof LoginStateResource)
                            ? null
                            : (LoginStateResource) resultData;

                    AnnotationMapBuilder builder = new AnnotationMapBuilder<>();
                    String outcome = "SUCCESS";
                    // The outcome is SUCCESS unless the result is a Failure, which is then split
                    // into CANCELLED, TIMEOUT or EXCEPTION by the type of its Throwable.
                    if (resultData instanceof Result.Failure) {
                        if (failure instanceof CancellationException) {
                            outcome = "CANCELLED";
                        } else if (failure instanceof TimeoutException) {
                            outcome = "TIMEOUT";
                        } else {
                            outcome = "EXCEPTION";
                        }
                    }
                    builder.put("result", outcome);

                    if (loginState != null && loginState.loginStates != null) {
                        Iterator iterator = CollectionUtils2.entriesIterator(loginState.loginStates);
                        while (iterator.hasNext()) {
                            Map.Entry<String, FacebookLoginState$LoginStatus> statusEntry =
                                CollectionUtils2.nextEntry(iterator);
                            String packageName = CollectionUtils2.getKey(statusEntry);
                            FacebookLoginState$LoginStatus status =
                                (FacebookLoginState$LoginStatus) statusEntry.getValue();

                            String prefix;
                            // The hash switch followed by equals works like a string switch.
                            // Packages outside the three known ones hit continue, which moves on
                            // to the next map entry, so they add no key.
                            switch (packageName.hashCode()) {
                                case 419128298:
                                    if (packageName.equals("com.facebook.wakizashi")) {
                                        prefix = "fb4a_internal";
                                    } else {
                                        continue;
                                    }
                                    break;
                                case 714499313:
                                    if (packageName.equals("com.facebook.katana")) {
                                        prefix = "fb4a";
                                    } else {
                                        continue;
                                    }
                                    break;
                                case 908042537:
                                    if (packageName.equals("com.facebook.lite")) {
                                        prefix = "fblite";
                                    } else {
                                        continue;
                                    }
                                    break;
                                default:
                                    continue;
                            }

                            // For example com.facebook.lite with some status yields
                            // fblite_login_status set to that status's enum name.
                            String statusKey = StringUtils2.concatStrings(prefix, "_login_status");
                            String statusName = status.name();
                            builder.put(statusKey, statusName);
                        }
                    }

                    pointMarker("resource_login_state_end", builder.build());
                }
                break;
            }

            case "com.facebook.messaging.browser.events.OnMessengerBrowserTransparencyCompleted": {
                // The single annotation holds the enum name of the transparency outcome.
                Map parameters = MapFactory.createSingletonMap(
                    "outcome",
                    ((OnMessengerBrowserTransparencyCompleted) event).outcome.name()
                );
                pointMarker("iab_transparency_completed", parameters);
                break;
            }

            case "com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated": {
                OnInvocationContextCreated contextCreated = (OnInvocationContextCreated) event;
                InvocationContext invocationContext = (InvocationContext) contextCreated.input;
                LaunchContext launchContext = invocationContext.launchContext;
                // Both full-app entries come from Map.get, so either can be null when that package
                // is missing from the launch context.
                List fbVariants = kotlin.collections.CollectionsKt.listOf(
                    (PackageLaunchInfo) launchContext.packageInfos.get("com.facebook.katana"),
                    (PackageLaunchInfo) launchContext.packageInfos.get("com.facebook.wakizashi")
                );
                PackageLaunchInfo liteInfo = (PackageLaunchInfo) launchContext.packageInfos.get("com.facebook.lite");

                LaunchRequest request = invocationContext.request;
                // Requests that are not a DeepLinkLauncherSource record "unknown" as their source
                // name.
                String requestSource = request instanceof DeepLinkLauncherSource
                    ? ((DeepLinkLauncherSource) request).sourceName
                    : "unknown";

                // The point is logged before the annotations that follow.
                pointMarker("invocation_context_created", MapFactory2.emptyMap());
                annotateMarker("link_source", ((DeepLinkLauncherSource) request).name());
                annotateMarker(StringTable8.getConstant(472), requestSource);
                annotateMarker("is_platform_launch", "true");

                InvocationSource invocationSource = invocationContext.source;
                if (invocationSource instanceof ContextHolder5) {
                    ContextHolder5 source = (ContextHolder5) invocationSource;
                    if (source != null) {
                        annotateMarker(StringTable3.lookupString(1458), source.targetName);
                    }
                }

                // The request code is annotated as an int, which annotateMarker's String signature
                // cannot send. That is why the logger checks are repeated inline here.
                Number requestCode = ((ContextHolder5) invocationSource).requestCode;
                if (requestCode != null) {
                    int code = requestCode.intValue();
                    QuickPerformanceLogger logger = perfLogger;
                    if (logger != null) {
                        Number instanceId = markerInstanceId;
                        if (instanceId != null) {
                            int instanceInt = instanceId.intValue();
                            try {
                                if (logger.isMarkerOn(727843830, instanceInt)) {
                                    logger.markerAnnotate(
                                        727843830,
                                        instanceInt,
                                        "request_code_for_result",
                                        code
                                    );
                                }
                            } catch (Throwable error) {
                                ResultUtils.reportError(error);
                            }
                        }
                    }
                }

                // Installation is judged on the two-entry full-app list as a whole.
                annotateMarker("is_fb_installed", String.valueOf(DrawableFactory.isNotEmpty(fbVariants)));

                boolean supportedFb = false;
                // The loop stops at the first full-app entry marked supported, so is_fb_supported
                // is true if either entry is.
                Iterator iterator = fbVariants.iterator();
                while (iterator.hasNext()) {
                    if (((PackageLaunchInfo) iterator.next()).supported) {
                        supportedFb = true;
                        break;
                    }
                }
                annotateMarker("is_fb_supported", String.valueOf(supportedFb));

                // The major version is taken from the list's first entry, the katana package info.
                PackageLaunchInfo fbInfo = (PackageLaunchInfo) ListUtils2.getFirst(fbVariants);
                annotateMajorVersion(fbInfo, StringTable3.lookupString(1296));

                boolean liteInstalled = CollectionUtils2.isNonNull(liteInfo);
                annotateMarker("is_fb_lite_installed", String.valueOf(liteInstalled));

                // True only when lite info exists and its supported flag equals matching.
                boolean liteSupported = liteInfo != null && liteInfo.supported == matching;
                annotateMarker("is_fb_lite_supported", String.valueOf(liteSupported));
                annotateMajorVersion(liteInfo, "fb_lite_major_version");
                break;
            }

            case "com.facebook.xapp.applaunch.event.api.OnInvocationCompleted": {
                LaunchResult launchResult = ((OnInvocationCompleted) event).result;
                annotateMarker("launch_result", launchResult.name());

                String failureReason = null;
                // Only ordinals 3, 4 and 5 get a failure_reason. Every other result carries just
                // launch_result.
                switch (launchResult.ordinal()) {
                    case 3:
                        failureReason = "no_intent_launch_fallback";
                        break;
                    case 4:
                        failureReason = "deeplink_timeout";
                        break;
                    case 5:
                        failureReason = "deeplink_failure";
                        break;
                }

                if (failureReason != null) {
                    annotateMarker("failure_reason", failureReason);
                }

                short markerAction;
                // Ordinal 0 ends with action 2, and ordinal 1 ends with 4 or 3 depending on
                // matching. All other ordinals end with 3.
                switch (launchResult.ordinal()) {
                    case 0:
                        markerAction = 2;
                        break;
                    case 1:
                        markerAction = (short) (matching ? 4 : 3);
                        break;
                    default:
                        markerAction = 3;
                        break;
                }

                // Ending the marker is the last step for an invocation. After this, annotate and
                // point calls find the marker off and do nothing, even though markerInstanceId
                // keeps its value.
                QuickPerformanceLogger logger = perfLogger;
                if (logger != null) {
                    Number instanceId = markerInstanceId;
                    if (instanceId != null) {
                        int instanceInt = instanceId.intValue();
                        try {
                            if (logger.isMarkerOn(727843830, instanceInt)) {
                                logger.markerEnd(727843830, instanceInt, markerAction);
                            }
                        } catch (Throwable error) {
                            ResultUtils.reportError(error);
                        }
                    }
                }
                break;
            }

            default:
                // An event name with no case throws here.
                throw TraceUtils.internalEventError(eventName);
        }
    }
}
