/*
 * Schedules a daily clock-skew check that needs login and a network connection. isWorkerEnabled
 * first reads the network status provider. Only when it reports ATTACHED does it read the global
 * AUTO_TIME setting through the content resolver. The worker is enabled only when the status is
 * attached and automatic time is off. The constraints are built once in a static block and shared
 * by all instances.
 */
package app.messaging;

import android.content.ContentResolver;
import android.provider.Settings;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

/**
 * WorkerInfo to check for clock skew on the device. It only runs while automatic
 * date and time is turned off.
 */
public final class ClockSkewCheckWorkerInfo implements ConditionalWorkerInfo {
    private static final String LOG_TAG = "ClockSkewCheckConditionalWorkerInfo";

    /**
     * Built once at class load and returned unchanged by every getWorkerConstraints call.
     */
    public static final WorkerConditions constraints;

    static {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, LoginState2.LOGGED_IN);
        ConditionsBuilder.add(conditionsBuilder, NetworkState.CONNECTED);
        constraints = conditionsBuilder.build();
    }

    public final Provider4 contextProvider
          = new ComponentLocator(49181);

    public final Provider4 networkStatusProvider
          = new ComponentLocator(131270);

    public final Supplier2 supplier = new SwitchProvider(this, 35);

    @NeverInline
    public ClockSkewCheckWorkerInfo() {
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
        return constraints;
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        boolean enabled = true;
        Object status = networkStatusProvider.get();
        if (status == AttachmentMode.ATTACHED) {
            ContentResolver resolver = ((ContentResolverHolder) contextProvider.get()).resolver;
            // A missing setting reads as 0, which counts as automatic time being off and keeps the
            // worker enabled; any nonzero value disables it.
            if (Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 0) != 0) {
                enabled = false;
            }
        } else {
            // Any status other than ATTACHED, including null, disables the worker without touching
            // the settings.
            enabled = false;
        }
        return enabled;
    }

    @Override
    public String getFriendlyName() {
        return LOG_TAG;
    }
}
