/*
 * Schedules story cache cleaning every two hours while the app is in background and the battery is
 * not low. It is always enabled and needs no login or network condition. The constraints are
 * rebuilt on each call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo for the periodic story cache cleaning worker.
 */
public final class CleanStoryCacheWorkerInfo
      implements ConditionalWorkerInfo {

    private static final String LOG_TAG = "CleanStoryCacheConditionalWorkerInfo";

    /**
     * Per-instance supplier built with index 8.
     */
    public final Supplier2 supplier
          = new IndexedProvider3(8);

    @NeverInline
    public CleanStoryCacheWorkerInfo() {
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        // 7200000 ms is 2 hours.
        return 7200000;
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, AppState4.BACKGROUND);
        ConditionsBuilder.add(conditionsBuilder, BatteryLevel.NOT_LOW);
        // Only app state and battery are required, so this can run logged out and offline.
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        return true;
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }
}
