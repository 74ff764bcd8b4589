/*
 * Schedules the page id worker every four hours, and isWorkerEnabled always returns true. The
 * constraints are rebuilt on each call. They allow foreground or background and require a
 * connection and non-low battery.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo that schedules the MobileConfig page id worker every four hours.
 */
public final class MobileConfigPageIdWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "MobileConfigPageIdConditionalWorkerInfo";

    /**
     * Shared singleton supplier, so every worker config request returns the same object.
     */
    public final Supplier2 supplier = PageIdSupplierHolder.INSTANCE;

    @NeverInline
    public MobileConfigPageIdWorkerInfo() {
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        // 14400000 ms is 4 hours.
        return 14400000;
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        // FOREGROUND_OR_BACKGROUND lets this worker run while the app is visible, unlike the
        // background-only workers here.
        ConditionsBuilder.add(conditionsBuilder, AppState4.FOREGROUND_OR_BACKGROUND);
        ConditionsBuilder.add(conditionsBuilder, NetworkState.CONNECTED);
        ConditionsBuilder.add(conditionsBuilder, BatteryLevel.NOT_LOW);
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
