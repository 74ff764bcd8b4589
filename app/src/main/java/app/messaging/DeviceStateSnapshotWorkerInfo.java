/*
 * Describes a background worker to the scheduler. A shared supplier yields the worker. The
 * interval comes from experiment config, with a one-hour fallback. The constraints require
 * background, login, non-low battery and a connection. The worker runs on an interval and is
 * enabled only when two config booleans are both true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class DeviceStateSnapshotWorkerInfo implements ConditionalWorkerInfo {
    /**
     * Shared singleton supplier, so every getWorkerConfig call hands out the same instance.
     */
    public final Supplier2 supplier = WorkerSupplierHolder.INSTANCE;

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        ExperimentConfig experimentConfig = MobileConfigProvider.getConfig();
        MobileConfigOptions mobileConfigOptions = MobileConfigOptions.DEFAULT;
        // The config value is in seconds, and zero or below falls back to 3600000 ms (one hour);
        // for example, 900 becomes 900000 ms.
        long intervalSeconds = ((MobileConfigUnsafeContext) experimentConfig).Bok(mobileConfigOptions, 72625010757470437L);
        if (intervalSeconds > 0) {
            return intervalSeconds * 1000;
        }
        return 3600000;
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, AppState4.BACKGROUND);
        ConditionsBuilder.add(conditionsBuilder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(conditionsBuilder, BatteryLevel.NOT_LOW);
        ConditionsBuilder.add(conditionsBuilder, NetworkState.CONNECTED);
        // The mode is written after the conditions are added and before build, so the built
        // constraints carry it.
        conditionsBuilder.limits.value = LazyMode.UNSET;
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        ExperimentConfig experimentConfig = MobileConfigProvider.getConfig();
        MobileConfigOptions mobileConfigOptions = MobileConfigOptions.DEFAULT;
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) experimentConfig;
        // Both flags must be true, and the second is never read when the first is false because &&
        // short-circuits.
        return context.B1c(mobileConfigOptions, 72343535780640226L)
              && context.B1c(mobileConfigOptions, 72343535780902372L);
    }

    @Override
    public String getFriendlyName() {
        return "M4aDeviceStateSnapshotConditionalWorker";
    }
}
