/*
 * Deferred dispatch of one multiway message. When apply receives a MessageDispatcher, it checks
 * the request handle and bounds the timeout. It then forwards the stored payload, priority, tag,
 * retry data and handler to onMultiwayMessage.
 */
package app.messaging;

import com.google.common.base.Function;

import kotlin.Unit;

public final class MultiwayMessageFunction implements Function {

    public final MessageRequest messageRequest;
    public final long timeoutMs;
    public final byte[] payloadBytes;
    public final RequestPriority priority;
    public final Long requestTag;
    public final boolean isUrgent;
    public final boolean isRetry;
    public final int retryCount;
    public final MessageHandler2 handler;

    public MultiwayMessageFunction(
            MessageHandler2 handler,
            MessageRequest messageRequest,
            RequestPriority priority,
            Long requestTag,
            byte[] payloadBytes,
            int retryCount,
            long timeoutMs,
            boolean isUrgent,
            boolean isRetry
    ) {
        this.messageRequest = messageRequest;
        this.timeoutMs = timeoutMs;
        this.payloadBytes = payloadBytes;
        this.priority = priority;
        this.requestTag = requestTag;
        this.isUrgent = isUrgent;
        this.isRetry = isRetry;
        this.retryCount = retryCount;
        this.handler = handler;
    }

    @Override
    public Object apply(Object dispatcherObj) {
        MessageDispatcher dispatcher = (MessageDispatcher) dispatcherObj;
        // A trace section spans the whole call. It is closed on both the normal and the exception
        // path, each with its own end id, so traces stay balanced even when ensureOpen or the
        // dispatch throws.
        TraceSection.beginSection("onMultiwayMessage.run", -673442895);
        try {
            ServiceLocator7.ensureOpen(messageRequest.handle);

            long timeout = timeoutMs;
            // A timeout outside the range -99 to 500000 is replaced by -94 before dispatch. For
            // example, 600000 and -100 both become -94, while 0 and 500000 pass unchanged.
            if (timeout < -99 || timeout > 500000) {
                timeout = -94;
            }

            byte[] bytes = payloadBytes;
            RequestPriority priority = this.priority;
            Long tag = requestTag;
            boolean urgent = isUrgent;
            boolean retry = isRetry;
            int rc = retryCount;

            dispatcher.onMultiwayMessage(handler, priority, tag, bytes, rc, timeout, urgent, retry);
        } catch (Throwable e) {
            TraceSection.endSection(512317841);
            // The throwable is rethrown after the section is closed, so the caller sees the
            // original failure.
            throw e;
        }
        TraceSection.endSection(1196403101);
        return Unit.INSTANCE;
    }
}
