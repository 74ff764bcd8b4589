/*
 * Schedules video cache cleanup every two hours in background with non-low battery. Both
 * getWorkerInterval and isWorkerEnabled resolve a holder from the video cache provider. The
 * enabled flag is memoized in that holder, so the first VideoCacheConfig answer is reused by later
 * calls.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo for the periodic video cache cleanup worker.
 */
public final class VideoCacheCleanupWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "VideoCacheCleanupConditionalWorkerInfo";
    /**
     * Resolved at construction; the object it provides is cast to VideoCacheHolder in
     * isWorkerEnabled.
     */
    public final ServiceLocator7 videoCacheProvider = ServiceLocator8.lookup(49213);
    public final Supplier2 supplier = VideoCacheCleanupSupplierHolder.INSTANCE;

    @NeverInline
    public VideoCacheCleanupWorkerInfo() {
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        this.videoCacheProvider.provider.get();
        // Fixed interval of 7200000 ms (2 hours), returned after the provider is resolved.
        return 7200000L;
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
        VideoCacheHolder holder = (VideoCacheHolder) this.videoCacheProvider.provider.get();
        // Null means not yet checked; after the first call the holder keeps the answer, so later
        // config changes are not seen through this method.
        Boolean cached = holder.cachedCleanupEnabled;
        boolean booleanValue;
        if (cached != null) {
            booleanValue = cached;
        } else {
            booleanValue = ((VideoCacheConfig) holder.configProvider.get()).isCacheEnabled();
        }
        holder.cachedCleanupEnabled = booleanValue;
        return booleanValue;
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }
}
