/*
 * One receiver type serves three broadcasts, selected by kind, with target cast to the type that
 * kind expects. Kind 0 replays offline mutations on an executor when a connection is reported.
 * Kind 1 toggles the current trace session. Any other kind only stops a running trace. A target of
 * the wrong type for its kind fails at the cast.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.executor.OfflineMutationsManager;
import com.facebook.profilo.module.NotificationControls;

import java.util.concurrent.Executor;

public final class MultiActionReceiver implements BroadcastHandler {
    public final int kind;
    /**
     * Untyped target whose real type is fixed by kind: an OfflineMutationsManager for kind 0, and
     * NotificationControls for every other kind.
     */
    public final Object target;

    public MultiActionReceiver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        switch (this.kind) {
            case 0:
                int begin = TraceLogger2.begin(-1131196321);
                OfflineMutationsManager offlineMutationsManager = (OfflineMutationsManager) this.target;
                // When offline, no task is queued. The session is looked up from the service
                // registry only when a task will be submitted, and the trace section is closed on
                // both paths.
                if (offlineMutationsManager.connectionMonitor.isConnected()) {
                    FbUserSession session = ((UserSessionProvider) ServiceRegistry.get(ServiceLocatorKeys.currentScope(), 82373)).getCurrentSession();
                    ((Executor) offlineMutationsManager.executorProvider.get()).execute(new MutationTask(context, session, this));
                }
                TraceLogger2.end(-1641951599, begin);
                return;
            case 1:
                NotificationControls notificationControls = (NotificationControls) this.target;
                // Holding the controls' monitor makes the A05 check and the start or stop it
                // selects happen as one step with respect to other code locking the same object.
                synchronized (notificationControls) {
                    // When A05 is set, the current session is stopped. Otherwise a session is
                    // started only if one exists and the controller has an active trace, after
                    // TraceStarter prepares it.
                    if (notificationControls.A05) {
                        TraceSession traceSession = TraceSession.current;
                        if (traceSession != null) {
                            traceSession.stop(null, TraceType.DEFAULT, 0L);
                        }
                    } else {
                        TraceSession traceSession2 = TraceSession.current;
                        if (traceSession2 != null && TraceController.getInstance().activeTrace != null) {
                            TraceStarter.prepare(traceSession2);
                            if (!traceSession2.start(0L, TraceType.DEFAULT, 1)) {
                                // A failed start is reported to the user with a short toast;
                                // duration 0 is Toast.LENGTH_SHORT.
                                Toast.makeText(AppContextProvider.get(), "Unable to start the Trace. Try again.", 0).show();
                            }
                        }
                    }
                }
                return;
            default:
                // Unlike kind 1, this branch never starts tracing. When A05 is clear it does
                // nothing.
                NotificationControls notificationControls2 = (NotificationControls) this.target;
                synchronized (notificationControls2) {
                    if (notificationControls2.A05) {
                        TraceSession traceSession3 = TraceSession.current;
                        if (traceSession3 != null) {
                            traceSession3.stop(null, TraceType.DEFAULT, 0L);
                        }
                    }
                }
                return;
        }
    }
}
