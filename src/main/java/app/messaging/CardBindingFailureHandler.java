/*
 * Handles three unrelated failures, chosen by tag, and casts the four generic fields to whatever
 * the chosen case needs. Tag 0 logs and reports a failed card binding initiation. Tag 1 logs a
 * failed PSTN call-ended mutation. Tag 2 logs a failed pending member removal and posts a
 * follow-up runnable. Any other tag does nothing.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.data.viewdata.threadsettings.groupmembers.GroupMembersViewData;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import java.util.concurrent.CancellationException;

/**
 * Failure callback shared by card binding, PSTN call end and pending
 * group member removal requests; the tag selects the handling.
 */
public final class CardBindingFailureHandler implements ErrorListener3 {

    /**
     * Only 0, 1 and 2 have an effect; a caller must fill payload, owner, key and extra with the
     * types that tag casts them to.
     */
    public final int tag;
    public final Object payload;
    public final Object owner;
    public final String key;
    public final Object extra;

    public CardBindingFailureHandler(Object payload, Object owner, Object extra, String key, int selector) {
        this.tag = selector;
        this.payload = payload;
        this.owner = owner;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (tag) {
            case 0: {
                Preconditions2.checkNotNull(error);
                logAndReport(LazyMode.CODE_INFO, LazyMode.ERROR_INFO, "initiate_binding_failed", null);
                return;
            }
            case 1: {
                Preconditions2.checkNotNull(error);
                try {
                    // A cancellation is treated as expected and is not logged, but the finally
                    // block still runs for it.
                    if (!(error instanceof CancellationException)) {
                        FbUserSession session = (FbUserSession) payload;
                        PstnCall call = (PstnCall) owner;
                        PstnEventLogger.logPstnEvent(session, call, "CTM_PSTN_CALL_ENDED_MUTATION_FAILED", key);
                        String msg = CollectionFactory.messageOf(error);
                        ProviderHelpers.logError("ctm pstn call ended mutation failed, cause=", msg, error, "CtmCallEndedMutationCaller");
                    }
                    return;
                } finally {
                    // Runs on every path through tag 1, including cancellation and any exception
                    // thrown by the logging calls.
                    ResultWrapper.release(extra);
                }
            }
            case 2: {
                Preconditions2.checkNotNull(error);
                String msg = StringTable4.getString(259);
                Logger4.error(msg, "Failed to remove pending MK migration member", error);
                Handler handler = (Handler) payload;
                GroupMembersViewData m = (GroupMembersViewData) owner;
                String methodKey = key;
                MigrationPayload payloadObj = (MigrationPayload) extra;
                // The runnable is posted rather than run here, so it executes on the handler's
                // thread.
                MigrationRunnable runnable = new MigrationRunnable(m, payloadObj, methodKey);
                handler.post(runnable);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Tag 0 helper: extra must be a CardDetails or null, payload an AutofillService2 and owner a
     * BindingContext; the card flags are logged as null when there is no card.
     */
    private void logAndReport(Integer codeInfo, Integer errorInfo, String eventName, String codeInfoString) {
        CardDetails details = (CardDetails) extra;
        Boolean isEstimated = null;
        Boolean uncertain = null;
        if (details != null) {
            isEstimated = details.A06;
            uncertain = details.A03;
        }
        AutofillService2 target = (AutofillService2) payload;
        String eventCode = key;
        BindingLogger.logFailure(target, isEstimated, uncertain, codeInfo, errorInfo, eventCode, eventName, codeInfoString);
        BindingFailureReporter.reportWithMessages((BindingContext) owner, BindingFailureReporter.codeFor(eventCode), target, details, R.string.string_0x7f140246, R.string.string_0x7f1401db, true);
    }
}
