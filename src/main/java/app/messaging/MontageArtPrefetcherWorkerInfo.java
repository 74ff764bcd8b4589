/*
 * Schedules a daily prefetch that needs background, non-low battery, login and an unmetered
 * connection. The constructor resolves the application context, creates the supplier and builds
 * the constraints once. getWorkerConstraints therefore returns the same object on every call.
 * Enabling is a config boolean read on each check.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * WorkerInfo for the daily montage art prefetch worker.
 */
public final class MontageArtPrefetcherWorkerInfo implements ConditionalWorkerInfo {

    public final WorkerConditions constraints;
    public final Context context;
    public final Supplier2 supplier;

    public MontageArtPrefetcherWorkerInfo() {
        Application application = AppContextProvider.application;
        // Falls back to AppContextProvider.get() while no application object is set.
        this.context = application == null ? AppContextProvider.get() : application;
        this.supplier = new SwitchProvider(this, 22);
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, AppState4.BACKGROUND);
        ConditionsBuilder.add(builder, BatteryLevel.NOT_LOW);
        ConditionsBuilder.add(builder, LoginState2.LOGGED_IN);
        // Requires CONNECTED_UNMETERED rather than the plain CONNECTED used by the other workers
        // here.
        ConditionsBuilder.add(builder, NetworkState.CONNECTED_UNMETERED);
        this.constraints = builder.build();
    }

    @Override
    public Supplier2 getWorkerConfig(FbUserSession session) {
        return this.supplier;
    }

    @Override
    public long getWorkerInterval(FbUserSession session) {
        // 86400000 ms is 24 hours.
        return 86400000; // One day interval
    }

    @Override
    public WorkerConditions getWorkerConstraints(FbUserSession session) {
        return this.constraints;
    }

    @Override
    public ScheduleType getWorkerResult(FbUserSession session) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public boolean isWorkerEnabled(FbUserSession session) {
        // Read fresh on every check, with false passed along with the key.
        return
              ((MobileConfigUnsafeContext)
                    MobileConfigProvider.getDefaultConfig())
                    .B1S(
                          36318758856767233L,
                          false);
    }

    @Override
    public String getFriendlyName() {
        return "MontageArtPrefetcherWorkerInfo";
    }
}
