package app.messaging;

import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a timestamp and logs the start (non-zero kind) or end (zero) of a thread fetch from the
 * store. The delta logger is requested on every call, and a null logger skips logging.
 */
public final class FetchThreadLogCallback extends LambdaBase implements Function1 {
    // Non-zero logs the fetch start, zero logs the fetch end.
    public final int kind;
    public final Object target;
    public final String tag;
    public final long markerId;
    public final int sequence;

    public FetchThreadLogCallback(MessagingLoggingCoordinator messagingLoggingCoordinator, String str, int i, int i2, long j) {
        super(1);
        this.kind = i2;
        this.target = messagingLoggingCoordinator;
        this.tag = str;
        this.markerId = j;
        this.sequence = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (this.kind != 0) {
            long startTime = CollectionFactory.toLong(obj);
            // sequence is passed as text, so 7 becomes "7".
            MDCoreDeltaProcessingLogger deltaLogger = ((MessagingLoggingCoordinator) this.target).createDeltaLogger(this.markerId, this.tag, String.valueOf(this.sequence));
            if (deltaLogger != null) {
                deltaLogger.onLogFetchThreadFromStoreStart(startTime);
            }
        } else {
            long endTime = CollectionFactory.toLong(obj);
            MDCoreDeltaProcessingLogger deltaLogger2 = ((MessagingLoggingCoordinator) this.target).createDeltaLogger(this.markerId, this.tag, String.valueOf(this.sequence));
            if (deltaLogger2 != null) {
                deltaLogger2.onLogFetchThreadFromStoreEnd(endTime);
            }
        }
        return Unit.INSTANCE;
    }
}
