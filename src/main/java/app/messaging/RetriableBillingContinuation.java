/*
 * Resumes one of five suspend calls on target, picked by caseIndex. The calls are connect,
 * resumeSession or resumeSessionWithId on DcpRetriableBillingClient, prompt suggestions on
 * MEmuDataRepository, or a task fetch on TaskRepository for any caseIndex above 3. restoreResult
 * runs once before the switch, recording the value, flagging label and returning target for the
 * cast.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.task.core.data.TaskRepository;
import kotlin.coroutines.Continuation;

public final class RetriableBillingContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public int label; public Object result; public boolean flag;

  public RetriableBillingContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    Object receiver = restoreResult(o, this);
    switch (caseIndex) {
      case 0:
        return ((DcpRetriableBillingClient) receiver).connect(null, false, this);
      case 1:
        return ((DcpRetriableBillingClient) receiver).resumeSession(null, this, false);
      case 2:
        return ((DcpRetriableBillingClient) receiver).resumeSessionWithId(null, this, false);
      case 3:
        return ((MEmuDataRepository) receiver).fetchPromptSuggestions(null, this, false);
      default:
        return ((TaskRepository) receiver).fetchTask(null, false, this);
    }
  }

  /**
   * The order matters: result and the label flag are in place before any callee is re-entered with
   * this continuation.
   */
  public static Object restoreResult(Object returnOf, RetriableBillingContinuation instance) {
    instance.result = returnOf;
    instance.label |= Integer.MIN_VALUE;
    return instance.target;
  }
}
