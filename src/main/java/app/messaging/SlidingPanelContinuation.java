/*
 * Continuation bound to one AiThreadHistorySlidingPanelView for its animateSize function. Every
 * resume saves the result, sets bit 31 of label and calls animateSize again with the view and this
 * object, which holds the int and reference slots kept across suspension.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import kotlin.coroutines.Continuation;

public final class SlidingPanelContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AiThreadHistorySlidingPanelView this$0;

    public SlidingPanelContinuation(AiThreadHistorySlidingPanelView target, Continuation completion) {
        super(completion);
        this.this$0 = target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        Object sync_result = result;
        this.result = sync_result;
        // OR rather than assignment so the label value survives; a label of 1 becomes 0x80000001.
        label |= 0x80000000; // Integer.MIN_VALUE
        return AiThreadHistorySlidingPanelView.animateSize(this$0, this, 0, 0);
    }

}
