/*
 * Schedules a daily remote user check that needs a connection, background, login and non-low
 * battery. It is enabled only while the network status provider reports ATTACHED, which is checked
 * on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo for the daily remote user verification worker.
 */
public final class VerifyRemoteUserWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "VerifyRemoteUserConditionalWorkerInfo";

    /**
     * Uses the same component index as the network status provider in ClockSkewCheckWorkerInfo.
     */
    public final Provider4 networkStatusProvider
          = new ComponentLocator(131270);

    public final Supplier2 supplier = new SwitchProvider(this, 29);

    @NeverInline
    public VerifyRemoteUserWorkerInfo() {
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        // 86400000 ms is 24 hours.
        return 86400000;
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, NetworkState.CONNECTED);
        ConditionsBuilder.add(conditionsBuilder, AppState4.BACKGROUND);
        ConditionsBuilder.add(conditionsBuilder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(conditionsBuilder, BatteryLevel.NOT_LOW);
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        // Reference comparison; any other status, including null, disables the worker.
        return networkStatusProvider.get()
              == AttachmentMode.ATTACHED;
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }

}
