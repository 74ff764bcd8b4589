/*
 * Resumes one of three payment suspend calls on target: creating a purchased order on IapMutator,
 * prefetching data on IapPrefetchDataController, or fetching catalog products on
 * ProductInfoController for any caseIndex above 1.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;
import com.facebook.payments.dcp.xapp.controller.prefetch.IapPrefetchDataController;
import com.facebook.payments.dcp.xapp.controller.productinfo.ProductInfoController;
import kotlin.coroutines.Continuation;

public final class IapPurchaseContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  /**
   * spill0 to spill6 are not touched here; invokeSuspend changes only result and label.
   */
  public int label; public Object spill0; public Object spill1;
  public Object spill2; public Object spill3; public Object spill4;
  public Object spill5; public Object spill6; public Object result;

  public IapPurchaseContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // OR sets the flag while keeping earlier state bits, so 0x00000002 becomes 0x80000002.
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0:
        return ((IapMutator) target).createPurchasedOrder(null, null, null, null, null, this);
      case 1:
        return IapPrefetchDataController.prefetchData(null, (IapPrefetchDataController) target, null, null, this);
      default:
        return ProductInfoController.fetchCatalogProducts((ProductInfoController) target, null, null, null, null, null, null, this);
    }
  }
}
