/*
 * Resumes one of four suspend calls on target: a proactive nudge request, a page id fetch, a
 * bitmap upload on MEmuDataRepository, or a PaidPingRepository step for any caseIndex above 2.
 * Each resume stores the value and flags label before dispatching.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.proactivenudging.repository.AiBotProactiveNudgingRepository;
import com.facebook.mobileconfig.init.pageid.PageIdMcAsyncProviderImpl;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import kotlin.coroutines.Continuation;

public final class NudgingFetchContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public Object spill0; public int spill1; public Object spill2;
  public int label; public Object result;

  public NudgingFetchContinuation(Object target, Continuation completion, int caseIndex) {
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
        return ((AiBotProactiveNudgingRepository) target).requestProactiveNudge(this);
      case 1:
        return ((PageIdMcAsyncProviderImpl) target).fetchPageId(null, this);
      case 2:
        return ((MEmuDataRepository) target).uploadBitmap(null, this);
      default:
        // EmitContinuation reaches PaidPingRepository through runStep; this branch calls
        // runStepWithIndex instead and passes 0 as the final argument.
        return PaidPingRepository.runStepWithIndex(this, null, (PaidPingRepository) target, null, 0);
    }
  }
}
