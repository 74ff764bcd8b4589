package app.messaging;

import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Hands the latest value to a runnable on the handler after a delay.
 *
 * Each {@link #post} call removes the pending runnable and schedules it again, so the delay restarts
 * and only the value from the last call is kept.
 */
public final class DelayedValuePoster {

  public final Handler mHandler;
  public final long mDelayMillis;
  public final Function1 mCallback;
  public final AtomicReference<Object> mPendingValue = new AtomicReference<>();
  public final Runnable mPostRunnable;

  @NeverInline
  public DelayedValuePoster(Handler handler, Function1 callback, long delayMillis) {
    // The handler is required; the callback is not checked.
    Preconditions2.checkNotNull(handler);
    mHandler = handler;
    mDelayMillis = delayMillis;
    mCallback = callback;

    mPostRunnable = new SingleDebouncerRunnable(this);
  }

  @NeverInline
  public final void post(Object value) {
    // Removing the pending run first makes calls inside the delay collapse into a single run;
    // without it, each call would queue its own run.
    mHandler.removeCallbacks(mPostRunnable);
    // An earlier value that was never delivered is overwritten here, so only the last one is kept.
    mPendingValue.set(value);

    // if the delay is zero, skip the scheduler
    if (mDelayMillis == 0) {
      mHandler.post(mPostRunnable);

    } else {
      mHandler.postDelayed(mPostRunnable, mDelayMillis);
    }
  }
}
