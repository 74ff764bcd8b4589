/*
 * Schedules a search store sync in background while logged in. Unlike the others, getWorkerConfig
 * builds a new session-scoped supplier on each call. The interval and the enabled flag are both
 * read from config on every call, each after resolving the shared provider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo for the periodic search persistent store sync worker.
 */
public final class SearchPersistentStoreSyncWorkerInfo implements ConditionalWorkerInfo {
    public final ServiceLocator7 provider =
          ProviderFactory2.create(114693);

    @NeverInline
    public SearchPersistentStoreSyncWorkerInfo() {
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        // A fresh supplier bound to the given session and index 5 is returned on every call, so
        // callers never share one.
        return new SessionScopedSupplier(session, 5);
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        provider.provider.get();
        // The config value is returned as is, with no unit conversion or fallback, so a zero or
        // negative value reaches the scheduler unchanged.
        return ((MobileConfigUnsafeContext)
              MobileConfigProvider.getConfig())
              .BoV(
                    72622949173364143L);
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, AppState4.BACKGROUND);
        ConditionsBuilder.add(conditionsBuilder, LoginState2.LOGGED_IN);
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        provider.provider.get();
        // Unlike the interval, this takes no session argument into account; only the config flag
        // decides.
        return ((MobileConfigUnsafeContext)
              MobileConfigProvider.getConfig())
              .B1R(
                    72341474197447212L);
    }

    @Override
    public String getFriendlyName() {
        return "SearchPersistentStoreSyncWorker";
    }
}
