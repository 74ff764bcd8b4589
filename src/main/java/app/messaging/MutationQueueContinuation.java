/*
 * Resumes one of three suspend calls on target: updating an item's state in
 * DefaultMutationEngineQueue, consuming a purchase, or refreshing a quote on IapQuoteController
 * for any caseIndex above 1. The resumed value is stored and label flagged before the switch, so
 * each callee sees the call as a resume.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.payments.dcp.xapp.controller.purchase.ConsumePurchaseController;
import com.facebook.payments.dcp.xapp.controller.quote.IapQuoteController;
import kotlin.coroutines.Continuation;

public final class MutationQueueContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public int label; public Object spill0; public Object spill1;
  public Object spill2; public Object spill3; public Object result;

  public MutationQueueContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    // target must match the type cast in the chosen branch; otherwise the cast throws
    // ClassCastException.
    switch (caseIndex) {
      case 0:
        return ((DefaultMutationEngineQueue) target).updateItemState(null, null, null, this);
      case 1:
        return ConsumePurchaseController.consumePurchase((ConsumePurchaseController) target, null, null, null, this);
      default:
        return IapQuoteController.refreshQuote(null, (IapQuoteController) target, null, this);
    }
  }
}
