/*
 * Requests a full refresh with reason DELTA_SNAPSHOT_REQUEST when run. It reads the current
 * default sync token for the controller's session, packs the reason, that token and a component
 * into a Bundle, and submits a force_full_refresh operation. A callback is then attached to the
 * result through the controller's executor.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.sync.analytics.FullRefreshReason;

public final class HmpsRequestDeltaSnapshotRunnable implements Runnable {

    public static final String __redex_internal_original_name = "HMPSController$requestDeltaSnapshot$1";
    public final TaskRunner4 controller;

    public HmpsRequestDeltaSnapshotRunnable(TaskRunner4 taskRunner4) {
        this.controller = taskRunner4;
    }

    public final void run() {
        TaskRunner4 taskRunner = this.controller;
        FbUserSession fbUserSession = taskRunner.userSession;
        // The session is checked before any service lookup, because the per-session token provider
        // below is resolved with it.
        Preconditions2.checkSessionValid(fbUserSession, 1);
        ValueHolder valueHolder = (ValueHolder) ServiceLocator6.getService(83219);
        FullRefreshReason fullRefreshReason = FullRefreshReason.DELTA_SNAPSHOT_REQUEST;
        SyncTokenProvider tokenProvider = (SyncTokenProvider) ServiceLocator.getService(fbUserSession, 132719);
        ComponentH component = valueHolder.value;
        String syncToken = tokenProvider.getSyncToken(SyncTokenKeys.DEFAULT);
        Bundle bundle = CollectionFactory.createBundle();
        bundle.putParcelable("fullRefreshReason", fullRefreshReason);
        // The token read at this moment is sent as the one to replace.
        bundle.putString("syncTokenToReplace", syncToken);
        CallbackNotificationFallback.attachComponent(bundle, component);
        BlueServiceOperationFactory blueServiceOperationFactory = ComponentFactory2.getBlueServiceOperationFactory();
        ResultFuture3 result = AppUtils.createPfResult(OperationExecutor.submit(bundle, fbUserSession, CallerContext.fromName("HMPSController"), blueServiceOperationFactory, "force_full_refresh", 1250522494), true);
        RefreshCallback4 callback = new RefreshCallback4(taskRunner, 10);
        // The callback is registered with the controller's executor, so handling the result is
        // handed to that executor.
        FutureCallbacks.addCallback(taskRunner.executor, callback, result);
    }
}
