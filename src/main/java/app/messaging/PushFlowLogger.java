/*
 * Records a push notification's progress on two kinds of UserFlowLogger flow. The first is one
 * shared push_to_sync flow, with instance key 0 under GCM_PUSH_TO_SYNC_FLOW_ID. The second is one
 * zero_push flow per notification, keyed by the pnid's hash under GCM_PUSH_FLOW_ID. logFullEvent
 * opens both when a push arrives. The other step methods then mark points on them and end the
 * per-notification flow on rendering, suppression, skip or cancellation. When the matching flow is
 * not open, each step is logged on a short flow that is started and ended at once. The static
 * lastPushTimestamp is shared by all calls and feeds the tszp annotation.
 */
package app.messaging;

import android.app.usage.UsageStatsManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import com.facebook.quicklog.PointEditor;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;

public final class PushFlowLogger implements AnalyticsLogger9 {
    public static final PushFlowLogger INSTANCE = new PushFlowLogger(0);

    /**
     * The default push_to_sync TTL, 180 000 ms, is used when the configured value is not positive.
     */
    private static final long PUSH_TO_SYNC_TTL_MS = 180_000L;

    /**
     * Holds -1 until the first push. Before then, tszp computes now + 1 and is clamped to 604 800
     * 000 ms.
     */
    public static long lastPushTimestamp = -1L;

    public PushFlowLogger() {
    }

    @Override
    public void logName(String pnid) {
        // recordFlowEvent marks the step but never ends the per-notification flow, so the flow is
        // still open for the success end below. If no flow was open, nothing is ended here.
        recordSuccessFlow("generic_notification_rendering", pnid);
        UserFlowLogger u = flowLogger();
        long flow = flowIdFor(pnid);
        recordFlowEvent("generic_notification_rendering", pnid);
        if (u.isOngoingFlow(flow)) {
            u.flowEndSuccess(flow, "rendering generic notification");
        }
    }

    @Override
    public void logValue(String pnid) {
        recordSuccessFlow("generic_notification_scheduled", pnid);
        recordFlowEvent("generic_notification_scheduled", pnid);
    }

    @Override
    public void logTag(String pnid) {
        recordSuccessFlow("generic_notification_worker_start", pnid);
        recordFlowEvent("generic_notification_worker_start", pnid);
    }

    @Override
    public void logMessage(String pnid) {
        recordSuccessFlow("notification_client_notify_new_message", pnid);
        recordFlowEvent("notification_client_notify_new_message", pnid);
    }

    @Override
    public void logError(String key) {                              recordSuccessFlow("process_push_payload_started", key); }

    @Override
    public void logKey(String key) {
        // Suppression cancels the per-notification flow with reason control_message. The shared
        // flow is only annotated.
        recordSuccessFlow("generic_notification_suppressed", key);
        recordFlowEvent("generic_notification_suppressed", key);
        UserFlowLogger u = flowLogger();
        long flow = flowIdFor(key);
        if (u.isOngoingFlow(flow)) {
            u.flowEndCancel(flow, "control_message", "suppressing generic notification");
        }
    }

    @Override
    public void logNamedPair(String key, String reason) {
        // Works like suppression, but the caller's reason becomes the cancel reason.
        recordSuccessFlow("generic_notification_skip", key);
        recordFlowEvent("generic_notification_skip", key);
        UserFlowLogger u = flowLogger();
        long flow = flowIdFor(key);
        if (u.isOngoingFlow(flow)) {
            u.flowEndCancel(flow, reason, "cancelling generic notification");
        }
    }

    @Override
    public void logPair(String pnid, String reason) {
        // Unlike the other steps, this always logs its own short push_to_sync flow, even while the
        // shared one is open. It then ends the per-notification flow as a success that carries the
        // cancel reason.
        long f = startPushFlow("generic_notification_cancelled", pnid, null);
        flowLogger().flowEndSuccess(f);
        recordFlowEvent("generic_notification_cancelled", pnid);
        UserFlowLogger u = flowLogger();
        long ofid = flowIdFor(pnid);
        if (u.isOngoingFlow(ofid)) {
            u.flowAnnotateWithCrucialData(ofid, "cancel_reason", reason);
            u.flowEndSuccess(ofid, "cancelling generic notification");
        }
    }

    @Override
    public void logCount(String pnid, int memState) {
        // pnid must be non-null because flowIdFor hashes it.
        Preconditions2.checkNotNullString(pnid);
        recordFlowEvent("handle_push_notification_with_configs_callback", pnid);
        UserFlowLogger u = flowLogger();
        long flow = flowLogger().generateFlowId(GCM_PUSH_TO_SYNC_FLOW_ID, 0);
        if (!u.isOngoingFlow(flow)) {
            long standalone = startPushFlow("handle_push_notification_with_configs_callback", pnid, memState);
            flowLogger().flowEndSuccess(standalone);
        } else {
            annotateFlowPoint(flow, "handle_push_notification_with_configs_callback");
            u.flowAnnotate(flow, "mem_state_at_callback", memState);
            // Mem states 3 and 4 cancel the shared flow. Mem state 2, for example, only annotates
            // it and leaves it open.
            if (memState == 3 || memState == 4) u.flowEndCancel(flow, "connecting/connected");
        }
    }

    @Override
    public void logFullEvent(
            Integer diff,
            Long ts1,
            Long ts2,
            String pnid,
            String pf,
            String pd,
            String sv,
            String ul,
            String pe) {
        // Set first, so the tszp values annotated below measure from this push and come out near
        // 0.
        lastPushTimestamp = ((Clock3) ServiceLocator6.get(197313)).now();
        UserFlowLogger u = flowLogger();
        long start = flowLogger().generateFlowId(GCM_PUSH_TO_SYNC_FLOW_ID, 0);
        long gcmFlow;
        if (u.isOngoingFlow(start)) {
            // push_to_sync already running: log this push on a separate short-lived flow
            gcmFlow = startPushFlow("zero_push_received", pnid, null);
        } else {
            RuntimeHelpers.getConfigContext().ensureLoaded();
            // configured TTL is in seconds; non-positive falls back to the default
            long configuredTtl = CoroutineUtils.getLongParam(MobileConfigProvider.getConfig(), 72622399417287895L);
            // A configured 60 gives 60 000 ms. A configured 0 or -5 gives 180 000 ms.
            long ttl = configuredTtl > 0L ? configuredTtl * 1000L : PUSH_TO_SYNC_TTL_MS;
            UserFlowConfig cfg = new UserFlowConfig("push_to_sync", false);
            cfg.mTtlMs = ttl;
            u.flowStart(start, cfg);
            annotateFlowPoint(start, "zero_push_received");
            // Here gcmFlow is the shared flow itself, so it stays open after the annotations
            // below.
            gcmFlow = start;
        }
        u.flowAnnotateWithCrucialData(gcmFlow, "wapid", pnid);
        // A null pf or pd is stored as an empty string. sv, ul and pe are stored as given.
        u.flowAnnotate(gcmFlow, "pnid", pf == null ? "" : pf);
        u.flowAnnotate(gcmFlow, "push_infra_notif_id", pd == null ? "" : pd);
        u.flowAnnotate(gcmFlow, "priority_diff", String.valueOf(diff));
        u.flowAnnotate(gcmFlow, "server_push_time", String.valueOf(ts1));
        u.flowAnnotate(gcmFlow, "received_time", String.valueOf(ts2));
        u.flowAnnotate(gcmFlow, "usecase", sv);
        u.flowAnnotate(gcmFlow, "envelope_class", ul);
        u.flowAnnotate(gcmFlow, "envelope_type", pe);

        DialSettingsWriter c = (DialSettingsWriter) ServiceLocator6.get(131192);
        // With no network info, type and subtype are recorded as -1, state as 5 and the reason as
        // the text null.
        NetworkInfo info = c.getActiveNetworkInfo(10_000L, true);
        u.flowAnnotate(gcmFlow, "network_type", info != null ? info.getType() : -1);
        u.flowAnnotate(gcmFlow, "network_subtype", info != null ? info.getSubtype() : -1);
        NetworkInfo.State state = info != null ? info.getState() : null;
        u.flowAnnotate(gcmFlow, "network_state", state != null ? state.ordinal() : 5);
        u.flowAnnotate(gcmFlow, "is_network_connected", c.isNetworkConnected());
        u.flowAnnotate(gcmFlow, "is_dozing", c.isDozing());
        u.flowAnnotate(gcmFlow, "is_power_saving", c.isPowerSaving());
        String reason = info != null ? info.getReason() : null;
        u.flowAnnotate(gcmFlow, "connect_reason", reason != null ? reason : "null");
        // Milliseconds since the process started, narrowed to int.
        int timeSinceAppStart = (int) (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
        u.flowAnnotateWithCrucialData(gcmFlow, "time_since_app_start_in_ms", timeSinceAppStart);

        // The standby bucket can be read only on API 30 and later, so older devices skip this
        // annotation.
        if (Build.VERSION.SDK_INT >= 30) {
            Object usageStatsManager = AppContextProvider.get().getSystemService("usagestats");
            Preconditions2.checkNotNullWithMessage(usageStatsManager, StringResources.getString(773));
            int standbyBucket = ((UsageStatsManager) usageStatsManager).getAppStandbyBucket();
            u.flowAnnotateWithCrucialData(gcmFlow, StringTable4.getStringByIndex(416), standbyBucket);
        }
        // Only the short flow from the ongoing branch is ended. The shared flow must stay open so
        // that later steps can annotate it.
        if (start != gcmFlow) flowLogger().flowEndSuccess(gcmFlow);

        // Opens the per-notification flow that the later step methods mark and end. An open flow
        // with the same id is kept as it is.
        u.flowStartIfNotOngoing(flowIdFor(pnid), new UserFlowConfig("zero_push", false));
        recordFlowEvent("zero_push_received", pnid);
    }

    // ------------------------------------------------------------------
    // helpers
    // ------------------------------------------------------------------

    public static long flowIdFor(String key) {
        // The instance key is the key's hashCode, so the same pnid always maps to the same flow
        // id. Distinct pnids with equal hashes share one flow. A null key throws.
        return flowLogger().generateFlowId(GCM_PUSH_FLOW_ID, key.hashCode());
    }

    public static UserFlowLogger flowLogger() {
        // The logger is looked up on every call rather than held in a field.
        return (UserFlowLogger) ServiceLocator6.get(131105);
    }

    /** Marks the step on the flow keyed by the id; if none is open, logs it on a fresh flow ended as unexpected. */
    private void recordFlowEvent(String point, String pnid) {
        UserFlowLogger u = flowLogger();
        long flow = flowIdFor(pnid);
        if (u.isOngoingFlow(flow)) {
            annotateFlowPoint(flow, point);
            u.flowAnnotateWithCrucialData(flow, "wapid", pnid);
        } else {
            // The fallback flow's name gets a prefix: point zero_push_received gives
            // generic_notification_zero_push_received, and the flow ends with reason unexpected
            // zero_push_received.
            String typed = StringUtils2.concatStrings("generic_notification_", point);
            String unexpected = StringUtils2.concatStrings("unexpected ", point);

            UserFlowLogger watch = flowLogger();
            // A random key gives the fallback its own flow id instead of the pnid's id, which is
            // not open.
            long flow1 = flowIdFor(CollectionUtils2.randomKey());
            watch.flowStartIfNotOngoing(flow1, new UserFlowConfig(typed, false));
            annotateFlowPoint(flow1, point);
            watch.flowAnnotateWithCrucialData(flow1, "wapid", pnid);
            watch.flowEndSuccess(flow1, unexpected);
        }
    }

    private static final int GCM_PUSH_FLOW_ID = 111681964;
    private static final int GCM_PUSH_TO_SYNC_FLOW_ID = 111675388;

    /** Starts a push_to_sync flow under a random instance key, marks the step on it and returns its id. */
    private long startPushFlow(String point, String pnid, Integer memState) {
        UserFlowLogger u = flowLogger();

        // The instance key is drawn from an interval that starts at 1, while the shared flow uses
        // key 0.
        long userflow = flowLogger().generateFlowId(
                GCM_PUSH_TO_SYNC_FLOW_ID, RangeRandom.nextInt(ThreadAvailability.INSTANCE, new IntInterval(1, 100000)));

        u.flowStart(userflow, new UserFlowConfig("push_to_sync", false));
        annotateFlowPoint(userflow, point);
        u.flowAnnotateWithCrucialData(userflow, "wapid", pnid);
        if (memState != null) u.flowAnnotate(userflow, "mem_state_at_callback", memState.intValue());
        u.flowAnnotate(userflow, "log_and_exit", true);
        // Clamped to seven days before the int cast, so a long gap cannot overflow the annotation.
        int timeSinceLastPush = (int) Math.min(((Clock3) ServiceLocator6.get(197313)).now() - lastPushTimestamp, 604_800_000L);  // 7 days max
        u.flowAnnotateWithCrucialData(userflow, "tszp", timeSinceLastPush);
        return userflow;
    }

    /** Marks the step as a timestamped point on the flow and annotates it with the step name and time since last push. */
    private void annotateFlowPoint(long flow, String point) {
        UserFlowLogger u = flowLogger();
        PointEditor pe = u.markPointWithEditor(flow, point);
        pe.addPointData("ts", ((Clock3) ServiceLocator6.get(197313)).now());
        pe.pointEditingCompleted();
        // The c annotation is overwritten at each step, so it holds the most recent step.
        u.flowAnnotateWithCrucialData(flow, "c", point);

        int timeSinceLastPush = (int) Math.min(((Clock3) ServiceLocator6.get(197313)).now() - lastPushTimestamp, 604_800_000L);  // 7 days max
        u.flowAnnotateWithCrucialData(flow, "tszp", timeSinceLastPush);
    }

    /** Marks the step on the open push_to_sync flow, or logs it on a standalone flow that is ended at once. */
    private void recordSuccessFlow(String point, String pnid) {
        UserFlowLogger u = flowLogger();
        long flow = flowLogger().generateFlowId(GCM_PUSH_TO_SYNC_FLOW_ID, 0);
        if (u.isOngoingFlow(flow)) annotateFlowPoint(flow, point);
        else {
            long flow1 = startPushFlow(point, pnid, null);
            flowLogger().flowEndSuccess(flow1);
        }
    }

    public PushFlowLogger(int i) {
    }
}
