/*
 * Implements a callback that reports a resnapshot error for one sync group when handed a start
 * time. It logs the error on that group's pending performance session, if one exists, and forwards
 * error type, message and start time to the coordinator's logger, if one is set.
 */
package app.messaging;

import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResnapshotCallbackFunction extends LambdaBase implements Function1 {
    public final MessagingLoggingCoordinator this$0;
    public final int $syncGroupId;
    public final int $errorType;
    public final String $errorMessage;

    public ResnapshotCallbackFunction(MessagingLoggingCoordinator tmp0_this_, String errorMessage, int syncGroupId, int errorType) {
        super(1);
        this.this$0 = tmp0_this_;
        this.$syncGroupId = syncGroupId;
        this.$errorType = errorType;
        this.$errorMessage = errorMessage;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is unboxed to a long start time, which is used only in the logger call
        // below.
        long startTime = CollectionUtils2.unboxLong(value);
        // The pending session is looked up by the sync group id. A missing entry skips only that
        // session's logging, not the logger call that follows.
        ThreadViewPerformanceLogger session = (ThreadViewPerformanceLogger) CollectionUtils2.getByKey(this.this$0.pendingSessions, this.$syncGroupId);
        if (session != null) {
            session.logError(this.$errorType, this.$errorMessage);
        }
        FOAMessagingReadyLogger fbLogger = this.this$0.fbLogger;
        if (fbLogger != null) {
            fbLogger.onResnapshotCallbackForSyncGroup(this.$syncGroupId, this.$errorType, this.$errorMessage, startTime);
        }
        return Unit.INSTANCE;
    }
}
