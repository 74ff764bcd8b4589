/*
 * Schedules story video cache cleanup in background with non-low battery. The constructor resolves
 * the context, looks up a service, then builds a StoryVideoCacheEvictionHelper. The interval and
 * the enabled flag are memoized in the helper's nullable fields: the first call computes them and
 * later calls reuse them. The enabled value comes from the helper's VideoCacheConfig.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo for the periodic story video cache cleanup worker.
 */
public final class StoryVideoCacheCleanupWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "StoryVideoCacheCleanupConditionalWorkerInfo";
    public final Context context;
    public final StoryVideoCacheEvictionHelper cacheCleanupHelper;
    public final Supplier2 supplier;

    @NeverInline
    public StoryVideoCacheCleanupWorkerInfo() {
        Application application = AppContextProvider.application;
        this.context = application == null ? AppContextProvider.get() : application;
        // Looks up the video cache service before the eviction helper is built.
        ServiceLocator5
              .getService(
                    49212);
        // The helper must be built after the context field is set, because it receives
        // this.context.
        this.cacheCleanupHelper = new StoryVideoCacheEvictionHelper(this.context);

        // Supplier is assigned last, with index 34.
        this.supplier = new SwitchProvider(this, 34);
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        StoryVideoCacheEvictionHelper helper = this.cacheCleanupHelper;
        // Null means not yet computed; once set, the cached value is returned on every later call.
        Number number = helper.cachedIntervalMs;
        long longValue;
        if (number != null) {
            longValue = number.longValue();
        } else {
            ((VideoCacheConfig) helper.supplier.get()).isCacheEnabled();
            // The first computation always yields 7200000 ms (2 hours), after a call on the
            // config.
            longValue = 7200000L;
        }
        helper.cachedIntervalMs = longValue;
        return longValue;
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
        StoryVideoCacheEvictionHelper helper = this.cacheCleanupHelper;
        // Caches the first answer from isCacheEnabled; for example, a false result keeps the
        // worker disabled for the life of this helper.
        Boolean cached = helper.cachedCleanupEnabled;
        boolean booleanValue;
        if (cached != null) {
            booleanValue = cached;
        } else {
            booleanValue = ((VideoCacheConfig) helper.supplier.get()).isCacheEnabled();
        }
        helper.cachedCleanupEnabled = booleanValue;
        return booleanValue;
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }
}
