/*
 * Resumes one of six suspend calls on the object held in target, chosen by caseIndex. Every branch
 * first goes through restoreResult, which records the resumed value, flags label with its sign bit
 * and hands back target for the branch to cast. If caseIndex and target do not match, that cast
 * throws ClassCastException.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeRepository;
import com.facebook.messaging.modularsync.logging.consistency.ThreadDeltaConsistencyLogger;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation$callStateListener$2$1;

public final class CallStateContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public int spill0; public int label; public Object spill1;
  public Object spill2; public Object spill3; public Object result;

  public CallStateContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    switch (caseIndex) {
      case 0:
        return ((CloseFriendsFeedBadgeRepository) restoreResult(o, this)).refreshBadge(null, this, 0);
      case 1:
        return ThreadDeltaConsistencyLogger.fetchThreadFromMdCore((ThreadDeltaConsistencyLogger) restoreResult(o, this), null, null, this);
      case 2:
        return PresenceActiveNowDataProvider.awaitGroupRows((PresenceActiveNowDataProvider) restoreResult(o, this), this, null);
      case 3:
        // Cases 3 and 4 use the same listener type and differ only in calling onCallActive or
        // onCallEnd.
        return ((WarpMessengerPluginImplementation$callStateListener$2$1) restoreResult(o, this)).onCallActive(null, this);
      case 4:
        return ((WarpMessengerPluginImplementation$callStateListener$2$1) restoreResult(o, this)).onCallEnd(null, this);
      default:
        // Any caseIndex outside 0 to 4 lands here and treats target as an AwaitHelper.
        return AwaitHelper.await(this, null, (AwaitHelper) restoreResult(o, this));
    }
  }

  /**
   * Does the bookkeeping each resume needs before the receiver is used: it stores result, then
   * sets the sign bit on label, then returns target rather than this so the caller can cast it
   * directly.
   */
  public static Object restoreResult(Object returnOf, CallStateContinuation instance) {
    instance.result = returnOf;
    instance.label |= Integer.MIN_VALUE;
    return instance.target;
  }
}
