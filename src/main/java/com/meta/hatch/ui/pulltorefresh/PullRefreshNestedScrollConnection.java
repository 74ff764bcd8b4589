/*
 * Feeds vertical drags and flings from a nested scroll chain into a pull-to-refresh indicator. The
 * scroll callbacks pass the vertical part of a drag to onPullDelta, and its float result is packed
 * back as the consumed offset. onPreScroll takes upward drags before the child scrolls, and
 * onPostScroll takes the downward drag the child left unused. onPreFling passes the fling's
 * vertical velocity to the suspending onRefresh, resuming through a reusable continuation frame.
 * onPostFling consumes nothing, and the enabled flag gates only the two scroll paths.
 */
package com.meta.hatch.ui.pulltorefresh;

import X.ComposeHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HatchBridgeKt;
import app.messaging.LayoutHelpers;
import X.NestedScrollHandler;
import X.OffsetValue;
import app.messaging.ResultUtils;
import X.ScrollConnectionContinuation;
import app.messaging.SuspendFunction2;
import X.VelocityHelpers;

import kotlin.jvm.functions.Function1;

public final class PullRefreshNestedScrollConnection implements NestedScrollHandler {
  /**
   * Receives the signed vertical delta and returns how much of it was used; that amount becomes
   * the y of the consumed offset.
   */
  public Function1 onPullDelta;
  public boolean enabled;
  /**
   * Called once per pre-fling with the boxed vertical velocity and the continuation frame; it may
   * suspend.
   */
  public SuspendFunction2 onRefresh;

  @Override
  public Object onPostFling(final Continuation continuation, final long consumed, final long available) {
    return new OffsetValue(0L);
  }

  @Override
  public long onPostScroll(final long consumed, final long available, final int source) {
    // Source 1 is a drag gesture; only a downward drag pulls the indicator here.
    if (enabled && source == 1) {
      float availableY = ComposeHelpers.unpackFloat(available, 4294967295L);
      if (availableY > 0.0F) {
        // For an available y of 12f, if onPullDelta returns 8f, the result carries y 8f and x 0f,
        // and the remaining 4f goes on up the chain.
        float consumedY = HatchBridgeKt.invokeToFloat(onPullDelta, availableY);
        long zeroBits = LayoutHelpers.floatBits(0.0F);
        // Packed offset: x in the high 32 bits, y in the low 32 bits.
        return 0xffffffffL & LayoutHelpers.floatBits(consumedY) | zeroBits << 32;
      }
    }
    return 0L;
  }

  @Override
  public Object onPreFling(final Continuation continuation, final long available) {
    ScrollConnectionContinuation frame;
    int pendingLabel;
    // The frame is reused only when it is this method's own frame (tag 10) being resumed, which
    // the sign bit of label marks; that bit is cleared before the state is read.
    if (continuation instanceof ScrollConnectionContinuation
        && (frame = (ScrollConnectionContinuation) continuation).typeTag == 10
        && ((pendingLabel = frame.label) & 0x80000000) != 0) {
      frame.label = pendingLabel - Integer.MIN_VALUE;
    } else {
      frame = new ScrollConnectionContinuation(this, continuation, 10);
    }

    Object result = frame.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = frame.label;
    if (state != 0) {
      if (state != 1) {
        throw CoroutineUtils.illegalStateError();
      }
      ResultUtils.throwOnFailure(result);
    } else {
      ResultUtils.throwOnFailure(result);
      SuspendFunction2 release = onRefresh;
      Float velocityY = LayoutHelpers.boxFloat(VelocityHelpers.getY(available));
      frame.savedValue = available;
      // Label is set to 1 before the call, so a suspended call resumes in the state-1 branch,
      // which only rethrows a failure and then returns the zero offset.
      frame.label = 1;
      if (release.invoke(velocityY, frame) == suspended) {
        return suspended;
      }
    }
    return new OffsetValue(0L);
  }

  @Override
  public long onPreScroll(final long available, final int source) {
    // Source 1 is a drag gesture; an upward drag first shrinks the pulled indicator.
    if (enabled && source == 1) {
      float availableY = ComposeHelpers.unpackFloat(available, 4294967295L);
      if (availableY < 0.0F) {
        // For an available y of -5f, the callback may take part of it, say -3f, and the child then
        // gets the rest.
        float consumedY = HatchBridgeKt.invokeToFloat(onPullDelta, availableY);
        return LayoutHelpers.floatBits(0.0F) << 32 | 0xffffffffL & LayoutHelpers.floatBits(consumedY);
      }
    }
    return 0L;
  }
}
