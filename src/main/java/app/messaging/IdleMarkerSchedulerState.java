/*
 * Holds providers and callbacks for scheduling a refresh task with a user session; scheduleRefresh
 * records the session and submits refreshTask to the executor.
 */
package app.messaging;

import android.os.MessageQueue;

import com.facebook.auth.usersession.FbUserSession;

public final class IdleMarkerSchedulerState
{
    public final ServiceLocator7 handlerProvider = ProviderFactory2.create(131141);
    public final ServiceLocator7 configProvider = ProviderFactory2.create(213010);
    public final ServiceLocator7 executorProvider = ProviderFactory2.create(16432);
    public final MessageQueue.IdleHandler idleHandler = new IdleMarkerIdleHandler(this);
    public final Runnable refreshTask = new IdleMarkerScheduleRunnable(this);
    public FbUserSession session;
    public Runnable pendingTask;
    public boolean scheduled;

    public final void scheduleRefresh(FbUserSession fbUserSession)
    {
        // While scheduled is true the call returns early and the session already stored is kept.
        if (scheduled) {
            return;
        }
        session = fbUserSession;
        ((CancelSignal2) executorProvider.idiomInspectorProvider.get()).schedule(refreshTask);
    }
}
