/*
 * Configures a worker that is always enabled and requires login with the app in background. It
 * returns STATE_CHANGE rather than INTERVAL as its schedule type. Its interval is read from
 * config, given in hours.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * WorkerInfo for the graph cursor database worker, run on state changes.
 */
public final class GraphCursorDatabaseWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "GraphCursorDatabaseConditionalWorkerInfo";

    /**
     * Supplier built per instance from this object and index 8.
     */
    public final Supplier2 supplier
          = new SwitchProvider(this, 8);

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    /**
     * Converts hours to milliseconds on every call without caching; for example, 6 hours gives
     * 21600000 ms.
     */
    @Override
    public long getWorkerInterval(FbUserSession session) {
        // The configured value is in hours.
        return ((MobileConfigUnsafeContext)
                    MobileConfigProvider.getDefaultConfig())
                    .BoV(
                          36592743404929970L) * 3600000L;
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(conditionsBuilder, AppState4.BACKGROUND);
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        // The only worker here returning STATE_CHANGE instead of INTERVAL.
        return ScheduleType.STATE_CHANGE;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        return true;
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }
}
