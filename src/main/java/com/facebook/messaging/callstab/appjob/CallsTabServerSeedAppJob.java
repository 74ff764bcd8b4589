/*
 * Fetches the calls tab history with a GraphQL query, unless the session is logged out, a
 * per-session completion preference is already true, or a run for the same key is in flight. A run
 * claims an in-flight slot keyed by the preference key name and opens a performance marker for a
 * fresh attempt id. Its callbacks are built around an IntObjectHolderA carrying the claim token
 * and attempt id. finishSeed is the exit for a claimed run: it releases the claim, logs the
 * outcome and ends the marker, and does nothing if the claim was already released.
 */
package com.facebook.messaging.callstab.appjob;

import app.messaging.AppContext2;
import X.BoundLambda;
import app.messaging.CallbackDispatcher5;
import X.CallsTabHistoryQuery;
import app.messaging.CommunityActionFunction;
import app.messaging.CoroutineUtils;
import X.ErrorLogger6;
import app.messaging.FutureCallbacks;
import X.FutureFactory;
import X.FutureLauncher2;
import X.GraphQLQueryBase;
import app.messaging.GraphQlRequest;
import app.messaging.ThreadViewHelper;
import X.IdGenerator3;
import app.messaging.IntObjectHolderA;
import app.messaging.LazyMode;
import app.messaging.LazyProvider2;
import app.messaging.MessagingUtils;
import app.messaging.PrefKey;
import app.messaging.PrefKeyFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import X.RequestCategory;
import X.SeedContext;
import X.SeedFailureCallback;
import X.SeedQueryServices;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable11;
import app.messaging.StringTable8;
import app.messaging.TaskExecutor2;
import X.UserSessionProvider2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class CallsTabServerSeedAppJob {
    public final ServiceLocator7 prefsStore = ProviderFactory.createProvider();
    public final ServiceLocator7 logger = MessagingUtils.getFeature16390();
    /**
     * Guards inFlightOperations. Claim and release both synchronize on it, so each check-and-put
     * and check-and-remove happens as one step.
     */
    public final Object inFlightLock = new Object();
    /**
     * Maps an operation key to the token of the run currently holding it.
     */
    public final Map inFlightOperations = CoroutineUtils.newHashMap();

    /**
     * Builds the completion preference key from the session's key factory. runSeed reads this
     * preference and also uses the key's name as the in-flight key.
     */
    public static final PrefKey seedCompletedKey(FbUserSession session) {
        PrefKeyFactory factory = (PrefKeyFactory) ServiceLocator4.getService(session, 131131);
        return factory.getKey("calls_tab_server_seed_completed");
    }

    /**
     * Returns a fresh token when the key is free, or null when another run holds it. With two
     * runSeed calls for the same session, the first gets a token and the second gets null and logs
     * operation in flight.
     */
    public static final Object claimOperation(CallsTabServerSeedAppJob job, String operationKey) {
        synchronized (job.inFlightLock) {
            Map map = job.inFlightOperations;
            if (map.containsKey(operationKey)) {
                return null;
            }
            Object token = new Object();
            map.put(operationKey, token);
            return token;
        }
    }

    /**
     * Only codes 1 to 5 have their own names; 0, negative or any other code logs as
     * fetch_start_failed. reason must not be null, as intValue() is called on it.
     */
    public static String failureReason(Integer reason) {
        int idx = reason.intValue();
        switch (idx) {
            case 1:
                return StringTable11.getString(1699);
            case 2:
                return "mapping_failed";
            case 3:
                return "insert_start_failed";
            case 4:
                return "insert_failed";
            case 5:
                return "preference_update_failed";
            default:
                return "fetch_start_failed";
        }
    }

    /**
     * Ends a claimed run. The release happens first, so if two paths finish the same run, only the
     * one that actually releases the claim logs and ends the marker.
     */
    public static final void finishSeed(
        IntObjectHolderA token,
        CallsTabServerSeedAppJob job,
        Integer failureReason,
        String operationKey,
        short markerAction,
        boolean markInsertEnd) {
        if (!releaseOperation(job, token.value, operationKey)) {
            return;
        }
        int attemptId = token.count;
        Integer attemptIdConverted = attemptId;
        // A null failureReason means success.
        if (failureReason == null) {
            ErrorLogger6.logMessage("CallsTabServerSeedAppJob", "Call History server seed completed: attempt=%d seeded=true", attemptIdConverted);
        } else {
            String reasonStr = failureReason(failureReason);
            ErrorLogger6.logFormatted("CallsTabServerSeedAppJob", "Call History server seed failed: attempt=%d reason=%s", attemptIdConverted, reasonStr);
        }
        // When markInsertEnd is set, an insert_end point is added to the marker before it is
        // closed.
        if (markInsertEnd) {
            QuickPerformanceLogger logger = ServiceLocator7.resolveLogger(job.logger);
            logger.markerPoint(746601911, attemptId, "insert_end");
        }
        if (failureReason != null) {
            QuickPerformanceLogger logger2 = ServiceLocator7.resolveLogger(job.logger);
            logger2.markerAnnotate(746601911, attemptId, "failure_reason", failureReason(failureReason));
        }
        QuickPerformanceLogger logger3 = ServiceLocator7.resolveLogger(job.logger);
        // markerAction is passed straight through as the marker's end action; the start-failure
        // path in runSeed passes 3.
        logger3.markerEnd(746601911, attemptId, markerAction);
    }

    /**
     * Compares by identity, so only the exact token returned by claimOperation releases the key. A
     * holder from an earlier run with the same key gets false and leaves the newer claim in place.
     */
    public static final boolean releaseOperation(CallsTabServerSeedAppJob job, Object token, String operationKey) {
        synchronized (job.inFlightLock) {
            Map map = job.inFlightOperations;
            if (map.get(operationKey) != token) {
                return false;
            }
            map.remove(operationKey);
            return true;
        }
    }

    /**
     * Each skip branch sets message and falls through to the single log call at the end. The
     * claiming branch always returns on its own before reaching it.
     */
    public final void runSeed() {
        String message;
        ErrorLogger6.logMessage("CallsTabServerSeedAppJob", "Call History server seed job entered");
        FbUserSession session = AppContext2.getSession();
        if (Preconditions2.areEqual(session, UserSessionProvider2.LOGGED_OUT_SESSION)) {
            message = "Call History server seed skipped: no foreground session";
        } else {
            // The completion preference defaults to false, so a session with no stored value is
            // seeded.
            if (ServiceLocator7.resolveStore(this.prefsStore).getBoolean(seedCompletedKey(session), false)) {
                message = "Call History server seed skipped: already seeded";
            } else {
                // The in-flight key is derived from the same per-session preference key, so claims
                // for different sessions do not block each other.
                String operationKey = CoroutineUtils.getKeyName(seedCompletedKey(session));
                Object token = claimOperation(this, operationKey);
                if (token == null) {
                    message = "Call History server seed skipped: operation in flight";
                } else {
                    // allocate a non-zero attempt id
                    AtomicInteger seq = IdGenerator3.counter;
                    int attempt;
                    do {
                        attempt = seq.getAndIncrement();
                    } while (attempt == 0);

                    // The holder carries the claim token and attempt id that the context and
                    // failure callback below use to finish this run.
                    IntObjectHolderA holder = new IntObjectHolderA();
                    holder.value = token;
                    holder.count = attempt;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Object[] args1 = new Object[]{attempt};
                    ErrorLogger6.logMessage("CallsTabServerSeedAppJob", "Call History server seed starting: attempt=%d", args1);
                    // mark start
                    LazyProvider2 lazyProvider = this.logger.provider;
                    // The marker start and both annotations are keyed by the attempt id that
                    // finishSeed later ends.
                    ProviderFactory.getLogger(lazyProvider)
                        .markerStart(746601911, attempt);
                    ProviderFactory.getLogger(lazyProvider)
                        .markerAnnotate(746601911, attempt, StringTable8.getConstant(90), 1);
                    ProviderFactory.getLogger(lazyProvider)
                        .markerAnnotate(746601911, attempt, "is_cold", false);
                    try {
                        SeedQueryServices services = (SeedQueryServices) ServiceLocator4.getService(session, 115618);
                        SeedContext context = new SeedContext(holder, this);
                        // The failure callback receives the holder, job, session and operation
                        // key, all of which finishSeed needs for this run.
                        SeedFailureCallback onFailure = new SeedFailureCallback(holder, this, session, operationKey, 1);
                        CallbackDispatcher5 dispatcher = new CallbackDispatcher5(services, 5);
                        int counterVal = context.holder.count;
                        Object[] args2 = new Object[]{counterVal};
                        ErrorLogger6.logMessage("CallsTabServerSeedAppJob", "Call History server seed fetch starting: attempt=%d", args2);
                        QuickPerformanceLogger qlogger = ServiceLocator7.resolveLogger(context.job.logger);
                        qlogger.markerPoint(746601911, counterVal, StringTable8.getConstant(522));
                        // finallyAction wraps the context with a new false flag. It is handed to
                        // the result function and is also invoked directly if setup below throws.
                        BoundLambda finallyAction = BoundLambda.of(CoroutineUtils.newFlag(false), context, 61);
                        try {
                            CommunityActionFunction calledCallback = CommunityActionFunction.create(finallyAction, dispatcher, onFailure, 3);
                            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                            String query = "CallsTabHistoryQueryIssuer";
                            RequestCategory category = RequestCategory.INSTANCE;
                            long longVal = 3578131503L;
                            GraphQLQueryBase qry = new GraphQLQueryBase(
                                CallsTabHistoryQuery.class,
                                query,
                                null,
                                "fbandroid",
                                category,
                                -581937369,
                                0,
                                longVal,
                                longVal,
                                false,
                                true);
                            GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, qry);
                            // The request goes out at priority 1 with a zero cache timeout and
                            // request-level retries turned off.
                            request.priority = 1;
                            request.setCacheTimeout(0L);
                            request.setRetryEnabled(false);
                            // The query is submitted through the TaskExecutor2 resolved from
                            // services.second, using the executor from services.first. Its future
                            // is then mapped through calledCallback and attached on
                            // services.first.
                            SettableFuture localFuture = FutureLauncher2.submitWithExecutor(
                                (TaskExecutor2) ServiceLocator7.resolveService(services.second),
                                request,
                                ServiceLocator7.resolveExecutor(services.first));
                            FutureFactory mapped = FutureFactory.create(calledCallback, 11);
                            FutureCallbacks.attach(
                                services.first,
                                mapped,
                                localFuture);
                            // The outcome of the fetch is left to the attached callbacks; nothing
                            // is finished here.
                            return;
                        } catch (Throwable t3) {
                            // release the scope when the fetch could not be set up
                            finallyAction.invoke();
                            throw t3;
                        }
                    } catch (Exception ex) {
                        // Any Exception during setup, including one rethrown from the inner catch,
                        // ends the run as a start failure without an insert_end point and releases
                        // the claim.
                        Object[] exArgs = new Object[0];
                        ErrorLogger6.logException("CallsTabServerSeedAppJob", ex, "Call History server seed failed to start", exArgs);
                        finishSeed(holder, this, LazyMode.REASON_DEFAULT, operationKey, (short) 3, false);
                        return;
                    }
                }
            }
        }
        Object[] end = new Object[0];
        ErrorLogger6.logMessage("CallsTabServerSeedAppJob", message, end);
    }
}
