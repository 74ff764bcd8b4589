/*
 * Schedules a daily worker that requires background and login. The application context is captured
 * at construction and used by isWorkerEnabled. That check requires three things to be true: a
 * config boolean, the enabled status from the gate returned by tosProvider, and the accepted flag
 * from TosStatusHelper. Any Throwable raised during these checks is logged and treated as
 * disabled.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

/**
 * WorkerInfo for the logged-in Oxygen terms of service acceptance worker.
 */
public final class OxygenTosAcceptWorkerInfo implements ConditionalWorkerInfo {

    public final Context context;

    public final Provider4 tosProvider
          = new ColorSchemeProvider2(132939);
    /**
     * Supplier created per instance with index 10.
     */
    public final Supplier2 supplier = new IndexedProvider3(10);

    @NeverInline
    public OxygenTosAcceptWorkerInfo() {
        Application application = AppContextProvider.application;
        // Falls back to AppContextProvider.get() when no application object has been set
        // yet.
        this.context = application == null ? AppContextProvider.get() : application;
    }

    private static final String LOG_TAG = "OxygenLoggedInTosAcceptConditionalWorkerInfo";

    @Override
    public Supplier2 getWorkerConfig(com.facebook.auth.usersession.FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(com.facebook.auth.usersession.FbUserSession session) {
        // 24 hours converted to 86400000 ms.
        return TimeUnit.HOURS.toMillis(
              24);
    }

    @Override
    public WorkerConditions getWorkerConstraints(com.facebook.auth.usersession.FbUserSession session) {
        ConditionsBuilder conditionsBuilder = new ConditionsBuilder();
        ConditionsBuilder.add(conditionsBuilder, AppState4.BACKGROUND);
        ConditionsBuilder.add(conditionsBuilder, LoginState2.LOGGED_IN);
        return conditionsBuilder.build();
    }

    @Override
    public ScheduleType getWorkerResult(com.facebook.auth.usersession.FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(com.facebook.auth.usersession.FbUserSession session) {
        try {
            // The checks run left to right and stop at the first false, so the provider and the
            // helper are reached only when the earlier checks pass.
            return ((MobileConfigUnsafeContext)
                  MobileConfigProvider.getConfig())
                  .B1R(
                        72341233678163899L)
                  && ((CrossUniverseGate) this.tosProvider.get())
                  .getStatus().enabled
                  && TosStatusHelper.getStatus(this.context).accepted;
        } catch (Throwable e) {
            // Catching Throwable means errors as well as exceptions disable the worker instead of
            // propagating to the scheduler.
            Logger5.error(LOG_TAG, "Error in shouldExecuteConditionalWorker", e);
            return false;
        }
    }

    @Override
    public String getFriendlyName() {
        return "OxygenLoggedInTosAcceptConditionalWorker";
    }
}
