/*
 * Describes a job on a six-hour interval that needs login, connectivity and a battery that is not
 * low, with default limits. isWorkerEnabled returns false for every session, so the job never
 * reports itself enabled whatever its other settings. Its job object comes from the
 * RankingScoreSyncRetryProvider singleton.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class RankingScoreSyncRetryWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "RankingScoreSyncRetryWorkerInfo";
    public final Supplier2 workerProvider = RankingScoreSyncRetryProvider.INSTANCE;

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        // 21,600,000 ms is six hours.
        return 21600000L;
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
        return false;
    }

    @Override
    public final String getFriendlyName() {
        return __redex_internal_original_name;
    }
}
