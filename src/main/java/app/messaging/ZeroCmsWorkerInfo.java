/*
 * Schedules the periodic ZeroCms worker with login and connection constraints. The interval is
 * read once from config in hours, converted to milliseconds and cached in a field. Long.MAX_VALUE
 * marks the field as unread. Enabling depends on an optional service: when it is absent the worker
 * is off, otherwise its flag check decides.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.base.Optional;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo for the periodic ZeroCms worker, gated on the zero_cms_read_for_fb4a flag.
 */
public final class ZeroCmsWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "ZeroCmsConditionalWorkerInfo";
    /**
     * Resolved once at construction; it may be absent, which isWorkerEnabled treats as disabled.
     */
    public final Optional zeroCmsOptional = ServiceLocator6.getOptional(137);
    // Long.MAX_VALUE means the interval has not been read yet.
    public long cachedIntervalMs = Long.MAX_VALUE;

    public final Supplier2 supplier = new SwitchProvider(this, 36);

    @NeverInline
    public ZeroCmsWorkerInfo() {
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        if (cachedIntervalMs == Long.MAX_VALUE) {
            long intervalHours = ((MobileConfigUnsafeContext)
                  MobileConfigProvider.getDefaultConfig())
                  .BoV(
                        36591978902126997L);
            // For example, 12 hours becomes 43200000 ms, and later calls return this cached value
            // without reading config again.
            cachedIntervalMs = intervalHours * 3600000L;
        }
        return cachedIntervalMs;
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(conditionsBuilder, NetworkState.CONNECTED);
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        // isPresent is checked first, so get is only called on a present Optional.
        return this.zeroCmsOptional.isPresent() &&
              ((FeatureFlags8) this.zeroCmsOptional.get()).isEnabled("zero_cms_read_for_fb4a");
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }
}
