/*
 * Resumes one of four suspend calls on target, picked by caseIndex: a config fetch, a device read
 * poll, a device write poll, or a DevicePoller run. Only the config fetch post-processes its
 * outcome, wrapping a finished value in ErrorExtractor.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.debug.plog.sync.core.PLogConfigFetcherCore;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConfigFetchContinuation extends ContinuationImpl {
  public final int caseIndex;
  public final Object target;

  public Object spill0; public int spill1;
  public int label;
  public Object result;

  public ConfigFetchContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    switch (caseIndex) {
      case 0: {
        Object r = ((PLogConfigFetcherCore) target).fetchConfig(this);
        // COROUTINE_SUSPENDED must be returned untouched so the caller sees the suspension; only a
        // completed value gets wrapped.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return r;
        }
        return new ErrorExtractor(r);
      }
      case 1:
        return Device.pollRead((Device) target, this);
      case 2:
        return Device.pollWrite((Device) target, this);
      default:
        // Any caseIndex above 2 reaches runPoll, with 0 as its last argument.
        return DevicePoller.runPoll(this, (DevicePoller) target, 0);
    }
  }
}
