package com.facebook.messaging.callstab.appjob;

import X.AppContext2;
import app.messaging.AppContextProvider;
import app.messaging.CacheStore;
import app.messaging.CoroutineUtils;
import X.ErrorLogger6;
import X.IdGenerator3;
import app.messaging.LazyMode;
import app.messaging.MailboxApiHandle;
import X.MailboxFutureFactory;
import X.MailboxProviderFactory;
import app.messaging.ModelWrapper;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import X.PurgeAttempt;
import X.PurgeCallback;
import X.PurgeContext;
import X.PurgeState;
import app.messaging.RuntimeHelpers;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable3;
import X.UserSessionProvider2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class CallHistoryRetentionAppJob {
    public final ServiceLocator7 logger = ProviderFactory2.createLazyProvider(16390);

    /**
     * Logs and closes the attempt's marker for a purge that failed before its callbacks took over.
     * Ends the marker with action 3.
     */
    public static final void reportPurgeFailure(
        PurgeState state,
        PurgeContext purgeContext,
        Exception cause,
        Integer failureReason,
        String message,
        long capUsed) {
        // Only the first outcome of an attempt is reported
        if (!ProviderFactory.isFlagSet(purgeContext.flag)) {
            return;
        }

        PurgeAttempt attemptObj = purgeContext.attempt;
        Integer attemptNumber = attemptObj.id;

        String reason;
        // Codes 0 to 2 have their own reason names; any other code, including the start-failure
        // code, is reported as "start_exception".
        switch (failureReason.intValue()) {
            case 0:
                reason = "unavailable_mailbox";
                break;
            case 1:
                reason = "missing_counts";
                break;
            case 2:
                reason = StringTable3.lookupString(22);
                break;
            default:
                reason = "start_exception";
                break;
        }

        Object[] fmtArgs = new Object[]{attemptNumber, Long.valueOf(capUsed), reason};
        ErrorLogger6.logFormatted("CallHistoryRetentionAppJob", "Call History purge failed: attempt=%d cap=%d reason=%s", fmtArgs);
        Object[] emptyArgs = new Object[0];
        // Without a cause, the message is logged on its own; with one, the exception is logged
        // alongside it.
        if (cause == null) {
            ErrorLogger6.logFormatted("CallHistoryRetentionAppJob", message, emptyArgs);
        } else {
            ErrorLogger6.logException("CallHistoryRetentionAppJob", cause, message, emptyArgs);
        }

        QuickPerformanceLogger logger = state.logger;
        int attempt = attemptObj.id;
        // The failure reason is annotated before markerEnd, while the marker keyed by this attempt
        // id is still open.
        logger.markerAnnotate(746600033, attempt, "failure_reason", reason);
        logger.markerEnd(746600033, attempt, (short) 3);
    }

    /**
     * Purges call history for the foreground session, using the configured cap. Skip paths log and
     * return before any marker is started, so only failures after markerStart go through
     * reportPurgeFailure.
     */
    public final void runPurge() {
        ErrorLogger6.logMessage("CallHistoryRetentionAppJob", "Call History purge job entered");
        final FbUserSession currentUserSession = AppContext2.getSession();
        if (Preconditions2.areEqual(currentUserSession, UserSessionProvider2.LOGGED_OUT_SESSION)) {
            ErrorLogger6.logMessage("CallHistoryRetentionAppJob", "Call History purge skipped: no foreground session");
            return;
        }
        long longConfig;
        try {
            ProviderFactory2.warmUp(147491);
            longConfig = CoroutineUtils.getLongConfig(ProviderFactory.getSessionConfig(currentUserSession, 0), 72625491794135435L);
        } catch (Exception startException) {
            ErrorLogger6.logException("CallHistoryRetentionAppJob", startException, "Call History purge failed to read the cap");
            return;
        }
        // A cap of zero or less turns the purge off.
        if (longConfig <= 0L) {
            ErrorLogger6.logMessage("CallHistoryRetentionAppJob", "Call History purge skipped: no cap, cap=%d", Long.valueOf(longConfig));
            return;
        }

        final QuickPerformanceLogger localLogger = ServiceLocator7.resolveLogger(this.logger);
        Preconditions2.checkNotNullWithIndex(localLogger, 0);
        final PurgeState state = new PurgeState();
        state.logger = localLogger;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AtomicInteger idRef = IdGenerator3.counter;
        int idGen;
        // Zero is skipped, so the attempt id is never 0. The counter can wrap: from -1 it returns
        // -1, then skips 0 and returns 1.
        do {
            idGen = idRef.getAndIncrement();
        } while (idGen == 0);
        final PurgeAttempt attempt = new PurgeAttempt();
        attempt.id = idGen;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final QuickPerformanceLogger loggerFinal = state.logger;
        // The marker starts before the mailbox lookup, so every failure below can end it through
        // reportPurgeFailure.
        loggerFinal.markerStart(746600033, idGen);
        loggerFinal.markerAnnotate(746600033, idGen, "cap", longConfig);
        final PurgeContext purgeContext = new PurgeContext();
        purgeContext.attempt = attempt;
        purgeContext.flag = CoroutineUtils.newFlag(false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        try {
            Object mailboxObj = MailboxProviderFactory.getMailboxProvider(AppContextProvider.get(), currentUserSession).getMailbox();
            // Any mailbox that is not a CacheStore is reported as unavailable.
            if (mailboxObj instanceof CacheStore) {
                CacheStore mailbox = (CacheStore) mailboxObj;
                final ModelWrapper wrapper = new ModelWrapper(mailbox);
                ErrorLogger6.logMessage(
                    "CallHistoryRetentionAppJob",
                    "Call History purge starting: attempt=%d cap=%d",
                    Integer.valueOf(purgeContext.attempt.id),
                    Long.valueOf(longConfig));
                PurgeCallback onComplete = new PurgeCallback(1, longConfig, purgeContext, state);
                final MailboxApiHandle handle = CoroutineUtils.createHandle(wrapper, 0);
                final MailboxFutureFactory future = MailboxFutureFactory.create(handle, onComplete);
                RuntimeHelpers.attachListener(
                    future,
                    handle,
                    new PurgeCallback(0, longConfig, wrapper, future),
                    false);
                future.addCallback(new PurgeCallback(2, longConfig, purgeContext, state), null);
                // From here, completion and failure go to the PurgeCallback instances that hold
                // purgeContext and state.
                return;
            }
            reportPurgeFailure(
                state,
                purgeContext,
                null,
                LazyMode.REASON_DEFAULT,
                "Call History purge mailbox was unavailable",
                longConfig);
        } catch (Exception e) {
            // Any exception while setting up the purge is reported with its cause, under the
            // start-failure code.
            reportPurgeFailure(
                state,
                purgeContext,
                e,
                LazyMode.REASON_START_FAILED,
                "Call History purge failed to start",
                longConfig);
        }
    }
}
