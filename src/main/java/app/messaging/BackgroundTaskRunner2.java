/*
 * A singleton TriggerListener that hands launch and background callbacks to one shared
 * single-thread executor, so LaunchTask and BackgroundTask runs execute one at a time, in
 * submission order.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTaskRunner2 implements TriggerListener {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final BackgroundTaskRunner2 INSTANCE = new BackgroundTaskRunner2();

    public boolean initialized = false;

    @Override
    public void onLaunch() {
        executor.execute(new LaunchTask());
    }

    @Override
    public void onBackground() {
        executor.execute(new BackgroundTask());
    }

}
