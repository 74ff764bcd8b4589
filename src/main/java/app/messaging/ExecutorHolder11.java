/*
 * Groups a shared provider, the local executor and a BackgroundTaskRunner, each obtained when the
 * holder is built.
 */
package app.messaging;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder11 {
    public final ServiceLocator7 provider = RectFactory.sharedProvider();
    public final ExecutorService executor = InternalHelpers.getLocalExecutor();
    public final BackgroundTaskRunner service = (BackgroundTaskRunner) ServiceLocator6.get(32881);
}
