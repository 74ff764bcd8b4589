/*
 * Schedules GraphQL queries for safety interventions and hands each result to a callback that
 * carries every request parameter. fetchInterventions builds one query and passes along the
 * caller's callback and session id. fetchInterventionsForThread builds a different query and takes
 * no session id. typeFromCode maps numeric thread type codes to categories.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SafetyInterventionsFetcher {
    public SafetyInterventionsFetcher() {
    }

    public final void fetchInterventions(InterventionsCallback callback, FbUserSession session, InterventionContext storeCtx,
                                         String threadFbId, String accountId, String deviceId, String sessionId,
                                         int pollType) {
        Preconditions2.requireNotNull(threadFbId);
        Preconditions2.requireNonNull(accountId);
        // Validation differs between the two methods: this one checks the session id, while the
        // thread variant checks the store context instead.
        Preconditions2.checkNonNull(sessionId);

        Scheduler.schedule(GraphQlUtil.getTypedFetch(
                        AnalyticsLogger4.getMessengerConfig(session).newQuery(StringResources.get(2694)), 281),
                new FetchInterventionsCallback(callback, session, this, storeCtx,
                        threadFbId, sessionId, deviceId, accountId, pollType));
    }

    public final void fetchInterventionsForThread(FbUserSession session, InterventionContext storeCtx,
                                                  String threadFbId, String accountId, String deviceId, int pollType) {
        Preconditions2.requireNotNull(threadFbId);
        Preconditions2.requireNonNull(accountId);
        Preconditions2.assertNotNull(storeCtx);

        Scheduler.schedule(GraphQlUtil.getTypedFetch(
                        AnalyticsLogger4.getMessengerConfig(session).newQuery(StringResources.get(2695)), 282),
                new FetchThreadInterventionsCallback(session, this, storeCtx,
                        threadFbId, accountId, deviceId, pollType));
    }

    /**
     * Only codes 1 and 15 are recognised; for example 0 or 2 yields UNKNOWN.
     */
    public static final ThreadCategory typeFromCode(int code) {
        switch (code) {
            case 1:
                return ThreadCategory.ONE_TO_ONE;
            case 15:
                return ThreadCategory.ARMADILLO_ONE_TO_ONE;
            default:
                return ThreadCategory.UNKNOWN;
        }
    }

    public SafetyInterventionsFetcher(int i) {
    }
}
