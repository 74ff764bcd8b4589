/*
 * Resumes one of three suspend functions chosen by kind: emit on a time-chunked thread delta queue
 * collector, fetchRichResponse on the rich response service, and the TEE handshake of the safe
 * browsing handler. Each resume records the result, sets the label's sign bit and re-enters the
 * function with this object. This object also carries nine reference, long and int slots for
 * locals kept across suspension.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.logging.consistency.BatchingThreadDeltaQueue$Companion$timeChunked$1$1;
import com.facebook.messaging.msys.thread.xma.richresponse.service.MsysRichResponseService;
import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingTeeHandshakeHandler;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class ThreadSyncContinuation extends ContinuationImpl {
    /**
     * Only 0 and 1 have cases; every other value runs the handshake branch.
     */
    public final int kind;
    public final Object target;
    public Object savedRef;
    public Object savedRef0;
    public Object savedRef1;
    public Object savedRef2;
    public Object savedRef3;
    /**
     * Like the other spill slots, written or read by no code in this class.
     */
    public long savedLong;
    public Object savedRef4;
    public Object savedRef5;
    public int savedInt;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public ThreadSyncContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object awaitClose_result = result;
                resumeResult = awaitClose_result;
                // Bit 31 is OR-ed in after the result is stored, so the label keeps its value: 4
                // becomes 0x80000004.
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return ((BatchingThreadDeltaQueue$Companion$timeChunked$1$1) target).emit(null, this);
            }
            case 1: {
                Object fetchRichResponse_result = result;
                resumeResult = fetchRichResponse_result;
                resumeState |= 0x80000000;
                return ((MsysRichResponseService) target).fetchRichResponse(null, null, this, 0L);
            }
            default: {
                Object handshake_result = result;
                resumeResult = handshake_result;
                resumeState |= 0x80000000;
                // The handshake is static and takes the receiver as its first argument, with this
                // continuation fourth.
                return AdvancedSafeBrowsingTeeHandshakeHandler.handshake((AdvancedSafeBrowsingTeeHandshakeHandler) target, null, null, this, null);
            }
        }
    }

}
