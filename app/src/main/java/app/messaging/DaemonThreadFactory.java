/*
 * Creates threads named "DeviceListWarmup" and marks them as daemon threads, so they do not keep
 * the JVM alive on their own; one shared instance is exposed.
 */
package app.messaging;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public static final DaemonThreadFactory INSTANCE = new DaemonThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "DeviceListWarmup");
        thread.setDaemon(true);
        return thread;
    }
}
