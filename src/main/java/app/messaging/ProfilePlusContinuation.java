/*
 * Resumes one of two suspend calls on target after storing the resumed value and flagging label:
 * PageProfilePlusStrategy.launch for caseIndex 0, or ProfilePlusRunner.runProfilePlus for every
 * other value.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.xapp.applaunch.strategy.facebook.profileplus.PageProfilePlusStrategy;
import kotlin.coroutines.Continuation;

public final class ProfilePlusContinuation extends ContinuationImpl {
  public int label;
  public Object spill0;
  public Object spill1;
  public Object spill2;
  public Object result;
  public Object spill3;
  public Object spill4;
  public Object spill5;
  public Object spill6;
  public Object spill7;
  public final int caseIndex;
  public final Object target;

  public ProfilePlusContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      // default is written first, but Java matches case 0 wherever it sits, so only non-zero
      // values reach this branch. The runner is passed as the last argument.
      default:
        return ProfilePlusRunner.runProfilePlus(null, null, null, null, null, null, this, null, null, (ProfilePlusRunner) this.target);
      case 0:
        return ((PageProfilePlusStrategy) this.target).launch(null, null, null, this);
    }
  }
}
