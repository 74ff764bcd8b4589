/*
 * Bridges a Kotlin Function0 to the Runnable interface. Each run makes a single invoke call on the
 * held function, with no state of its own and no result kept.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CloseFriendsImmersiveTimingRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedImmersiveVideoTimingControllerKt$sam$java_lang_Runnable$0";
   public final Function0 function;

   public CloseFriendsImmersiveTimingRunnable(Function0 function) {
      this.function = function;
   }

   @Override
   public final void run() {
      this.function.invoke();
   }
}
