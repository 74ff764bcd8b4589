/*
 * Resumes one of four payment suspend calls on target, chosen by caseIndex. The calls are a
 * product info fetch on IapMutator, a sync on IapSyncController, a catalog prefetch on
 * IapPrefetchDataController, or a product info load on ProductInfoController for any caseIndex
 * above 2. Each resume first records the resumed value and flags label, so the callee treats the
 * call as a resume.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;
import com.facebook.payments.dcp.xapp.controller.init.IapSyncController;
import com.facebook.payments.dcp.xapp.controller.prefetch.IapPrefetchDataController;
import com.facebook.payments.dcp.xapp.controller.productinfo.ProductInfoController;
import kotlin.coroutines.Continuation;

public final class IapMutatorContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  /**
   * spill0 to spill4 are never touched in this class; only label and result change on resume.
   */
  public int label; public Object spill0; public Object spill1;
  public Object spill2; public Object spill3; public Object spill4;
  public Object result;

  public IapMutatorContinuation(Object target, Continuation completion, int caseIndex) {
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
        return ((IapMutator) target).fetchProductInfo(null, null, null, null, null, null, null, this);
      case 1:
        return IapSyncController.runSync((IapSyncController) target, null, null, this);
      case 2:
        return IapPrefetchDataController.prefetchCatalog(null, (IapPrefetchDataController) target, null, null, null, null, this);
      default:
        return ProductInfoController.loadProductInfo((ProductInfoController) target, null, null, this);
    }
  }
}
