/*
 * Carries the state of animatePanel on one AiThreadHistorySlidingPanelView between suspensions, in
 * six float, one int and two reference slots. Each resume records the result, sets bit 31 of label
 * and re-enters animatePanel with the view and this object.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import kotlin.coroutines.Continuation;

public final class SlidingPanelSettleContinuation extends ContinuationImpl {
    public float F$0;
    public float F$1;
    public float F$2;
    public float F$3;
    public float F$4;
    public float F$5;
    public int I$0;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final AiThreadHistorySlidingPanelView this$0;

    public SlidingPanelSettleContinuation(AiThreadHistorySlidingPanelView target, Continuation completion) {
        super(completion);
        this.this$0 = target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        Object animatePanel_result = result;
        this.result = animatePanel_result;
        // The sign bit is added, not assigned, so whatever label animatePanel stored before
        // suspending is still in the low bits when it runs again.
        label |= 0x80000000; // Integer.MIN_VALUE
        return AiThreadHistorySlidingPanelView.animatePanel(this$0, this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }

}
