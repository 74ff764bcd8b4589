/*
 * Makes the scheduler of the application's init tasks with the given number of threads.
 */
package app.messaging;

import android.app.Application;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class AppInitSchedulerFactory {

    public static AppInitScheduler create(Application application, SectionTracer tracer,
            ThreadFactory factory, int threads) {
        return new AppInitScheduler(tracer, Executors.newFixedThreadPool(threads, factory));
    }
}
