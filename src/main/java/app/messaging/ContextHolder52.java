/*
 * StateListener exposing a Context, plus a static helper that reads one from a CallModelHolder.
 */
package app.messaging;

import android.content.Context;

public interface ContextHolder52 extends StateListener {
   Context getContext();

   /**
    * Casts holder.getHolder().get() to this type, so any other object there throws a
    * ClassCastException.
    */
   public static Context getContextFrom(CallModelHolder holder) {
      return ((ContextHolder52)holder.getHolder().get()).getContext();
   }
}
