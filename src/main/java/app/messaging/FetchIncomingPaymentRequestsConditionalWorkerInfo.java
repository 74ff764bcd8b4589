/*
 * Describes a background job that runs every six hours while the device is connected, the app is
 * in the background and a user is logged in. The scheduler reads the interval, conditions and
 * schedule type from the getters, asks isWorkerEnabled before a run, and gets the job itself from
 * workerProvider. The job is enabled only when a gatekeeper check passes and the per-session
 * PaymentRequestCache has no request list yet.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class FetchIncomingPaymentRequestsConditionalWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "FetchIncomingPaymentRequestsConditionalWorkerInfo";
    public final Supplier2 workerProvider = new SwitchProvider(this, 31);

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        // 1000 * 60 * 60 * 6 is 21,600,000 ms (six hours); the int product stays far below
        // Integer.MAX_VALUE before it widens to long.
        return 1000 * 60 * 60 * 6;
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, NetworkState.CONNECTED);
        ConditionsBuilder.add(builder, AppState4.BACKGROUND);
        ConditionsBuilder.add(builder, LoginState2.LOGGED_IN);
        return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        if (((GatekeeperChecker2) ServiceLocator6.getService(132340)).isEnabled(25, false)) {
            ImmutableList list;
            PaymentRequestCache cache = (PaymentRequestCache) ServiceLocator4.getService(userSession, 149112);
            // Reading under the cache's own monitor orders this read with any code that sets
            // requests while holding the same lock; the lock is released before the null test.
            synchronized (cache) {
                list = cache.requests;
            }
            // Only fetch while nothing has been cached yet
            if (list == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final String getFriendlyName() {
        return __redex_internal_original_name;
    }
}
