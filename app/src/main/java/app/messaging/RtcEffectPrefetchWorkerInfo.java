/*
 * Describes an effect-prefetch background job that the scheduler triggers on state changes, with a
 * 24-hour interval value. It needs the app in the background, a battery that is not low, a
 * logged-in user and a connected network. The job object comes from the shared
 * RtcEffectPrefetchProvider singleton, and whether it may run is decided by the PrefetchGate held
 * in effectPrefetcher.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class RtcEffectPrefetchWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "RtcEffectPrefetchWorkerInfo";
    public final ServiceLocator7 effectPrefetcher;
    public final Supplier2 workerProvider;

    public RtcEffectPrefetchWorkerInfo() {
        // Service 230539 is held as a ServiceLocator7 handle and read through its provider only in
        // isWorkerEnabled.
        ServiceLocator7 lazyOf = ServiceLocator8.lazyOf(230539);
        this.workerProvider = RtcEffectPrefetchProvider.INSTANCE;
        this.effectPrefetcher = lazyOf;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        return 1000 * 60 * 60 * 24; // 24 hours
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        Integer NORMAL = LazyMode.NORMAL;
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, AppState4.BACKGROUND);
        ConditionsBuilder.add(builder, BatteryLevel.NOT_LOW);
        ConditionsBuilder.add(builder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(builder, NetworkState.CONNECTED);
        // Limits are LazyMode.NORMAL, where the ideal-conditions variant uses RESTRICTED.
        builder.limits.value = NORMAL;
        return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        // STATE_CHANGE, unlike the sibling workers in this package, which return INTERVAL.
        return ScheduleType.STATE_CHANGE;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        // The session is checked before the gate is read; it is not otherwise used.
        Preconditions2.check(userSession, 0);
        return ((PrefetchGate)this.effectPrefetcher.provider.get()).isEnabled();
    }

    @Override
    public final String getFriendlyName() {
        return "RtcEffectPrefetchWorker";
    }
}
