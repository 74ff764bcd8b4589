/*
 * Bridges the four ConsentListener callbacks to a suspended coroutine. Each callback resumes the
 * continuation only while it is still active, so a late or repeated callback is dropped.
 * Acceptance resumes with Unit, and cancellation resumes with a failure result carrying
 * ConsentDeclined.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Resumes a continuation with the result of a DMA consent query.
 * Errors and a required consent flow resume it with an exception.
 */
public final class ConsentQueryCallback implements ConsentListener {

    public final CancellableContinuation continuation;

    public ConsentQueryCallback(CancellableContinuation cont) {
        this.continuation = cont;
    }

    @Override
    public void onCancel() {
        CancellableContinuation cont = continuation;
        if (cont.isActive()) {
            // Cancellation resumes through a failure result built from ConsentDeclined, not
            // through resumeWithError as the other error paths do.
            Object consentOutcome = ResultBuilder.failure(ConsentDeclined.INSTANCE);
            cont.resumeWith(consentOutcome);
        }
    }

    @Override
    public void onAccepted() {
        CancellableContinuation cont = continuation;
        if (cont.isActive()) {
            Unit done = Unit.INSTANCE;
            cont.resumeWith(done);
        }
    }

    @Override
    public void onError(Throwable err) {
        CancellableContinuation cont = continuation;
        if (!cont.isActive()) {
            return;
        }
        // err may be null here; its message is read only when it is present, and the original
        // error is kept as the cause.
        String message = StringUtils2.concatStrings("DMA consent query failed: ", err != null ? err.getMessage() : null);
        ConsentQueryException exc = new ConsentQueryException(message);
        exc.initCause(err);
        ComposeHelpers.resumeWithError(exc, cont);
    }

    @Override
    public void onBlockingRequired(boolean shouldBlockLoadOnDismiss) {
        CancellableContinuation cont = continuation;
        if (cont.isActive()) {
            String message = StringUtils2.concatWithBoolean("DMA consent flow required (blocking=", ")",
                    shouldBlockLoadOnDismiss);
            ConsentBlockingException exc = new ConsentBlockingException(message);
            // The flag is kept both in the message text and as a field on the exception.
            exc.shouldBlockLoadOnDismiss = shouldBlockLoadOnDismiss;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComposeHelpers.resumeWithError(exc, cont);
        }
    }
}
