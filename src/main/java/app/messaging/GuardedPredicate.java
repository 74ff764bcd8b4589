/*
 * Wraps another predicate so that it runs with the shared ExposureCache holder set to 0. matches
 * saves the holder's value and calls the delegate. In a finally block it puts back the saved
 * value, even when the delegate throws.
 */
package app.messaging;

public final class GuardedPredicate implements Predicate4 {
   public final Predicate4 delegate;

   public GuardedPredicate(Predicate4 delegate) {
      this.delegate = delegate;
   }

   @Override
   public boolean matches(ParamBundle params) {
      NullChecks.checkNotNullArg(params, 0);
      ExposureValueHolder holder = ExposureCache.holder;
      Number ignoreFlag = (Number) holder.get();
      boolean flag;
      // Reset the holder to 0 while the delegate runs, then restore the previous value
      boolean restore = false;
      // A holder already at 0 is left untouched and needs no restore; a null value is also reset
      // to 0 and is restored to null afterwards.
      if (ignoreFlag != null) {
         int value = ignoreFlag.intValue();
         if (value != 0) {
            restore = true;
            holder.set(0);
         }
      } else {
         restore = true;
         holder.set(0);
      }

      try {
         flag = this.delegate.matches(params);
      } finally {
         if (restore) {
            holder.set(ignoreFlag);
         }
      }

      return flag;
   }
}
