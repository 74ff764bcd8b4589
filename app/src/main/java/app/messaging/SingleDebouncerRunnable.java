/*
 * Delivers a debounced value. When run, it reads the poster's current mPendingValue and passes it
 * to mCallback, so the callback sees whatever value was stored last before the task fired.
 */
package app.messaging;

public final class SingleDebouncerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "SingleDebouncer$runnable$1";
   public final DelayedValuePoster debouncer;

   public SingleDebouncerRunnable(DelayedValuePoster debouncer) {
      this.debouncer = debouncer;
   }

   @Override
   public final void run() {
      DelayedValuePoster debouncer = this.debouncer;
      debouncer.mCallback.invoke(debouncer.mPendingValue.get());
   }
}
