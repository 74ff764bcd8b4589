/*
 * Describes a stricter variant of the effect-prefetch job that runs on a 24-hour interval only
 * while the app is in the background, the battery is not low, the user is logged in, the network
 * is unmetered and the device is charging. It reads the same PrefetchGate service (230539) as
 * RtcEffectPrefetchWorkerInfo, so both jobs follow one enabled flag. The job object comes from the
 * RtcIdealConditionsEffectPrefetchProvider singleton.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class RtcIdealConditionsEffectPrefetchWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "RtcIdealConditionsEffectPrefetchWorkerInfo";
    public final ServiceLocator7 effectPrefetcher;
    public final Supplier2 workerProvider;

    public RtcIdealConditionsEffectPrefetchWorkerInfo() {
        ServiceLocator7 lazyOf = ServiceLocator8.lazyOf(230539);
        this.workerProvider = RtcIdealConditionsEffectPrefetchProvider.INSTANCE;
        this.effectPrefetcher = lazyOf;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms.
        return 24 * 60 * 60 * 1000;
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        Integer limits = LazyMode.RESTRICTED;

        ConditionsBuilder constraints = new ConditionsBuilder();
        ConditionsBuilder.add(constraints, AppState4.BACKGROUND);
        ConditionsBuilder.add(constraints, BatteryLevel.NOT_LOW);
        ConditionsBuilder.add(constraints, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(constraints, NetworkState.CONNECTED_UNMETERED);
        ConditionsBuilder.add(constraints, ChargingState.CHARGING);
        // Limits are LazyMode.RESTRICTED, where the state-change variant uses NORMAL.
        constraints.limits.value = limits;
        return constraints.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        // The session is checked before the gate is resolved; its value is not otherwise used.
        Preconditions2.checkNotNull(userSession);
        return ((PrefetchGate) ServiceLocator7.resolve(this.effectPrefetcher)).isEnabled();
    }

    @Override
    public final String getFriendlyName() {
        return "RtcIdealConditionsEffectPrefetchWorker";
    }
}
