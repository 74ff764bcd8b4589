/*
 * Lets one continuation class resume three different suspending calls. The kind fixed at
 * construction decides which call runs, and owner is cast to the matching host type.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import kotlin.coroutines.Continuation;

/**
 * Shared continuation parameterised by a "kind" tag. Resumes one of two
 * suspending methods on {@link AiThreadHistorySlidingPanelView}, or
 * {@link KeyedEmitter#resumeEmit} for any other kind.
 */
public final class SlidingPanelContinuation2 extends ContinuationImpl {

    /** Spilled int local. */
    public int spillInt;

    /** Resume label; the sign bit marks a re-entry. */
    public int spillIndex;

    /** Resolved result once the suspension completes. */
    public Object result;

    /** The "which variant am I" index. */
    public final int kind;

    /** Host object the suspend method was called on (type varies by kind). */
    public final Object owner;

    public SlidingPanelContinuation2(Object host, Continuation completion, int selector) {
        super(completion);
        kind = selector;
        owner = host;
    }

    @Override
    public final Object invokeSuspend(Object stashed) {
        int kind = this.kind;
        this.result = stashed;
        // Here spillIndex is the resume label. Its sign bit is set before re-entry, so for example
        // 2 becomes -2147483646.
        spillIndex |= Integer.MIN_VALUE;
        Object owner = this.owner;
        // Kind 0 re-enters animateClose and kind 1 re-enters showPanel with 0. Every other value,
        // including negatives, casts owner to KeyedEmitter, so a kind that does not fit the
        // owner's type fails with ClassCastException.
        return switch (kind) {
            case 0 -> AiThreadHistorySlidingPanelView.animateClose((AiThreadHistorySlidingPanelView) owner, this);
            case 1 -> AiThreadHistorySlidingPanelView.showPanel((AiThreadHistorySlidingPanelView) owner, this, 0);
            default -> ((KeyedEmitter) owner).resumeEmit(0, this);
        };
    }
}
