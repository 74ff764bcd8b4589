package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.analytics.gnv.vista.core.CoreVistaManager;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class ContinuationState2 extends ContinuationImpl {
    /**
     * 0 and 7 emit to ChannelEmitter, 4 and 6 emit to KeyedEmitter, and 8 flushes
     * CoreVistaManager. Every other value, such as 1, 2, 3 or 5, emits to
     * ConnectionEventCollector.
     */
    public final int kind;
    public final Object target;
    public Object savedRef;
    public Object savedRef0;
    public Object savedRef1;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public ContinuationState2(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clear the saved slots, set the suspension label to 1, then emit {@code result} to {@code emitter}.
     *
     * @param result The value to emit downstream.
     * @param cont The continuation passed to the emitter.
     * @param emitter The downstream emitter.
     * @return The downstream emitter's result.
     */
    public static Object resetAndEmit(final Object result, final ContinuationState2 cont, final FlowEmitter2 emitter) {
        // Clear the slots before emitting, so the continuation holds none of these references
        // while emit may be suspended.
        cont.savedRef = null;
        cont.savedRef0 = null;
        cont.savedRef1 = null;
        // Plain assignment clears any sign bit. A later invokeSuspend ORs the bit back in, turning
        // label 1 into 0x80000001.
        cont.resumeState = 1;
        return emitter.emit(result, cont);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // Each branch stores the result and sets the sign bit before re-entering. Every argument
        // other than target and this continuation is null.
        switch (kind) {
            case 0: {
                Object result0 = result;
                resumeResult = result0;
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return ((ChannelEmitter) (ChannelEmitter) target).emit(null, this);
            }
            case 7: {
                Object result0 = result;
                resumeResult = result0;
                resumeState |= 0x80000000;
                return ((ChannelEmitter) (ChannelEmitter) target).emit(null, this);
            }
            case 8: {
                Object result0 = result;
                resumeResult = result0;
                resumeState |= 0x80000000;
                return ((CoreVistaManager) target).flushEvents(null, this);
            }
            case 4: {
                Object result0 = result;
                resumeResult = result0;
                resumeState |= 0x80000000;
                return ((KeyedEmitter) target).emit(null, this);
            }
            case 6: {
                Object result0 = result;
                resumeResult = result0;
                resumeState |= 0x80000000;
                return ((KeyedEmitter) target).emit(null, this);
            }
            default: {
                Object result0 = result;
                resumeResult = result0;
                resumeState |= 0x80000000;
                return ((ConnectionEventCollector) target).emit(null, this);
            }
        }
    }

}
