/*
 * Resumes one of four suspend calls on target, chosen by caseIndex: purchase fulfilment on
 * IapSyncController, quote creation or quote fetch on IapQuoteController, or
 * JsonElementReader.readElement for any caseIndex above 2.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.payments.dcp.xapp.controller.init.IapSyncController;
import com.facebook.payments.dcp.xapp.controller.quote.IapQuoteController;

import kotlin.coroutines.Continuation;

public final class IapControllerContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public int label; public Object spill0; public Object spill1;
  public Object spill2; public Object spill3; public Object result;

  public IapControllerContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0:
        return IapSyncController.fulfillPurchases((IapSyncController) target, null, null, null, null, this);
      case 1:
        // Cases 1 and 2 share the IapQuoteController receiver and differ only in createQuote
        // versus fetchQuote. Both methods take the receiver as their second argument.
        return IapQuoteController.createQuote(null, (IapQuoteController) target, null, null, this);
      case 2:
        return IapQuoteController.fetchQuote(null, (IapQuoteController) target, null, null, this);
      default:
        return JsonElementReader.readElement(null, this, (JsonElementReader) target);
    }
  }
}
