/*
 * Resumes one of six suspend calls on the object held in target, selected by caseIndex.
 * invokeSuspend calls restoreResult once before the switch, so every branch sees the resumed value
 * stored and label flagged before it casts the returned receiver. Case 0 targets
 * PresenceActiveNowDataProvider; the other cases target session, sync, prefetch and quote
 * controllers.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.payments.dcp.xapp.controller.IapSessionContextController;
import com.facebook.payments.dcp.xapp.controller.init.IapSyncController;
import com.facebook.payments.dcp.xapp.controller.prefetch.IapPrefetchDataController;
import com.facebook.payments.dcp.xapp.controller.quote.IapQuoteController;
import kotlin.coroutines.Continuation;

public final class IapSessionContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public int label; public Object spill0; public Object result;

  public IapSessionContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    Object receiver = restoreResult(o, this);
    switch (caseIndex) {
      case 0:
        return PresenceActiveNowDataProvider.computeActiveGroupRows((PresenceActiveNowDataProvider) receiver, null, this);
      case 1:
        return ((IapSessionContextController) receiver).resumeSessionContext(null, this);
      case 2:
        // Cases 1 and 2 share IapSessionContextController: case 1 resumes through an instance
        // method, case 2 through a static method that takes the receiver as its second argument.
        return IapSessionContextController.restoreSession(null, (IapSessionContextController) receiver, this);
      case 3:
        return IapSyncController.fetchPurchases(null, (IapSyncController) receiver, this);
      case 4:
        return IapPrefetchDataController.prefetchProducts(null, (IapPrefetchDataController) receiver, this);
      default:
        // Any caseIndex above 4 lands here.
        return IapQuoteController.loadQuote(null, (IapQuoteController) receiver, this);
    }
  }

  /**
   * Returns target rather than this, so the single call in invokeSuspend yields a receiver that
   * every branch can cast.
   */
  public static Object restoreResult(Object returnOf, IapSessionContinuation instance) {
    instance.result = returnOf;
    instance.label |= Integer.MIN_VALUE;
    return instance.target;
  }
}
