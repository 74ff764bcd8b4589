/*
 * Describes a job on a config-driven interval that needs login, connectivity and a battery that is
 * not low. The constructor creates three dependencies through ProviderFactory2, and only
 * isWorkerEnabled reads them through their providers. It combines a sync-state test, a search
 * config flag, an eligibility check and a debug-build check, and a final config flag decides. The
 * job object comes from the MessagingBlendedSearchScoreSyncProvider singleton.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class MessagingBlendedSearchScoreSyncWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "MessagingBlendedSearchScoreSyncWorkerInfo";
    public final ServiceLocator7 searchConfig;
    public final ServiceLocator7 searchLineScorer;
    public final ServiceLocator7 syncState;
    public final Supplier2 workerProvider;

    public MessagingBlendedSearchScoreSyncWorkerInfo() {
        this.searchLineScorer = ProviderFactory2.create(133180);
        this.searchConfig = ProviderFactory2.create(82491);
        this.syncState = ProviderFactory2.create(131270);
        this.workerProvider = MessagingBlendedSearchScoreSyncProvider.INSTANCE;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        Preconditions2.check(userSession, 0);
        MobileConfigUnsafeContext config = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig());
        // The interval is taken as the config returns it; this method applies no fallback, unlike
        // the contacts worker's 24-hour default.
        return config.BoV(36591751267614720L);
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
        Preconditions2.check(userSession, 0);
        // The sync state must be anything but AppState2.IDLE, and then the search config flag is
        // off, the user is not eligible, or the build is a debug build. When both hold, the result
        // is the negation of the second config flag. Example: non-idle state, flag on, an eligible
        // user and a release build fail the middle test and return false.
        if (this.syncState.provider.get() != AppState2.IDLE
                && (!((MobileConfigUnsafeContext) ((ConfigContext) ((InboxUnitGate) this.searchConfig.provider.get())
                    .config.provider.get())).B1R(36313600595467052L)
                || !((AvatarEligibilityChecker) this.searchLineScorer.provider.get()).isEligible(userSession)
                || DebugBuildFlags.isDebugBuild)) {
            return !((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36310276290772992L);
        }
        return false;
    }

    @Override
    public final String getFriendlyName() {
        return "MessagingBlendedSearchScoreSyncWorkerInfo";
    }
}
