/*
 * Opens the in-app reporting flow and decides whether a reporting option should be offered.
 * submitReport adds an attribution id to the caller's JSON data, wires the completion listener
 * into a shared ReportingHolder singleton in one of three dismiss modes, rewrites the data with
 * full-page markers, and shows a request as a full-page or sheet option. shouldOfferReport
 * combines entry-point gates with a config block list keyed by surface and entry point.
 * submitReport needs the gate from its first check to be on and throws otherwise.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ReportingCoordinator {

    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("ReportingCoordinator");

    public final ReportDataStore reportDataStore = new ReportDataStore();

    /**
     * Lazily provided logger source used to warn when additionalData cannot be parsed.
     */
    public final AppInitLock errorReporterLock = AppUtils.createFourthBucket();

    /**
     * Lazily provided reporting config that shouldOfferReport fetches before its checks.
     */
    public final AppInitLock reportingConfigLock = Injectables.lazyFor(131269);

    /**
     * A null entry point is handled as "UNKNOWN", and location must be non-null because it is
     * lowercased below. The gate at the first check enables the flow and a second gate selects
     * full-page reporting, which decides how additionalData is wrapped, which dismiss path the
     * listener gets, and which option type is shown.
     */
    public static void submitReport(
            Context context,
            FbUserSession fbUserSession,
            ReportCompletionListener listener,
            ReportingCoordinator reportingCoordinator,
            String reportableId,
            String location,
            String entryPoint,
            String additionalData,
            boolean shouldProcessFullScreenOnDismiss) {
        String str = entryPoint == null ? "UNKNOWN" : entryPoint;
        String attributionId = MessengerHelpers.getAttributionId(fbUserSession);
        // Without an attribution id, additionalData is passed on unchanged at this step.
        if (attributionId != null) {
            Gson gson = new Gson();
            Map<String, Object> mapHashMap = CollectionFactory.newHashMap();
            if (additionalData != null) {
                try {
                    Map<String, Object> mapFromJson = (Map) gson.fromJson(additionalData, Map.class);
                    if (mapFromJson != null) {
                        mapHashMap = mapFromJson;
                    }
                } catch (JsonParseException e) {
                    CoroutineErrors.getLogger(reportingCoordinator.errorReporterLock).warn("ReportingCoordinator", Strings2.describeError("Failed to parse additionalData JSON: ", e));
                }
            }
            // A caller-supplied attribution_id_v2 is kept; only when absent is it added and the
            // map written back to JSON.
            if (!mapHashMap.containsKey("attribution_id_v2")) {
                mapHashMap.put("attribution_id_v2", attributionId);
                additionalData = gson.toJson(mapHashMap, mapHashMap.getClass());
            }
        }
        boolean zIsGateEnabled = CoroutineErrors.isGateEnabled(MobileConfigProvider.getConfig(), 36319523355638558L);
        // Full page reporting is only offered for the chevron and structured report entry points
        boolean zIsGateEnabled2 = false;
        if (zIsGateEnabled
                && ("CHEVRON_BUTTON".equalsIgnoreCase(str) || "CHEVRON_TAGS".equalsIgnoreCase(str) || "STRUCTURED_REPORT_BUTTON".equalsIgnoreCase(str))) {
            zIsGateEnabled2 = CoroutineErrors.isGateEnabled(MobileConfigProvider.getConfig(), 36319523355900704L);
        }
        boolean defersFullScreenResult = false;
        Object dismissAction = null;
        // The holder's callbacks are cleared first so a listener from an earlier report is not
        // called for this one.
        if (listener != null) {
            ReportingHolder holder = ReportingHolder.instance;
            if (holder == null) {
                holder = new ReportingHolder(0);
                ReportingHolder.instance = holder;
            }
            holder.onDismissCallback = null;
            holder.onDismissFallback = null;
            // Dismiss mode one: when the caller asks for full-screen processing and both gates
            // pass, the listener is wrapped with an atomic flag that starts false.
            if (shouldProcessFullScreenOnDismiss && zIsGateEnabled && CoroutineErrors.isGateEnabled(MobileConfigProvider.getConfig(), 36319523355835167L)) {
                FlagListenerHolder flagHolder = new FlagListenerHolder();
                flagHolder.flag = CoroutineErrors.newAtomicFlag(false);
                flagHolder.listener = listener;
                holder = ReportingHolder.instance;
                if (holder == null) {
                    holder = new ReportingHolder(0);
                    ReportingHolder.instance = holder;
                }
                holder.onDismissCallback = new MultiConsumer(flagHolder, 2);
                holder.onDismissFallback = null;
                dismissAction = new FlagHolderAction(flagHolder);
            } else if (zIsGateEnabled2) {
                // Dismiss mode two: with full-page reporting and a context that is a
                // LifecycleOwner, the listener is tied to its lifecycle and main executor, and the
                // request is marked as deferring its full-screen result.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) ActivityCaster.castTo(context, LifecycleOwner.class);
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    Executor mainExecutor = context.getMainExecutor();
                    Preconditions2.checkValid(lifecycle, 1);
                    Preconditions2.checkNotNullValue(mainExecutor);
                    LifecycleObserverState observerState = new LifecycleObserverState();
                    observerState.lifecycle = lifecycle;
                    observerState.listener = listener;
                    observerState.executor = mainExecutor;
                    observerState.callback = new LifecycleCallback(observerState, 1);
                    holder = ReportingHolder.instance;
                    if (holder == null) {
                        holder = new ReportingHolder(0);
                        ReportingHolder.instance = holder;
                    }
                    holder.onDismissCallback = new MultiConsumer(observerState, 1);
                    holder.onDismissFallback = null;
                    dismissAction = new LifecycleAction(observerState);
                    defersFullScreenResult = true;
                } else {
                    // A context that is not a LifecycleOwner falls back to calling the listener
                    // directly, with a fallback callback as well.
                    holder = ReportingHolder.instance;
                    if (holder == null) {
                        holder = new ReportingHolder(0);
                        ReportingHolder.instance = holder;
                    }
                    holder.onDismissCallback = new MultiConsumer(listener, 3);
                    holder.onDismissFallback = new ListenerCallback(listener);
                }
            } else {
                holder = ReportingHolder.instance;
                if (holder == null) {
                    holder = new ReportingHolder(0);
                    ReportingHolder.instance = holder;
                }
                holder.onDismissCallback = new MultiConsumer(listener, 3);
                holder.onDismissFallback = new ListenerCallback(listener);
            }
        }
        // The performance marker is started before the gate check so ReportListener can end it; no
        // marker is started when no logger is available.
        QuickPerformanceLogger qPLInstance = QuickPerformanceLoggerProvider.getQPLInstance();
        if (qPLInstance != null) {
            qPLInstance.markerStart(20974543);
        }
        // With the main gate off, the flow stops here with an UnsupportedOperationException after
        // the service ensure call.
        if (!zIsGateEnabled) {
            ServiceLocator5.ensureEnabled(230922);
            throw new UnsupportedOperationException(StringTable4.getString(4));
        }
        Gson gson2 = new Gson();
        JsonObject jsonObject = new JsonObject();
        // Non-object data is passed on untouched unless full page reporting wraps it
        boolean keepRawData = false;
        if (additionalData != null) {
            try {
                JsonElement jsonElementParseString = JsonParser.parseString(additionalData);
                // A JSON object is used as it is; other JSON, or text that fails to parse, is
                // wrapped under key "0" for full-page reports and kept raw otherwise.
                if (jsonElementParseString instanceof JsonObject) {
                    jsonObject = jsonElementParseString.getAsJsonObject();
                } else if (zIsGateEnabled2) {
                    jsonObject.addProperty("0", additionalData);
                } else {
                    keepRawData = true;
                }
            } catch (JsonParseException unused) {
                if (zIsGateEnabled2) {
                    jsonObject.addProperty("0", additionalData);
                } else {
                    keepRawData = true;
                }
            }
        }
        if (!keepRawData) {
            // The frx keys are removed first so values from the caller never survive, then set to
            // true only when full-page applies, for example giving
            // {"0":"abc","frx_full_page":true}.
            jsonObject.remove("frx_full_page");
            jsonObject.remove("frx_defers_full_screen_result");
            if (zIsGateEnabled2) {
                Boolean boolVal = CollectionFactory.trueBoolean();
                jsonObject.addProperty("frx_full_page", boolVal);
                if (defersFullScreenResult) {
                    jsonObject.addProperty("frx_defers_full_screen_result", boolVal);
                }
            }
            // An empty object becomes null, which is sent below as an empty string.
            if (jsonObject.size() == 0) {
                additionalData = null;
            } else {
                additionalData = gson2.toJson(jsonObject);
            }
        }
        AbstractMap params = CoroutineErrors.newMap();
        Boolean boolTrue = true;
        // Each required parameter sets its bit as it is added: bit 2 is reportable_id, bit 1
        // location and bit 0 entry_point.
        BitSet providedParams = BitSets.create(3);
        params.put("reportable_id", reportableId);
        providedParams.set(2);
        Locale locale = Locale.US;
        // Locale.US gives a lowercase form that does not depend on the device language.
        params.put("location", location.toLowerCase(locale));
        providedParams.set(1);
        params.put("entry_point", str.toLowerCase(locale));
        providedParams.set(0);
        params.put("additional_data", additionalData == null ? "" : additionalData);
        // Every required parameter must have been set
        if (providedParams.nextClearBit(0) < 3) {
            throw AnimationUtils2.missingRequiredParams();
        }
        // Builds a second map from the params, each entry mapped through EntryMapper, to send
        // beside the unchanged copy.
        LinkedHashMap mapNewMap = CoroutineErrors.newMap();
        Iterator it = CollectionFactory.entryIterator(params);
        while (it.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(it);
            StateUtils.putEntryMapped(entry.getKey(), mapNewMap, entry, EntryMapper.INSTANCE);
        }
        Map paramsCopy = MapFactory2.copyOf(params);
        String appName = ResourceStrings.getString(1174);
        GarvoriaRequest garvoriaRequest = new GarvoriaRequest(boolTrue, null, appName, null, null, paramsCopy, mapNewMap, 719983200, 0L, true);
        // Receives the performance logger so the marker started above can be finished by the
        // report callbacks.
        ReportListener reportListener = new ReportListener(qPLInstance, reportingCoordinator);
        Preconditions2.checkNotNull(context);
        GarvoriaLauncher garvoriaLauncher = GarvoriaLauncher.getInstance(context);
        Object option;
        // Full-page reports use the full-page option and sheet reports the sheet option, each
        // carrying the dismiss action from the listener setup when one exists.
        if (zIsGateEnabled2) {
            SwitchedThunk2 dismissThunk = dismissAction != null ? SwitchedThunk2.of(dismissAction, 138) : null;
            FullPageReportOption fullPageOption = new FullPageReportOption(0);
            option = fullPageOption;
            fullPageOption.dismissThunk = dismissThunk;
        } else {
            context.getString("PROFILE_SUBMIT_FEEDBACK".equalsIgnoreCase(str) ? 2132024018 : 2132024017);
            SwitchedThunk2 dismissThunk = dismissAction != null ? SwitchedThunk2.of(dismissAction, 137) : null;
            SheetReportOption sheetOption = new SheetReportOption();
            option = sheetOption;
            sheetOption.dismissThunk = dismissThunk;
        }
        garvoriaRequest.show(context, garvoriaLauncher, reportListener, Arrays.copyOf(new IdProvider2[] {(IdProvider2) option}, 1));
    }

    /**
     * Returns whether reporting is offered for surface str and entry point str2, with a null entry
     * point handled as "UNKNOWN".
     */
    public static boolean shouldOfferReport(ReportingCoordinator reportingCoordinator, String str, String str2) {
        if (str2 == null) {
            str2 = "UNKNOWN";
        }
        // Ad entry points are checked against one gate and all others against a second, so each
        // group can be switched on its own.
        boolean z = str2.equals("REPORT_AD_BUTTON") || str2.equals(StringTable.lookupString(101));
        boolean zIsGateEnabled = CoroutineErrors.isGateEnabled(MobileConfigProvider.getConfig(), 36319523355507485L);
        boolean zIsGateEnabled2 = CoroutineErrors.isGateEnabled(MobileConfigProvider.getConfig(), 36319523355245339L);
        boolean zIsGateEnabled3 = CoroutineErrors.isGateEnabled(MobileConfigProvider.getCachedConfig(), 72339545759615840L);
        reportingCoordinator.reportingConfigLock.get();
        // The "p92_post_fb_tisu" surface is also allowed when the cached gate is on, whatever the
        // entry-point gates say.
        boolean isTisuSurface = str.equals("p92_post_fb_tisu") && zIsGateEnabled3;
        // The block list key joins surface and entry point, such as
        // "p92_post_fb_tisu:CHEVRON_BUTTON"; a match turns reporting off even when a gate would
        // allow it.
        String surfaceKey = str.concat(":").concat(str2);
        boolean notBlocked = !MobileConfigUnsafeContext.A00(MobileConfigProvider.getConfig(), 36882473308849575L).contains(surfaceKey);
        return ((z && zIsGateEnabled) || (!z && zIsGateEnabled2) || isTisuSurface) && notBlocked;
    }
}
