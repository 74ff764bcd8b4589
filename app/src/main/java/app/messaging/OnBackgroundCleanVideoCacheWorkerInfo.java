/*
 * Schedules video cache cleanup every two hours in background with non-low battery.
 * isWorkerEnabled always returns true. It first calls ServiceLocator4.initialize with the session,
 * so every enablement check has that side effect before answering.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo to trigger background cleanup of video cache files.
 */
public final class OnBackgroundCleanVideoCacheWorkerInfo implements ConditionalWorkerInfo {
    /**
     * Shared singleton supplier; the worker is looked up only when get is called.
     */
    public final Supplier2 supplier = OnBackgroundCleanSupplierHolder.INSTANCE;

    @NeverInline
    public OnBackgroundCleanVideoCacheWorkerInfo() {
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        return 7200000;  // 2 hours in milliseconds
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, AppState4.BACKGROUND);
        ConditionsBuilder.add(conditionsBuilder, BatteryLevel.NOT_LOW);
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        // This runs on every check, not just the first, since nothing here records that it already
        // happened.
        ServiceLocator4.initialize(session, 49266);
        return true;
    }

    @Override
    public String getFriendlyName() {
        return "OnBackgroundCleanVideoCacheConditionalWorkerInfo";
    }
}
