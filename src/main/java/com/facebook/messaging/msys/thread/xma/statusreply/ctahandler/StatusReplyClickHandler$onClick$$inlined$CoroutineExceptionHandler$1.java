/*
 * Handles an uncaught failure of the status-reply click coroutine. It asks the handler's error
 * reporter for a report, attaches the exception and sends it, and writes to the local error log
 * instead when no report was created or reporting itself threw. It then clears the handler's
 * clickInFlight flag so that the next click is accepted.
 */
package com.facebook.messaging.msys.thread.xma.statusreply.ctahandler;

import app.messaging.ErrorReporter2;

import kotlin.coroutines.CoroutineContext;
import app.messaging.BoxedValues;
import app.messaging.Checks;
import app.messaging.ContextElementBase;
import app.messaging.ErrorLog;

import app.messaging.ErrorReporter;
import app.messaging.ExecutionContext;
import kotlin.Result;
import app.messaging.MessagingHelpers;
import app.messaging.Providers;
import app.messaging.StatusReplyClickHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine context element registered under the key passed in; it holds the click handler whose
 * reporter and flag it uses.
 */
public final class StatusReplyClickHandler$onClick$$inlined$CoroutineExceptionHandler$1 extends ContextElementBase
        implements CoroutineExceptionHandler {
    public final StatusReplyClickHandler this$0;

    public StatusReplyClickHandler$onClick$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key key,
            StatusReplyClickHandler handler) {
        super(key);
        this$0 = handler;
    }

    @Override
    public void handleException(ExecutionContext context, Throwable exception) {
        StatusReplyClickHandler handler = this$0;
        Checks.checkParameterNotNull(exception, 0);
        Object reported;
        try {
            ErrorReporter2 report = ((ErrorReporter) Providers.get(handler.errorReporter))
                    .createReport("status_reply_fetch_failed", "StatusReplyClickHandler", null,
                    "Failed to fetch status for status reply click");
            boolean sent;
            if (report != null) {
                report.setThrowable(exception);
                report.report();
                sent = true;
            } else {
                sent = false;
            }
            // True only when a report object existed and report() returned; a null from
            // createReport leaves it false.
            reported = sent;
        } catch (Throwable t) {
            // A throw while building or sending the report is kept as a failure result rather than
            // escaping the handler, and the check below treats it as not sent.
            reported = kotlin.ResultKt.createFailure(t);
        }
        Boolean notSent = false;
        // Falls back to the local log when no report could be sent
        if (!BoxedValues.toBoolean(reported instanceof Result.Failure ? notSent : reported)) {
            ErrorLog.logException("StatusReplyClickHandler", "Failed to fetch status for status reply click", exception);
        }
        // Cleared after any logging, so a failed fetch does not leave later clicks blocked.
        this$0.clickInFlight.set(false);
    }
}
