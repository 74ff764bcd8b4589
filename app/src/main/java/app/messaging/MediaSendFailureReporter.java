/*
 * Reports a failed media send to the native media-send-state reporter. The offline threading id
 * and the retry flag are captured at construction, and the reporter is invoked with the account
 * session.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;
import com.messenger.mediasendstatenotifier.mdcorereporter.MDCoreMediaSendStateReporterMCFBridgejniDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaSendFailureReporter extends LambdaBase implements Function1 {
    public final long offlineThreadingId;
    public final boolean retryable;

    public MediaSendFailureReporter(long j, boolean z) {
        super(1);
        this.offlineThreadingId = j;
        this.retryable = z;
    }

    @Override
    public Object invoke(Object obj) {
        // The session arrives untyped through Function1 and is cast, so callers must pass an
        // AccountSession.
        AccountSession session = (AccountSession) obj;
        Preconditions2.checkNotNull(session);
        MDCoreMediaSendStateReporterMCFBridgejniDispatcher.MDCoreMediaSendStateReportFailedNative(session, this.offlineThreadingId, this.retryable);
        return Unit.INSTANCE;
    }
}
