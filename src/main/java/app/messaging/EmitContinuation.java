/*
 * Resumes one of three suspend calls on target: an emit on FlowMapperThree, an emit on
 * CarrierDetectionCollector, or a PaidPingRepository step. caseIndex picks the branch, and any
 * value above 1 takes the last one.
 */
package app.messaging;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public int label; public int spill0; public int spill1;
  public Object spill2; public Object spill3; public Object spill4;
  public Object result;

  public EmitContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // The sign bit marks a resume and keeps the state bits, so label 3 becomes 0x80000003.
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0:
        return ((FlowMapperThree) target).emit(null, this);
      case 1:
        return ((CarrierDetectionCollector) target).emit(null, this);
      default:
        return PaidPingRepository.runStep(this, null, (PaidPingRepository) target, null);
    }
  }
}
