/*
 * Turns the events a cross-app launch engine emits into sampled error analytics events.
 * handleEvent receives each event, keeps one BrireNexIntentState per invocation that records the
 * request, the destinations, the current engine stage, the strategy target and the intent being
 * launched, and updates it as later events arrive. When a failure event arrives, logLaunchError
 * reads that state and writes one analytics event with the error type, engine stage, candidate
 * apps and sanitized target and launch intents. Three rejection events arrive before any state
 * exists, so they are logged straight from the event's own fields using the static helpers.
 * Failures while logging are caught and only reported through Logger4.warn, so they never reach
 * the launch engine.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.xapp.applaunch.core.model.CrossAppLaunchType;
import com.facebook.xapp.applaunch.core.model.LaunchResult;
import com.facebook.xapp.applaunch.event.api.OnConcurrentLaunchSkipped;
import com.facebook.xapp.applaunch.event.api.OnDestinationProcessingCompleted;
import com.facebook.xapp.applaunch.event.api.OnIntentLaunch;
import com.facebook.xapp.applaunch.event.api.OnIntentLaunchRequest;
import com.facebook.xapp.applaunch.event.api.OnInvocationCompleted;
import com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated;
import com.facebook.xapp.applaunch.event.api.OnInvocationException;
import com.facebook.xapp.applaunch.event.api.OnInvocationStarting;
import com.facebook.xapp.applaunch.event.api.OnLaunchInvalidArguments;
import com.facebook.xapp.applaunch.event.api.OnLaunchNotEligible;
import com.facebook.xapp.applaunch.event.api.OnResourceResolutionCompleted;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted;
import com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import kotlin.collections.EmptyList;

/**
 * Holds state between calls, so events for one invocation are expected to arrive in engine order
 * on one handler instance; a new OnInvocationStarting replaces whatever state the previous
 * invocation left.
 */
public final class AppLaunchErrorLoggingEventHandler implements LaunchEventHandler {
    /**
     * Supplies the analytics logger used by createErrorEvent; it must be set before any error is
     * logged, otherwise createErrorEvent throws inside the callers' try blocks and the event is
     * only warned about.
     */
    public ServiceRegistry componentProvider;
    /**
     * Within this class it is only assigned when OnInvocationStarting arrives and no case ever
     * sets it back to null, so later events of an invocation read and change this one object.
     */
    public BrireNexIntentState invocationState;

    /**
     * Writes the target's role, its sanitized URI and its package, and hands the target's
     * ComponentName back so the caller can decide how to write target_intent_component; a null
     * role or URI is written as null.
     */
    public static ComponentName logTarget(AnalyticsEvent2 analyticsEvent, IntentHolder target, String targetRole, String sanitizedUri) {
        analyticsEvent.addParameter("target_role", targetRole);
        analyticsEvent.addParameter("target_intent_sanitized_uri", sanitizedUri);
        analyticsEvent.addParameter("target_intent_package", target.getPackageName());
        return target.intent.getComponent();
    }

    /**
     * Every error event in this class is created here, so the event name and the sampling setting
     * live in one place; callers check RawEvent.isSampled before doing any costly work on the
     * result.
     */
    public static SampledAnalyticsEvent createErrorEvent(AppLaunchErrorLoggingEventHandler handler) {
        RawEvent rawEvent = handler.componentProvider.analyticsLogger.createEvent(SharedStrings.get(1253));
        return new SampledAnalyticsEvent(rawEvent, 2);
    }

    /**
     * The request is written through its enum name, and link_destination is always "UNKNOWN";
     * callsiteId and joinId may be null, as they are for the three events logged without
     * invocation state.
     */
    public static void logLaunchContext(AnalyticsEvent2 analyticsEvent, Enum launchType, Object request, String callsiteId, String joinId) {
        String launchTypeName = launchType.name();
        analyticsEvent.addParameter(CommonStrings.get(214), launchTypeName);
        // This cast throws ClassCastException if the request is not a DeepLinkLauncherSource;
        // every caller runs inside a try block, so that ends as a warning and the event is not
        // logged.
        analyticsEvent.addParameter("link_source", ((DeepLinkLauncherSource) request).name());
        analyticsEvent.addParameter("link_destination", "UNKNOWN");
        analyticsEvent.addParameter("callsite_id", callsiteId);
        analyticsEvent.addParameter("join_id", joinId);
    }

    /**
     * Used by the three events that are rejected before any intent is built, so the launch intent
     * fields are written as null explicitly to keep the event's parameter set the same as
     * logLaunchError's; this call also sends the event.
     */
    public static void logWithoutLaunchIntent(AnalyticsEvent2 analyticsEvent, String targetComponent) {
        analyticsEvent.addParameter("target_intent_component", targetComponent);
        analyticsEvent.addParameter("launch_intent_sanitized_uri", null);
        analyticsEvent.addParameter("launch_intent_package", null);
        analyticsEvent.addParameter("launch_intent_component", null);
        analyticsEvent.log();
    }

    /**
     * Fills the error fields that logLaunchError otherwise derives from failureType and the stage,
     * fixing the stage at LAUNCH_REQUEST and the component at "engine" for errors raised before an
     * invocation begins.
     */
    public static void logEngineError(AnalyticsEvent2 analyticsEvent, String errorType, String errorMessage) {
        analyticsEvent.addParameter("error_type", errorType);
        analyticsEvent.addParameter("engine_stage", "LAUNCH_REQUEST");
        analyticsEvent.addParameter("engine_component", "engine");
        analyticsEvent.addParameter("error_message", errorMessage);
    }

    /**
     * failureType chooses error_type (2, 3, 4 and 5 map to named types, any other value such as 7
     * becomes BAD_INTENT_EXTRAS) and eventState.launchResult chooses engine_stage; componentTag
     * names the part that failed, for example "engine" or "resource:" plus a resource name.
     */
    private final void logLaunchError(BrireNexIntentState eventState, Integer failureType, String errorMessage, String componentTag) {
        // launchResult holds the current stage number set by handleEvent, from 1 at invocation
        // start up to 6 at completion.
        Number stage = eventState.launchResult;
        CrossAppLaunchType brireNexLaunchType = eventState.launchType;
        LaunchRequest launchRequest = eventState.launchRouter;
        LaunchDestination launchDestination = eventState.targetApp;
        String launchPackage = eventState.launchPackage;
        String launchAction = eventState.launchAction;
        LaunchContext launchContext = eventState.launchConfig;
        LaunchDestination processedDestination = eventState.sourceApp;
        // launchLogger is the IntentHolder a strategy is running against, set on
        // OnStrategyExecutionStarting, and sourceApp is the destination after processing; both
        // stay null until those events arrive.
        IntentHolder intentHolder = eventState.launchLogger;
        // 0 marks the primary target, 1 the fallback
        Number linkRole = null;
        // The role is found by reference comparison with the processed destination's primary and
        // fallback. If both launchLogger and sourceApp are still null, null equals null, so the
        // role is 0 and the event reports PRIMARY with the original destination's primary below; a
        // holder matching neither gives a null role.
        if (intentHolder == (processedDestination != null ? processedDestination.primary : null)) {
            linkRole = IntConstants.ZERO;
        } else if (intentHolder == (processedDestination != null ? processedDestination.fallback : null)) {
            linkRole = IntConstants.ONE;
        }
        // The intent recorded by OnIntentLaunchRequest or OnIntentLaunch; it is null when the
        // failure happens before an intent exists, or after OnStrategyExecutionStarting has
        // cleared it.
        Intent intent = eventState.intent;
        try {
            // Everything from here on is inside the try, so a failure anywhere while building or
            // sending the event is reported through Logger4.warn and never thrown to the engine.
            AnalyticsEvent2 analyticsEvent = createErrorEvent(this);
            // Unsampled events return at once, skipping URI sanitizing and the candidate list.
            if (RawEvent.isSampled(analyticsEvent)) {
                LazyInstance sanitizerProvider = LazyInstance.of(132985);
                // When destination processing has not completed yet, the original requested
                // destination stands in for the processed one, and below its primary stands in for
                // a missing strategy target.
                if (processedDestination == null) {
                    processedDestination = launchDestination;
                }
                if (intentHolder == null) {
                    intentHolder = processedDestination.primary;
                }
                // The role was computed before these fallbacks, so it reflects only what the
                // engine reported, while the URI and package always come from some target.
                Uri data = intentHolder.intent.getData();
                String launchComponent = null;
                String targetUri;
                // A URI that is missing or that sanitizes to an empty string is logged as null
                // rather than as an empty value.
                if (data == null || (targetUri = ((UriSanitizer) sanitizerProvider.get()).sanitize(data)).length() <= 0) {
                    targetUri = null;
                }
                Uri launchData;
                String launchUri;
                // Same rule for the launch intent: no intent, no data, or an empty sanitized
                // result all give null.
                if (intent == null || (launchData = intent.getData()) == null
                        || (launchUri = ((UriSanitizer) sanitizerProvider.get()).sanitize(launchData)).length() <= 0) {
                    launchUri = null;
                }
                String errorType;
                // Example: OnInvocationNotHandled with a destination that has no fallback passes
                // 3, giving NO_STRATEGY_SUCCEEDED_MISSING_FALLBACK; the bad extras case passes 7
                // and falls through to the default.
                switch (failureType.intValue()) {
                    case 2:
                        errorType = "NO_STRATEGY_SUCCEEDED";
                        break;
                    case 3:
                        errorType = "NO_STRATEGY_SUCCEEDED_MISSING_FALLBACK";
                        break;
                    case 4:
                        errorType = "LAUNCH_TIMEOUT";
                        break;
                    case 5:
                        errorType = "UNEXPECTED_EXCEPTION";
                        break;
                    default:
                        errorType = "BAD_INTENT_EXTRAS";
                        break;
                }
                analyticsEvent.addParameter("error_type", errorType);
                String engineStage;
                // Stage numbers come from the handleEvent updates; 1 is set at invocation start,
                // and the default covers any value outside 1 to 6.
                switch (stage.intValue()) {
                    case 1:
                        engineStage = "INVOCATION_SETUP";
                        break;
                    case 2:
                        engineStage = "DESTINATION_PROCESSING";
                        break;
                    case 3:
                        engineStage = "RESOURCE_RESOLUTION";
                        break;
                    case 4:
                        engineStage = "STRATEGY_EXECUTION";
                        break;
                    case 5:
                        engineStage = "INTENT_LAUNCH";
                        break;
                    case 6:
                        engineStage = "INVOCATION_COMPLETION";
                        break;
                    default:
                        engineStage = "LAUNCH_REQUEST";
                        break;
                }
                analyticsEvent.addParameter("engine_stage", engineStage);
                analyticsEvent.addParameter("engine_component", componentTag);
                analyticsEvent.addParameter("error_message", errorMessage);
                // The invocation source's package name and action are written as callsite_id and
                // join_id.
                logLaunchContext(analyticsEvent, brireNexLaunchType, launchRequest, launchPackage, launchAction);
                ArrayList candidates;
                // With no launch context recorded (OnInvocationContextCreated not yet seen)
                // candidate_apps is written as null instead of an empty list.
                if (launchContext != null) {
                    // Package names are sorted so the candidate list has the same order on every
                    // log for the same context.
                    List packageNames = CollectionOps.sorted(CollectionOps.toList(launchContext.candidates.keySet()));
                    candidates = CollectionFactory.sizedFor(packageNames);
                    Iterator iterator = packageNames.iterator();
                    while (iterator.hasNext()) {
                        String packageName = CommonUtils.nextString(iterator);
                        CandidateApp candidateApp = (CandidateApp) launchContext.candidates.get(packageName);
                        // A key without a value throws here; the surrounding catch turns that into
                        // a warning and the whole event is dropped.
                        if (candidateApp == null) {
                            throw CommonUtils.nullValueException();
                        }
                        // Each candidate becomes one map with its package name and the candidate's
                        // number, flag and text values under the keys read from the string tables.
                        EventParams params = new EventParamsMap(0);
                        params.putString("package_name", packageName);
                        Long numberValue = candidateApp.numberValue;
                        params.putLong(LoggingStrings.get(701), numberValue);
                        Boolean flagValue = candidateApp.flagValue;
                        params.putBoolean(SharedStrings.get(1864), flagValue);
                        String textValue = candidateApp.textValue;
                        params.putString(LoggingStrings.get(105), textValue);
                        candidates.add(params);
                    }
                } else {
                    candidates = null;
                }
                // Written on the payload as a list of maps, not as a flat string parameter.
                analyticsEvent.payload.setList("candidate_apps", candidates);
                // A role of 0 gives 1 - 0 = 1, which is non-zero, so "PRIMARY"; a role of 1 gives
                // 0, so "FALLBACK"; a null role stays null.
                ComponentName targetComponent = logTarget(analyticsEvent, intentHolder,
                        linkRole != null ? 1 - linkRole.intValue() != 0 ? "PRIMARY" : "FALLBACK" : null, targetUri);
                analyticsEvent.addParameter("target_intent_component", targetComponent != null ? targetComponent.flattenToString() : null);
                analyticsEvent.addParameter("launch_intent_sanitized_uri", launchUri);
                String launchPackageName;
                // The launch package prefers the component's package and uses Intent.getPackage()
                // when there is no component or its package is null.
                if (intent != null) {
                    ComponentName component = intent.getComponent();
                    if (component != null) {
                        launchPackageName = component.getPackageName();
                        if (launchPackageName == null) {
                            launchPackageName = intent.getPackage();
                        }
                    } else {
                        launchPackageName = intent.getPackage();
                    }
                } else {
                    launchPackageName = null;
                }
                analyticsEvent.addParameter("launch_intent_package", launchPackageName);
                if (intent != null) {
                    ComponentName component = intent.getComponent();
                    if (component != null) {
                        launchComponent = component.flattenToString();
                    }
                }
                analyticsEvent.addParameter("launch_intent_component", launchComponent);
                // Sending happens only after every parameter is set, so an exception during
                // building means nothing is sent.
                analyticsEvent.log();
            }
        } catch (Throwable e) {
            // Logging problems are reported with the exception and never rethrown.
            Logger4.warn("AppLaunchErrorLoggingEventHandler", "App launch error logger threw", e);
        }
    }

    /**
     * Returns a fixed name matching the log tag used by the warnings in this class.
     */
    @Override
    public String getHandlerName() {
        return "AppLaunchErrorLoggingEventHandler";
    }

    /**
     * Each case updates the invocation state, logs an error, or both. The hash only picks a case,
     * so each case compares the full event name and throws an internal event error on a mismatch,
     * as the default branch does for names it does not know.
     */
    @Override
    public void handleEvent(ComposerEvent event, String eventName) {
        Throwable exception;
        BrireNexIntentState state;
        String eventLabel;
        BrireNexIntentState intentState;
        Intent intent;
        BrireNexIntentState stageState;
        Integer stage;
        Integer failureType;
        String message;
        Throwable loggingError;
        // Events are dispatched on the hash of their class name
        switch (EventNames.hashOf(event, eventName)) {
            // Starts a new invocation: any state left by an earlier one is replaced, so stage,
            // failures and intents from it are not carried over.
            case -2142322405:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnInvocationStarting")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnInvocationStarting starting = (OnInvocationStarting) event;
                    CrossAppLaunchType launchType = starting.launchType;
                    LaunchRequest request = starting.request;
                    LaunchDestination destination = starting.destination;
                    InvocationSource source = starting.source;
                    // When the source is a ContextHolder both its package name and its action are
                    // read; for any other source the labeled break leaves both null.
                    boolean isContextHolder = source instanceof ContextHolder;
                    String action = null;
                    String packageName;
                    resolveAction: {
                        ContextHolder holder;
                        if (isContextHolder && (holder = (ContextHolder) source) != null) {
                            packageName = holder.packageName;
                        } else {
                            packageName = null;
                            if (!isContextHolder) {
                                break resolveAction;
                            }
                        }
                        ContextHolder contextHolder = (ContextHolder) source;
                        if (contextHolder != null) {
                            action = contextHolder.action;
                        }
                    }
                    // Stage 1 matches INVOCATION_SETUP in logLaunchError.
                    BrireNexIntentState newState = new BrireNexIntentState();
                    newState.launchType = launchType;
                    newState.launchRouter = request;
                    newState.targetApp = destination;
                    newState.launchPackage = packageName;
                    newState.launchAction = action;
                    newState.launchResult = IntConstants.ONE;
                    // launchExtras collects the failures already logged during resource
                    // resolution, so a strategy result carrying the same exception object is not
                    // logged twice.
                    newState.launchExtras = CommonUtils.newArrayList();
                    invocationState = newState;
                    return;
                }
            case -1836988346:
                {
                    // Resource resolution failures are logged as unexpected exceptions tagged with
                    // the resource name.
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnResourceResolutionCompleted")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnResourceResolutionCompleted completed = (OnResourceResolutionCompleted) event;
                    // Events that arrive without an active invocation are ignored.
                    stageState = invocationState;
                    if (stageState != null) {
                        Throwable failure = Errors.extract(completed.resultFuture);
                        // A cancelled resolution returns without logging and without moving the
                        // stage.
                        if (!(failure instanceof CancellationException)) {
                            // Timeouts are not logged here; the stage still moves forward, and a
                            // timed-out invocation is reported once on OnInvocationCompleted.
                            if (failure != null && !(failure instanceof TimeoutException)) {
                                // Recorded before logging, so OnStrategyExecutionCompleted can
                                // spot this same exception object and skip it.
                                stageState.launchExtras.add(failure);
                                Integer failureKind = IntConstants.FIVE;
                                String component = StringUtils.concatStrings("resource:", completed.resource.name);
                                String failureMessage = failure.getMessage();
                                // A null exception message is logged as an empty string.
                                logLaunchError(stageState, failureKind, failureMessage == null ? "" : failureMessage, component);
                            }
                            stage = IntConstants.FOUR;
                            stageState.launchResult = stage;
                            return;
                        }
                    }
                    return;
                }
            case -1559855404:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnInvocationContextCreated")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    // Stores the launch context whose candidates map logLaunchError turns into
                    // candidate_apps, and moves the stage to 2.
                    OnInvocationContextCreated created = (OnInvocationContextCreated) event;
                    stageState = invocationState;
                    if (stageState != null) {
                        stageState.launchConfig = ((InvocationContext) created.context).launchContext;
                        stage = IntConstants.TWO;
                        stageState.launchResult = stage;
                        return;
                    }
                    return;
                }
            case -1261752112:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnInvocationCompleted")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnInvocationCompleted completed = (OnInvocationCompleted) event;
                    stageState = invocationState;
                    if (stageState != null) {
                        // Only a TIMEOUT result is logged, with failure type 4 (LAUNCH_TIMEOUT)
                        // reported at the stage reached before completion; the stage becomes 6
                        // afterwards either way.
                        if (completed.result == LaunchResult.TIMEOUT) {
                            logLaunchError(stageState, IntConstants.FOUR, "launch invocation timed out", "engine");
                        }
                        stage = IntConstants.SIX;
                        stageState.launchResult = stage;
                        return;
                    }
                    return;
                }
            case -978545355:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnDestinationProcessingCompleted")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnDestinationProcessingCompleted completed = (OnDestinationProcessingCompleted) event;
                    stageState = invocationState;
                    if (stageState != null) {
                        // The processed destination replaces the requested one for role detection
                        // and target lookup in logLaunchError.
                        stageState.sourceApp = completed.destination;
                        stage = IntConstants.FOUR;
                        stageState.launchResult = stage;
                        return;
                    }
                    return;
                }
            case -850872773:
                {
                    // This rejection and the two like it below are logged straight from the
                    // event's own fields, because they can arrive with no invocation state or with
                    // state left by an earlier invocation.
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnConcurrentLaunchSkipped")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnConcurrentLaunchSkipped skipped = (OnConcurrentLaunchSkipped) event;
                    CrossAppLaunchType launchType = skipped.launchType;
                    LaunchRequest request = skipped.request;
                    LaunchDestination destination = skipped.destination;
                    InvocationSource source = skipped.source;
                    // Only the source's package name is used here, as callsite_id; join_id is
                    // logged as null.
                    boolean isContextHolder = source instanceof ContextHolder;
                    String callsiteId = null;
                    if (isContextHolder) {
                        ContextHolder holder = (ContextHolder) source;
                        if (holder != null) {
                            callsiteId = holder.packageName;
                        }
                    }
                    String targetComponent = null;
                    try {
                        AnalyticsEvent2 analyticsEvent = createErrorEvent(this);
                        // An unsampled event is dropped here without reading the destination.
                        if (RawEvent.isSampled(analyticsEvent)) {
                            LazyInstance sanitizerProvider = LazyInstance.of(132985);
                            // Only the primary target is reported, with a null role, since no
                            // strategy has picked a target.
                            IntentHolder primary = destination.primary;
                            Uri data = primary.intent.getData();
                            String targetUri;
                            if (data == null || (targetUri = ((UriSanitizer) sanitizerProvider.get()).sanitize(data)).length() <= 0) {
                                targetUri = null;
                            }
                            // Fixed error type and message; the stage is always LAUNCH_REQUEST.
                            logEngineError(analyticsEvent, "CONCURRENT_LAUNCH_SKIPPED",
                                    "launch skipped because another invocation is active");
                            logLaunchContext(analyticsEvent, launchType, request, callsiteId, null);
                            analyticsEvent.payload.setList("candidate_apps", null);
                            ComponentName name = logTarget(analyticsEvent, primary, null, targetUri);
                            // targetComponent is always null here, so a target with no component
                            // is logged as null.
                            logWithoutLaunchIntent(analyticsEvent, name != null ? name.flattenToString() : targetComponent);
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        // The break leaves the switch to the shared warning at its end; the other
                        // cases return instead.
                        loggingError = e;
                        break;
                    }
                }
            case -714427942:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnIntentLaunch")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    // Moves the stage to 5 and records the intent being launched before any
                    // checks, so later failures report it.
                    OnIntentLaunch launch = (OnIntentLaunch) event;
                    BrireNexIntentState launchState = invocationState;
                    if (launchState != null) {
                        launchState.launchResult = IntConstants.FIVE;
                        launchState.intent = launch.intent;
                    }
                    Intent launchedIntent = launch.intent;
                    // Extras are only checked when the launch mode differs from the ZERO constant;
                    // a matching mode skips the check.
                    if (launch.launchMode != IntConstants.ZERO) {
                        ExtrasSanitizer sanitizer = ExtrasSanitizer.INSTANCE;
                        Bundle extras = launchedIntent.getExtras();
                        List unsafeExtras;
                        // An intent without extras yields an empty list, so nothing is logged.
                        if (extras == null) {
                            unsafeExtras = EmptyList.INSTANCE;
                        } else {
                            ArrayList collected = CommonUtils.newArrayList();
                            // Bundles seen during the walk are tracked by identity rather than by
                            // equals.
                            Set visited = Collections.newSetFromMap(new IdentityHashMap<>());
                            ExtrasSanitizer.collectUnsafeExtras(extras, sanitizer, null, collected, visited);
                            // Entries are kept in first-seen order and an entry is dropped when
                            // the same key and detail pair was already kept; two entries with the
                            // same key but different details both stay.
                            AbstractCollection seen = CommonUtils.newHashSet();
                            ArrayList distinct = CommonUtils.newArrayList();
                            unsafeExtras = distinct;
                            Iterator iterator = collected.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                ExtraEntry entry = (ExtraEntry) next;
                                if (seen.add(Tuples.pairOf(entry.key, entry.detail))) {
                                    distinct.add(next);
                                }
                            }
                        }
                        // The check runs even without invocation state, but the result is only
                        // logged when state exists.
                        if (!unsafeExtras.isEmpty()) {
                            state = invocationState;
                            if (state != null) {
                                // Failure type 7 has no case of its own in logLaunchError, so it
                                // is reported as BAD_INTENT_EXTRAS.
                                failureType = IntConstants.SEVEN;
                                AbstractCollection keys = CollectionFactory.sizedFor(unsafeExtras);
                                for (ExtraEntry entry : (List<ExtraEntry>) unsafeExtras) {
                                    keys.add(entry.key);
                                }
                                // The message lists the keys of all kept entries, so a key that
                                // appears with two details is listed twice.
                                message = MoreStrings.concatWith("intent carries extras unsafe for cross-app launch: ", keys);
                                logLaunchError(state, failureType, message, "engine");
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            case -653867380:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnLaunchNotEligible")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnLaunchNotEligible notEligible = (OnLaunchNotEligible) event;
                    CrossAppLaunchType launchType = notEligible.launchType;
                    LaunchRequest request = notEligible.request;
                    LaunchDestination destination = notEligible.destination;
                    InvocationSource source = notEligible.source;
                    boolean isContextHolder = source instanceof ContextHolder;
                    String callsiteId = null;
                    if (isContextHolder) {
                        ContextHolder holder = (ContextHolder) source;
                        if (holder != null) {
                            callsiteId = holder.packageName;
                        }
                    }
                    String targetComponent = null;
                    try {
                        AnalyticsEvent2 analyticsEvent = createErrorEvent(this);
                        if (RawEvent.isSampled(analyticsEvent)) {
                            LazyInstance sanitizerProvider = LazyInstance.of(132985);
                            IntentHolder primary = destination.primary;
                            Uri data = primary.intent.getData();
                            String targetUri;
                            if (data == null || (targetUri = ((UriSanitizer) sanitizerProvider.get()).sanitize(data)).length() <= 0) {
                                targetUri = null;
                            }
                            logEngineError(analyticsEvent, "INELIGIBLE_DESTINATION",
                                    "launch called for a destination rejected by isSupported");
                            logLaunchContext(analyticsEvent, launchType, request, callsiteId, null);
                            analyticsEvent.payload.setList("candidate_apps", null);
                            ComponentName name = logTarget(analyticsEvent, primary, null, targetUri);
                            logWithoutLaunchIntent(analyticsEvent, name != null ? name.flattenToString() : targetComponent);
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        loggingError = e;
                        break;
                    }
                }
            // Only moves the stage to 3; nothing is logged.
            case -498310427:
                if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnResourceResolutionStarting")) {
                    throw EventErrors.internalEventError(eventName);
                }
                stageState = invocationState;
                if (stageState != null) {
                    stage = IntConstants.THREE;
                    stageState.launchResult = stage;
                    return;
                }
                return;
            case -459008252:
                if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnInvocationNotHandled")) {
                    throw EventErrors.internalEventError(eventName);
                }
                state = invocationState;
                // Without state there is nothing to build an event from, so only a warning without
                // an exception is written.
                if (state == null) {
                    eventLabel = "OnInvocationNotHandled";
                    exception = null;
                    Logger4.warn("AppLaunchErrorLoggingEventHandler",
                            StringUtils.concatStrings(eventLabel, " received without active invocation state"), exception);
                    return;
                }
                // The requested destination's fallback decides the type: none gives failure type
                // 3, otherwise type 2.
                if (state.targetApp.fallback == null) {
                    failureType = IntConstants.THREE;
                    message = "no fallback provided for an unhandled launch";
                    logLaunchError(state, failureType, message, "engine");
                    return;
                }
                failureType = IntConstants.TWO;
                message = "no strategy completed a launch";
                logLaunchError(state, failureType, message, "engine");
                return;
            case -443758575:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnStrategyExecutionCompleted")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnStrategyExecutionCompleted completed = (OnStrategyExecutionCompleted) event;
                    BrireNexIntentState strategyState = invocationState;
                    if (strategyState != null) {
                        // The stage is set back to 4 even when this result needs no logging.
                        strategyState.launchResult = IntConstants.FOUR;
                        StrategyResult result = completed.result;
                        // Only exception results are examined; any other result type is not
                        // logged.
                        if (result instanceof ExceptionState) {
                            Throwable failure = ((ExceptionState) result).exception;
                            // Cancellation and timeout are skipped here, as in resource
                            // resolution.
                            if (!(failure instanceof CancellationException) && !(failure instanceof TimeoutException)) {
                                // Failures already reported during resource resolution are not logged again
                                List reported = strategyState.launchExtras;
                                // Comparison is by reference, so only the exact exception object
                                // logged during resource resolution is skipped; an equal but
                                // different exception is still logged.
                                for (Object reportedFailure : reported) {
                                    if (reportedFailure == failure) {
                                        return;
                                    }
                                }
                                // Logged as an unexpected exception tagged with the strategy's
                                // name.
                                Integer failureKind = IntConstants.FIVE;
                                String component = StringUtils.concatStrings("strategy:", completed.strategyName);
                                String failureMessage = failure.getMessage();
                                logLaunchError(strategyState, failureKind, failureMessage == null ? "" : failureMessage, component);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            case -375132331:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnIntentLaunchRequest")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnIntentLaunchRequest request = (OnIntentLaunchRequest) event;
                    intentState = invocationState;
                    if (intentState != null) {
                        // Records the intent about to be launched and moves the stage to 5, so a
                        // later failure reports this intent.
                        intentState.launchResult = IntConstants.FIVE;
                        intent = request.intent;
                        intentState.intent = intent;
                        return;
                    }
                    return;
                }
            case 793558458:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnStrategyExecutionStarting")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnStrategyExecutionStarting starting = (OnStrategyExecutionStarting) event;
                    intentState = invocationState;
                    if (intentState != null) {
                        // A new strategy attempt points the state at its target and clears the
                        // previous attempt's intent, so a failure in this attempt does not report
                        // an intent built by an earlier one.
                        intentState.launchResult = IntConstants.FOUR;
                        intentState.launchLogger = starting.target;
                        intent = null;
                        intentState.intent = intent;
                        return;
                    }
                    return;
                }
            // Same pattern as the other rejections, but the error message comes from the event.
            case 1359615389:
                {
                    if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnLaunchInvalidArguments")) {
                        throw EventErrors.internalEventError(eventName);
                    }
                    OnLaunchInvalidArguments invalidArguments = (OnLaunchInvalidArguments) event;
                    CrossAppLaunchType launchType = invalidArguments.launchType;
                    LaunchRequest request = invalidArguments.request;
                    LaunchDestination destination = invalidArguments.destination;
                    InvocationSource source = invalidArguments.source;
                    boolean isContextHolder = source instanceof ContextHolder;
                    String callsiteId = null;
                    if (isContextHolder) {
                        ContextHolder holder = (ContextHolder) source;
                        if (holder != null) {
                            callsiteId = holder.packageName;
                        }
                    }
                    String errorMessage = invalidArguments.errorMessage;
                    String targetComponent = null;
                    try {
                        AnalyticsEvent2 analyticsEvent = createErrorEvent(this);
                        if (RawEvent.isSampled(analyticsEvent)) {
                            LazyInstance sanitizerProvider = LazyInstance.of(132985);
                            IntentHolder primary = destination.primary;
                            Uri data = primary.intent.getData();
                            String targetUri;
                            if (data == null || (targetUri = ((UriSanitizer) sanitizerProvider.get()).sanitize(data)).length() <= 0) {
                                targetUri = null;
                            }
                            // The event's own error message is logged unchanged, even when it is
                            // null.
                            logEngineError(analyticsEvent, "INVALID_ARGUMENTS", errorMessage);
                            logLaunchContext(analyticsEvent, launchType, request, callsiteId, null);
                            analyticsEvent.payload.setList("candidate_apps", null);
                            ComponentName name = logTarget(analyticsEvent, primary, null, targetUri);
                            logWithoutLaunchIntent(analyticsEvent, name != null ? name.flattenToString() : targetComponent);
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        loggingError = e;
                        break;
                    }
                }
            // Unlike the other failure events, this case runs no logging of its own inside a try;
            // logLaunchError catches its own errors.
            case 1622805204:
                if (!eventName.equals("com.facebook.xapp.applaunch.event.api.OnInvocationException")) {
                    throw EventErrors.internalEventError(eventName);
                }
                exception = ((OnInvocationException) event).exception;
                // Cancellation and timeout are ignored entirely, with no warning.
                if (!(exception instanceof CancellationException) && !(exception instanceof TimeoutException)) {
                    state = invocationState;
                    // Without state, the exception itself is attached to the warning so it is not
                    // lost.
                    if (state == null) {
                        eventLabel = "OnInvocationException";
                        Logger4.warn("AppLaunchErrorLoggingEventHandler",
                                StringUtils.concatStrings(eventLabel, " received without active invocation state"), exception);
                        return;
                    }
                    // Logged as an unexpected exception from the engine, with a null message
                    // turned into an empty string.
                    failureType = IntConstants.FIVE;
                    message = exception.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    logLaunchError(state, failureType, message, "engine");
                    return;
                }
                return;
            // An event name whose hash matches no case is rejected the same way as a hash
            // collision.
            default:
                throw EventErrors.internalEventError(eventName);
        }
        // Reached only through the breaks in the three rejection cases, after their logging threw.
        Logger4.warn("AppLaunchErrorLoggingEventHandler", "App launch error logger threw", loggingError);
    }
}
