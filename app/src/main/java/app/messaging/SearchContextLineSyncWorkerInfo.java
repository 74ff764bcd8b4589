/*
 * Describes a daily job needing login, connectivity and a battery that is not low, with default
 * limits. isWorkerEnabled returns false for every session, so the job never reports itself enabled
 * whatever the interval, conditions and schedule type say. Its job object comes from the
 * SearchContextLineSyncProvider singleton.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SearchContextLineSyncWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "SearchContextLineSyncWorkerInfo";
    public final Supplier2 workerProvider;

    @NeverInline
    public SearchContextLineSyncWorkerInfo() {
        this.workerProvider = SearchContextLineSyncProvider.INSTANCE;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        // 86,400,000 ms, computed in int and then widened to long.
        return (long) (1000 * 60 * 60 * 24);
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        Integer limits = LazyMode.DEFAULT;
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(builder, NetworkState.CONNECTED);
        ConditionsBuilder.add(builder, BatteryLevel.NOT_LOW);
        builder.limits.value = limits;
        return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        // The result is constant and does not depend on the session, which may even be null here.
        return false;
    }

    @Override
    public final String getFriendlyName() {
        return __redex_internal_original_name;
    }
}
