/*
 * Routes incoming P2P payment-rail universal links in Messenger. These are linked-account
 * callbacks for the PayPal or Venmo rail, links whose path contains "linkaccount" (which open a
 * GTM landing screen), and other rail links. handleUniversalLink is the entry point: for a
 * callback, it looks for a Messenger Bloks activity in another task whose top screen is an
 * account-linking screen, moves that task to the front and launches account linking there,
 * otherwise falling back to openGtmLanding. Each logged rail callback builds a CallbackRoutingInfo
 * from local storage, records it with an outcome code, then schedules delayed diagnostics from the
 * shared callbackDelays list. Failures at each step are caught and logged rather than propagated.
 */
package com.facebook.payments.p2p.messenger.opg;

import messaging.AccountLinkingLauncher;
import messaging.AccountLinkingParams;
import messaging.ActivityRef;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLogger5;
import app.messaging.AnimationFinisher;
import app.messaging.AnimationUtils2;
import app.messaging.GarvoriaLauncher;
import messaging.GarvoriaOptions;
import messaging.GarvoriaRenderer;
import app.messaging.GarvoriaScreenRequest;
import messaging.CallbackDiagnosticsRunnable;
import messaging.CallbackLogger;
import messaging.CallbackRoutingInfo;
import messaging.ClientDataSource;
import app.messaging.CollectionFactory;
import messaging.ConfigSource;
import app.messaging.CoroutineUtils;
import app.messaging.DrawableFactory;
import messaging.EventPayloadBuilder;
import messaging.LaunchOptions;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import messaging.LoggingParams;
import app.messaging.MapFactory2;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigProvider;
import app.messaging.P2pPaymentLauncher;
import messaging.PayloadBuilder;
import app.messaging.PaymentContext;
import app.messaging.PaymentEntryType;
import app.messaging.PaymentKeys;
import app.messaging.PaymentSurface;
import messaging.PaymentTargetType;
import app.messaging.Preconditions2;
import messaging.ProductType2;
import app.messaging.ProviderHelpers;
import app.messaging.ResultWrapper;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator6;
import messaging.SessionLoggerFactory;
import messaging.SnapshotList;
import app.messaging.StateUtils;
import app.messaging.StringTable;
import app.messaging.StringTable8;
import app.messaging.StringUtils;
import app.messaging.Strings2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.activity.MSGBloksActivity;
import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class P2pOpgUniversalLinkHandler {
    /**
     * Delays in milliseconds, 1000 then 3000; scheduleCallbackDiagnostics posts one diagnostics
     * runnable for each entry. The list is set once in the static initializer.
     */
    public static final List callbackDelays;

    public P2pOpgUniversalLinkHandler() {
    }

    /**
     * Returns true only when the bundle holds a nested bundle under a string-table key whose
     * "key_app_id" string equals str. A null bundle, a missing nested bundle or a missing app id
     * each throw inside the try and become false, as does any other exception, so callers can pass
     * fragment arguments without null checks.
     */
    public static final boolean hasScreenQueryAppId(String str, Bundle bundle) {
        try {
            if (bundle == null) {
                throw CollectionFactory.newStateError(StringTable8.getConstant(254));
            }
            BaseBundle bundle2 = bundle.getBundle(StringTable8.getConstant(553));
            if (bundle2 == null) {
                throw CollectionFactory.newStateError(StringTable8.getConstant(254));
            }
            String string = bundle2.getString("key_app_id");
            if (string == null) {
                throw CollectionFactory.newStateError(StringTable8.getConstant(254));
            }
            return string.equals(str);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Writes a routing record with an outcome code through the session's callback logger. Any
     * Throwable, including failure to resolve the logger, is logged and swallowed, so diagnostics
     * never break the caller.
     */
    public static final void logCallbackOutcome(FbUserSession fbUserSession, CallbackRoutingInfo routingInfo, Integer num) {
        try {
            ((CallbackLogger) ServiceLocator.getService(fbUserSession, 133175)).logRouting(fbUserSession, routingInfo, num);
        } catch (Throwable th) {
            Logger4.error("P2pOpgUniversalLinkHandler", "Failed to log OPG callback diagnostic outcome", th);
        }
    }

    /**
     * Builds the CallbackRoutingInfo for a rail callback from local storage and logs it with the
     * outcome num2. The rail name follows the same rule as findPaymentRailIndex: num 1 gives
     * "venmo", any other value gives "paypal". Returns null without logging when the stored
     * session id is null or blank, and callers rely on that null to skip diagnostics. A null num
     * fails on unboxing and is caught, which also gives null.
     */
    private final CallbackRoutingInfo logCallbackRouting(FbUserSession fbUserSession, Integer num, Integer num2) {
        try {
            CallbackLogger callbackLogger = (CallbackLogger) ServiceLocator.getService(fbUserSession, 133175);
            String localStorageValue = getLocalStorageValue(fbUserSession, "p2p_opg_local_storage_session_id");
            String localStorageValue2 = getLocalStorageValue(fbUserSession, "p2p_opg_entry_point");
            if (localStorageValue2 == null) {
                localStorageValue2 = "";
            }
            // Example: a stored entry point of "Marketing_Link" matches ignoring case and maps to
            // MARKETING_LINK; an empty or any other value goes through
            // P2pPaymentLauncher.getSurface instead.
            PaymentSurface surface = (!localStorageValue2.equalsIgnoreCase("marketing_link") ? 1 : 0) == 0 ? PaymentSurface.MARKETING_LINK : P2pPaymentLauncher.getSurface(localStorageValue2);
            String str = 1 - num.intValue() != 0 ? "paypal" : "venmo";
            if (localStorageValue == null || StringUtils.isBlank(localStorageValue)) {
                return null;
            }
            CallbackRoutingInfo routingInfo = new CallbackRoutingInfo();
            routingInfo.second = localStorageValue;
            routingInfo.entryPoint = surface;
            routingInfo.first = str;
            callbackLogger.logRouting(fbUserSession, routingInfo, num2);
            return routingInfo;
        } catch (Exception unused) {
            Logger4.warn("P2pOpgUniversalLinkHandler", "Failed to log OPG callback routing");
            return null;
        }
    }

    /**
     * GTM landing handler that handleUniversalLink also uses as a fallback. A path with a
     * "linkaccount" segment reuses or opens the GTM landing Bloks screen with payment_rail, source
     * and client data. Otherwise, if the last path segment names a rail, it may launch account
     * linking from the current foreground activity, using the same code/state rules as
     * handleUniversalLink. A callback URL passed here as a fallback has no "linkaccount" segment,
     * so it always takes that second branch. A link with no data does nothing.
     */
    private final void openGtmLanding(Context context, Intent intent, FbUserSession fbUserSession) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        if (data.getPathSegments().contains("linkaccount")) {
            String paymentRail = data.getQueryParameter("payment_rail");
            String source = "";
            // Absent query parameters become empty strings so the length checks and the Garvoria
            // params never see null.
            if (paymentRail == null) {
                paymentRail = "";
            }
            String sourceParameter = data.getQueryParameter("source");
            if (sourceParameter != null) {
                source = sourceParameter;
            }
            // Prefer bringing an already open GTM landing screen to the front.
            try {
                // Scans tracked activities that are still alive, not finishing or destroyed, and
                // are FragmentActivity instances, and takes the first whose fragments yield a
                // bundle carrying the GTM landing app id. Any exception during the scan is logged
                // and falls through to a fresh launch below.
                AbstractCollection activityRefs = ((ActivityStackManager) ServiceLocator6.getService(114906)).getActivityRefs();
                ArrayList liveActivities = CollectionFactory.newArrayList();
                for (ActivityRef ref : (AbstractCollection<ActivityRef>) activityRefs) {
                    Activity activity = (Activity) ref.activityRef.get();
                    if (activity != null) {
                        liveActivities.add(activity);
                    }
                }
                Activity gtmActivity = null;
                for (Object candidate : liveActivities) {
                    Activity activity = (Activity) candidate;
                    if (activity.isFinishing() || activity.isDestroyed() || !(activity instanceof FragmentActivity)) {
                        continue;
                    }
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    if (fragmentManager == null) {
                        continue;
                    }
                    List fragments = RuntimeHelpers.getFragments(fragmentManager);
                    ArrayList argumentBundles = ListCopier2.copyOf(fragments);
                    for (Fragment fragment : (List<Fragment>) fragments) {
                        argumentBundles.add(fragment.getArguments());
                    }
                    if (argumentBundles.isEmpty()) {
                        continue;
                    }
                    boolean hasGtmLanding = false;
                    for (Object arguments : argumentBundles) {
                        if (hasScreenQueryAppId("com.garvoria.www.p_to_p.opg.gtm_landing.screen_query", (Bundle) arguments)) {
                            hasGtmLanding = true;
                            break;
                        }
                    }
                    if (hasGtmLanding) {
                        gtmActivity = activity;
                        break;
                    }
                }
                // When an existing landing is found, a Bloks activity intent reopens it and the
                // method returns, skipping both the analytics event and a new screen.
                if (gtmActivity != null) {
                    // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_REORDER_TO_FRONT
                    Intent addFlags = CoroutineUtils.newIntentFor(gtmActivity, MSGBloksActivity.class).addFlags(537001984);
                    Preconditions2.checkNotNull(addFlags);
                    StateUtils.getRouter().getNavigator().open(gtmActivity, addFlags);
                    return;
                }
            } catch (Exception e2) {
                Logger4.error("P2pOpgUniversalLinkHandler", "Failed to bring existing GTM landing to front; launching fresh", e2);
            }
            // The native-open analytics event is sent only when the logger is sampled. wallet_type
            // and source are added only when non-empty, and a logging failure does not stop the
            // screen from opening.
            try {
                LoggingParams loggingParams = (LoggingParams) ServiceLocator.getService(fbUserSession, 66203);
                AnalyticsLogger5 logger = (AnalyticsLogger5) ((SessionLoggerFactory) loggingParams.factory).invoke(fbUserSession);
                if (AnalyticsEvent2.isSampled(logger)) {
                    ProviderHelpers.putSessionId(logger, loggingParams.sessionKey);
                    AnimationUtils2.applyProductType(ProductType2.PRODUCT_DEFAULT, logger);
                    PayloadBuilder payloadBuilder = new EventPayloadBuilder(0);
                    payloadBuilder.addField(PaymentEntryType.NO_VIEW, "view_name");
                    payloadBuilder.addField(PaymentTargetType.NO_TARGET, "target_name");
                    payloadBuilder.addField(PaymentSurface.MARKETING_LINK, "entry_point");
                    if (paymentRail.length() > 0) {
                        payloadBuilder.addStringField("wallet_type", paymentRail);
                    }
                    logger.logPayload(payloadBuilder, "event_payload");
                    if (source.length() > 0) {
                        ListUtils.logString(logger, "source", source);
                    }
                    logger.send();
                }
            } catch (Exception e3) {
                Logger4.error("P2pOpgUniversalLinkHandler", "Failed to log GTM landing native open", e3);
            }
            HashMap clientDataMap = ClientDataSource.INSTANCE.getClientDataMap(context, fbUserSession);
            AbstractMap params = CoroutineUtils.newMap();
            Boolean enabled = true;
            BitSet newBitSet = DrawableFactory.newBitSet(1);
            params.put("payment_rail", paymentRail);
            params.put("source", source);
            // client_data is required: Preconditions2.checkEntry guards the map and bit 0 of the
            // bitset marks it as supplied, so the nextClearBit check throws missingParamsError
            // only when bit 0 is still clear.
            Preconditions2.checkEntry(clientDataMap, 0);
            params.put("client_data", clientDataMap);
            newBitSet.set(0);
            if (newBitSet.nextClearBit(0) < 1) {
                throw MessagingHelpers2.missingParamsError();
            }
            // Each param entry is also copied into keyedParams through PaymentKeys.keys; the
            // screen request receives both the keyed map and a plain copy of params.
            LinkedHashMap keyedParams = CoroutineUtils.newMap();
            Iterator it = CollectionFactory.iterator(params);
            while (it.hasNext()) {
                Map.Entry nextEntry = CollectionFactory.nextEntry(it);
                StateUtils.putEntry(nextEntry.getKey(), keyedParams, nextEntry, PaymentKeys.keys);
            }
            Map paramsCopy = MapFactory2.copyMap(params);
            GarvoriaScreenRequest garvoriaScreenRequest = new GarvoriaScreenRequest(enabled, null, "com.garvoria.www.p_to_p.opg.gtm_landing.screen_query", null, null, paramsCopy, keyedParams, 719983200, 0L, true);
            GarvoriaLauncher createLauncher = GarvoriaRenderer.INSTANCE.createLauncher(context, null, true);
            StateUtils.openGarvoria(context, garvoriaScreenRequest, new GarvoriaOptions(null, null, null, enabled, null, false, true, false), createLauncher, 1);
            return;
        }
        // A failure to read the inline-linking gate counts as a closed gate.
        boolean inlineLinkingEnabled;
        try {
            inlineLinkingEnabled = CoroutineUtils.isGateOpen(MobileConfigProvider.getConfig(), 36320764602106073L);
        } catch (Exception e) {
            Logger4.error("P2pOpgUniversalLinkHandler", "Failed to read OPG inline account linking control", e);
            inlineLinkingEnabled = false;
        }
        // Links without "linkaccount" act only when the last path segment is exactly "paypal" or
        // "venmo".
        if (findPaymentRailIndex(data.getLastPathSegment()) != null) {
            // Without a non-empty code, the gate decides. With a code, a missing state aborts;
            // otherwise a non-empty state alone decides and the gate is ignored. Example:
            // ?code=abc&state= launches nothing, while ?code=abc&state=xyz launches even with the
            // gate closed.
            boolean shouldLink = inlineLinkingEnabled;
            String queryParameter = data.getQueryParameter("code");
            if (queryParameter != null && queryParameter.length() != 0) {
                String queryParameter2 = data.getQueryParameter("state");
                if (queryParameter2 == null) {
                    return;
                }
                shouldLink = queryParameter2.length() != 0;
            }
            if (shouldLink) {
                // The second stored value is passed to buildAccountLinkingParams as the PKCE
                // verifier and the first as the recipient id, following that method's parameter
                // order.
                String localStorageValue = getLocalStorageValue(fbUserSession, StringTable.lookupString(364));
                String localStorageValue2 = getLocalStorageValue(fbUserSession, StringTable.lookupString(363));
                String uriString = data.toString();
                Context launchContext;
                // Linking launches from the current tracked activity when there is one; otherwise,
                // or if the lookup throws, it uses the given context.
                try {
                    launchContext = ((ActivityStackManager) ServiceLocator6.getService(114906)).getCurrentActivity();
                    if (launchContext == null) {
                        launchContext = context;
                    }
                } catch (Exception e) {
                    Logger4.error("P2pOpgUniversalLinkHandler", "Failed to find the current activity for OPG callback", e);
                    launchContext = context;
                }
                // errorMessage changes once preparation succeeds, so the error log names the step
                // that failed: preparing or launching.
                String errorMessage = "Error preparing account linking Garvoria action";
                try {
                    PaymentContext create = PaymentContext.create(launchContext, fbUserSession);
                    AccountLinkingParams accountLinkingParams = buildAccountLinkingParams(launchContext, localStorageValue2, uriString, localStorageValue);
                    LaunchOptions launchOptions = new LaunchOptions(2);
                    errorMessage = "Error launching account linking Garvoria action";
                    AccountLinkingLauncher.launch(launchContext, create, accountLinkingParams, launchOptions);
                } catch (Exception e) {
                    Logger4.error("P2pOpgUniversalLinkHandler", errorMessage, e);
                }
            }
        }
    }

    /**
     * Posts one CallbackDiagnosticsRunnable per entry in callbackDelays on the main handler,
     * passing each its own delay, so a logged callback gets checks at 1 s and 3 s. A null
     * routingInfo means nothing was logged, and nothing is scheduled. If posting throws, the
     * failure is recorded as OUTCOME_SCHEDULE_FAILED against the same routing info.
     */
    private final void scheduleCallbackDiagnostics(FbUserSession fbUserSession, CallbackRoutingInfo routingInfo, Integer num) {
        if (routingInfo == null) {
            return;
        }
        try {
            Handler mainHandler = CollectionFactory.mainHandler();
            for (Object obj : callbackDelays) {
                long j = CollectionFactory.toLong(obj);
                mainHandler.postDelayed(new CallbackDiagnosticsRunnable(fbUserSession, routingInfo, this, num, j), j);
            }
        } catch (Throwable th) {
            Logger4.error("P2pOpgUniversalLinkHandler", "Failed to schedule OPG callback visibility diagnostics", th);
            logCallbackOutcome(fbUserSession, routingInfo, LazyMode.OUTCOME_SCHEDULE_FAILED);
        }
    }

    /**
     * Entry point for P2P OPG universal links. Every path returns null, so the caller never gets a
     * replacement intent and all the work happens as side effects. An https linked-account
     * callback for paypal or venmo goes through target lookup and outcome logging. Any other link,
     * including a non-https one, goes straight to openGtmLanding, with OUTCOME_ROUTED logged first
     * when its last segment names a rail. Any exception is logged and yields null.
     */
    public Intent handleUniversalLink(Context context, Intent intent, FbUserSession fbUserSession) {
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        try {
            String scheme = data.getScheme();
            if (scheme != null && scheme.equalsIgnoreCase("https")) {
                String host = data.getHost();
                String path = data.getPath();
                // Host and path are joined and compared ignoring case with the two callback
                // addresses; a null path counts as empty.
                String concatStrings = Strings2.concatStrings(host, StringUtils.concatPath("/", path == null ? "" : path));
                if (concatStrings.equalsIgnoreCase("messenger.com/p2p/opg/account/linked/paypal")
                        || concatStrings.equalsIgnoreCase("messenger.com/p2p/opg/account/linked/venmo")) {
                    Uri data2 = intent.getData();
                    if (data2 != null) {
                        Integer railIndex = findPaymentRailIndex(data2.getLastPathSegment());
                        // A callback whose last segment is neither rail name returns here, with no
                        // logging and no diagnostics.
                        if (railIndex != null) {
                            boolean isActivityContext = context instanceof Activity;
                            // The caller's task id is kept for the diagnostics runnables and is
                            // also used below to exclude the caller's own task from the target
                            // search.
                            Integer callerTaskId = null;
                            if (isActivityContext) {
                                callerTaskId = ((Activity) context).getTaskId();
                            }
                            boolean inlineLinkingEnabled;
                            try {
                                inlineLinkingEnabled = CoroutineUtils.isGateOpen(MobileConfigProvider.getConfig(), 36320764602106073L);
                            } catch (Exception e) {
                                Logger4.error("P2pOpgUniversalLinkHandler", "Failed to read OPG inline account linking control", e);
                                inlineLinkingEnabled = false;
                            }
                            boolean shouldLink = inlineLinkingEnabled;
                            CallbackRoutingInfo routingInfo;
                            // Every branch of this block either assigns routingInfo and breaks
                            // out, or resolves an outcome that is logged at the block's end.
                            // Either way, diagnostics are scheduled exactly once afterwards with
                            // whatever was logged.
                            routing:
                            {
                                if (findPaymentRailIndex(data2.getLastPathSegment()) != null) {
                                    String queryParameter = data2.getQueryParameter("code");
                                    if (queryParameter != null && queryParameter.length() != 0) {
                                        String queryParameter2 = data2.getQueryParameter("state");
                                        // A code without a state is logged as OUTCOME_DEFAULT and
                                        // nothing is launched, not even the GTM fallback.
                                        if (queryParameter2 == null) {
                                            routingInfo = logCallbackRouting(fbUserSession, railIndex, LazyMode.OUTCOME_DEFAULT);
                                            break routing;
                                        }
                                        shouldLink = queryParameter2.length() != 0;
                                    }
                                    if (shouldLink) {
                                        String localStorageValue = getLocalStorageValue(fbUserSession, StringTable.lookupString(364));
                                        String localStorageValue2 = getLocalStorageValue(fbUserSession, StringTable.lookupString(363));
                                        String uriString = data2.toString();
                                        String queryParameter3 = data2.getQueryParameter("code");
                                        Integer outcome;
                                        resolved:
                                        {
                                            // A code with no stored PKCE verifier cannot complete
                                            // linking, so it is recorded as OUTCOME_MISSING_TOKEN
                                            // and handed to the GTM fallback.
                                            if (queryParameter3 != null && queryParameter3.length() != 0
                                                    && (localStorageValue2 == null || localStorageValue2.length() == 0)) {
                                                outcome = LazyMode.OUTCOME_MISSING_TOKEN;
                                            } else {
                                                noTargetActivity:
                                                {
                                                    // A non-Activity context has no task to compare
                                                    // against, so it resolves as
                                                    // OUTCOME_NO_TARGET_ACTIVITY.
                                                    if (isActivityContext) {
                                                        Activity targetActivity;
                                                        try {
                                                            Activity callerActivity = (Activity) context;
                                                            ArrayList activityRefs = ((ActivityStackManager) ServiceLocator6.getService(114906)).getActivityRefs();
                                                            AbstractCollection snapshot = new SnapshotList<>(activityRefs);
                                                            ArrayList liveActivities = CollectionFactory.newArrayList();
                                                            // References whose activity has already been cleared
                                                            // are dropped before filtering.
                                                            for (ActivityRef ref : (AbstractCollection<ActivityRef>) snapshot) {
                                                                Activity activity = (Activity) ref.activityRef.get();
                                                                if (activity != null) {
                                                                    liveActivities.add(activity);
                                                                }
                                                            }
                                                            // Only activities living in a task other than the caller's
                                                            ArrayList otherTaskActivities = CollectionFactory.newArrayList();
                                                            for (Object candidate : liveActivities) {
                                                                if (((Activity) candidate).getTaskId() != callerActivity.getTaskId()) {
                                                                    otherTaskActivities.add(candidate);
                                                                }
                                                            }
                                                            // One activity per task
                                                            AbstractCollection seenTaskIds = CollectionFactory.newHashSet();
                                                            AbstractCollection oneActivityPerTask = CollectionFactory.newArrayList();
                                                            for (Object candidate : otherTaskActivities) {
                                                                // seenTaskIds.add returns false for a task id
                                                                // already seen, so only the first listed activity of
                                                                // each task is kept.
                                                                if (seenTaskIds.add(((Activity) candidate).getTaskId())) {
                                                                    oneActivityPerTask.add(candidate);
                                                                }
                                                            }
                                                            // A candidate must be a live MSGBloksActivity whose
                                                            // first fragment is added, shown and not being
                                                            // removed. The PayPal account-linking screen
                                                            // qualifies whatever the gate says; the two other
                                                            // linking screens qualify only when inline linking
                                                            // is enabled.
                                                            ArrayList linkingActivities = CollectionFactory.newArrayList();
                                                            for (Activity candidate : (AbstractCollection<Activity>) oneActivityPerTask) {
                                                                if (!candidate.isFinishing() && !candidate.isDestroyed()
                                                                        && candidate instanceof MSGBloksActivity) {
                                                                    FragmentActivity garvoriaActivity = (MSGBloksActivity) candidate;
                                                                    Fragment topFragment = (Fragment) ListUtils.firstOrNull(RuntimeHelpers.getFragments(garvoriaActivity.getSupportFragmentManager()));
                                                                    if (topFragment != null && topFragment.isAdded()
                                                                            && !topFragment.isHidden()
                                                                            && !topFragment.isRemoving()) {
                                                                        if (!hasScreenQueryAppId("com.garvoria.www.person_to_person.paypal.account.linking.screenquery",
                                                                                topFragment.getArguments())) {
                                                                            if (!inlineLinkingEnabled) {
                                                                                continue;
                                                                            }
                                                                            Bundle arguments = topFragment.getArguments();
                                                                            if (!hasScreenQueryAppId(StringTable.lookupString(725), arguments)
                                                                                    && !hasScreenQueryAppId("com.garvoria.www.p_to_p.unilateral_account_linking.screen_query",
                                                                                    topFragment.getArguments())) {
                                                                                continue;
                                                                            }
                                                                        }
                                                                        linkingActivities.add(garvoriaActivity);
                                                                    }
                                                                }
                                                            }
                                                            // ListUtils.singleOrNull picks the target. When it
                                                            // yields none, or the lookup throws, the outcome is
                                                            // OUTCOME_NO_TARGET_ACTIVITY.
                                                            targetActivity = (MSGBloksActivity) ListUtils.singleOrNull(linkingActivities);
                                                            if (targetActivity == null) {
                                                                break noTargetActivity;
                                                            }
                                                        } catch (Exception e) {
                                                            Logger4.error("P2pOpgUniversalLinkHandler", "Failed to find Messenger activity for OPG callback", e);
                                                            break noTargetActivity;
                                                        }
                                                        int targetTaskId = targetActivity.getTaskId();
                                                        noTargetTask:
                                                        {
                                                            ActivityManager.AppTask appTask;
                                                            taskFound:
                                                            {
                                                                try {
                                                                    // The target activity's task is matched against the
                                                                    // app's tasks by id, reading taskId on API 29 and
                                                                    // later and the older id field below that.
                                                                    Object systemService = context.getSystemService("activity");
                                                                    if (!(systemService instanceof ActivityManager)) {
                                                                        break noTargetTask;
                                                                    }
                                                                    ActivityManager activityManager = (ActivityManager) systemService;
                                                                    List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                                                                    Preconditions2.checkNotNull(appTasks);
                                                                    ArrayList matchingTasks = CollectionFactory.newArrayList();
                                                                    for (ActivityManager.AppTask task : appTasks) {
                                                                        ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                                                                        if (taskInfo != null
                                                                                && ResultWrapper.unwrap(Build.VERSION.SDK_INT >= 29
                                                                                ? taskInfo.taskId : taskInfo.id)
                                                                                == targetTaskId) {
                                                                            matchingTasks.add(task);
                                                                        }
                                                                    }
                                                                    // A missing ActivityManager, no single matching
                                                                    // task, or a lookup exception all end as
                                                                    // OUTCOME_TASK_NOT_FOUND.
                                                                    appTask = (ActivityManager.AppTask) ListUtils.singleOrNull(matchingTasks);
                                                                    if (appTask == null) {
                                                                        break noTargetTask;
                                                                    }
                                                                    // With the gate closed, a found PayPal-linking
                                                                    // target still stops here as
                                                                    // OUTCOME_INLINE_LINKING_DISABLED; only an open gate
                                                                    // continues to the launch.
                                                                    if (inlineLinkingEnabled) {
                                                                        break taskFound;
                                                                    }
                                                                } catch (Exception e) {
                                                                    Logger4.error("P2pOpgUniversalLinkHandler", "Failed to find Messenger task for OPG callback", e);
                                                                    break noTargetTask;
                                                                }
                                                                outcome = LazyMode.OUTCOME_INLINE_LINKING_DISABLED;
                                                                break resolved;
                                                            }
                                                            PaymentContext paymentContext;
                                                            AccountLinkingParams accountLinkingParams;
                                                            LaunchOptions launchOptions;
                                                            // The launch inputs are prepared before the task is
                                                            // moved, so a preparation error leaves task order
                                                            // untouched and resolves as OUTCOME_PREPARE_FAILED.
                                                            try {
                                                                paymentContext = PaymentContext.create(targetActivity, fbUserSession);
                                                                accountLinkingParams = buildAccountLinkingParams(targetActivity, localStorageValue2, uriString, localStorageValue);
                                                                launchOptions = new LaunchOptions(2);
                                                            } catch (Exception e) {
                                                                Logger4.error("P2pOpgUniversalLinkHandler", "Error preparing account linking Garvoria action", e);
                                                                outcome = LazyMode.OUTCOME_PREPARE_FAILED;
                                                                break resolved;
                                                            }
                                                            // If moving the task fails, OUTCOME_RESTORE_FAILED
                                                            // is logged and the GTM fallback runs directly,
                                                            // bypassing the shared outcome logging below.
                                                            try {
                                                                appTask.moveToFront();
                                                            } catch (Exception e) {
                                                                Logger4.error("P2pOpgUniversalLinkHandler", "Failed to restore Messenger task for OPG callback", e);
                                                                routingInfo = logCallbackRouting(fbUserSession, railIndex, LazyMode.OUTCOME_RESTORE_FAILED);
                                                                openGtmLanding(context, intent, fbUserSession);
                                                                break routing;
                                                            }
                                                            // OUTCOME_LAUNCHED is logged before the launch, so a
                                                            // launch exception only reaches the error log and
                                                            // the recorded outcome stays LAUNCHED.
                                                            routingInfo = logCallbackRouting(fbUserSession, railIndex, LazyMode.OUTCOME_LAUNCHED);
                                                            try {
                                                                AccountLinkingLauncher.launch(targetActivity, paymentContext, accountLinkingParams, launchOptions);
                                                            } catch (Exception e) {
                                                                Logger4.error("P2pOpgUniversalLinkHandler", "Error launching account linking Garvoria action", e);
                                                            }
                                                            break routing;
                                                        }
                                                        outcome = LazyMode.OUTCOME_TASK_NOT_FOUND;
                                                        break resolved;
                                                    }
                                                }
                                                outcome = LazyMode.OUTCOME_NO_TARGET_ACTIVITY;
                                            }
                                        }
                                        // Each outcome resolved above is logged, and then
                                        // openGtmLanding runs; because the callback path has no
                                        // "linkaccount" segment, it can launch linking from the
                                        // current foreground activity instead.
                                        routingInfo = logCallbackRouting(fbUserSession, railIndex, outcome);
                                        openGtmLanding(context, intent, fbUserSession);
                                    } else {
                                        // No code with the gate closed, or a code with an empty
                                        // state, launches nothing and is logged as
                                        // OUTCOME_DEFAULT.
                                        routingInfo = logCallbackRouting(fbUserSession, railIndex, LazyMode.OUTCOME_DEFAULT);
                                    }
                                } else {
                                    routingInfo = logCallbackRouting(fbUserSession, railIndex, LazyMode.OUTCOME_DEFAULT);
                                }
                            }
                            // callerTaskId is null when the context is not an Activity.
                            scheduleCallbackDiagnostics(fbUserSession, routingInfo, callerTaskId);
                            return null;
                        }
                    }
                    return null;
                }
            }
            // Links outside the callback addresses: when the last segment names a rail, the route
            // is logged as OUTCOME_ROUTED before the GTM handling and diagnostics follow it;
            // otherwise only openGtmLanding runs.
            Integer findPaymentRailIndex = findPaymentRailIndex(data.getLastPathSegment());
            CallbackRoutingInfo routedInfo = findPaymentRailIndex != null ? logCallbackRouting(fbUserSession, findPaymentRailIndex, LazyMode.OUTCOME_ROUTED) : null;
            openGtmLanding(context, intent, fbUserSession);
            if (findPaymentRailIndex != null) {
                scheduleCallbackDiagnostics(fbUserSession, routedInfo, context instanceof Activity ? Integer.valueOf(((Activity) context).getTaskId()) : null);
                return null;
            }
            return null;
        } catch (Exception e) {
            Logger4.error("P2pOpgUniversalLinkHandler", "Error handling P2P OPG universal link", e);
            return null;
        }
    }

    /**
     * Maps a path segment to a rail index by naming each value from LazyMode.values(2) with the
     * 1-is-venmo rule and returning the first exact, case-sensitive match. Example: "venmo"
     * returns the value 1, while "Venmo" or null returns null.
     */
    public static final Integer findPaymentRailIndex(String str) {
        Integer[] rails = LazyMode.values(2);
        int length = rails.length;
        for (int i = 0; i < length; i++) {
            Integer num = rails[i];
            if ((1 - num.intValue() != 0 ? "paypal" : "venmo").equals(str)) {
                return num;
            }
        }
        return null;
    }

    /**
     * Resolves the key through the session's ConfigSource and reads the resolved key from shared
     * preferences. Any failure is logged with the key and returns null, which callers treat as an
     * absent value.
     */
    public static final String getLocalStorageValue(FbUserSession fbUserSession, String str) {
        try {
            return ((FbSharedPreferences) ServiceLocator6.getService(98331)).getString(((ConfigSource) ServiceLocator.getService(fbUserSession, 131131)).resolveKey(str));
        } catch (Exception e) {
            Logger4.error("P2pOpgUniversalLinkHandler", Strings2.concatStrings("Error retrieving value from local storage for key: ", str), e);
            return null;
        }
    }

    static {
        // Arrays.asList yields a fixed-size list, so the delays cannot be added to or removed at
        // runtime.
        callbackDelays = Arrays.asList(new Long[]{1000L, 3000L});
    }

    /**
     * Fills AccountLinkingParams in a fixed order: obj as pkce_verifier, obj2 as completion_url
     * and obj3 as recipient_id. Bits 1 and 0 of params.flags are set for the verifier and the
     * completion URL; the recipient id gets no bit. Device info from ClientDataSource is added as
     * client_data only when it is non-empty.
     */
    public static AccountLinkingParams buildAccountLinkingParams(Context context, Object obj, Object obj2, Object obj3) {
        AccountLinkingParams params = new AccountLinkingParams();
        Map map = params.values;
        map.put("pkce_verifier", obj);
        BitSet bitSet = params.flags;
        bitSet.set(1);
        map.put("completion_url", obj2);
        bitSet.set(0);
        map.put("recipient_id", obj3);
        Map collectDeviceInfo = ClientDataSource.INSTANCE.collectDeviceInfo(context);
        if (!collectDeviceInfo.isEmpty()) {
            map.put("client_data", collectDeviceInfo);
        }
        return params;
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public P2pOpgUniversalLinkHandler(int i) {
    }
}
