/*
 * Lets a Kotlin Function0 be scheduled wherever a Runnable is required. Running it invokes the
 * function once and drops whatever the function returns.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CloseFriendsScrollPerfRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedScrollPerfLoggerKt$sam$java_lang_Runnable$0";
   public final Function0 function;

   public CloseFriendsScrollPerfRunnable(Function0 function) {
      this.function = function;
   }

   @Override
   public final void run() {
      this.function.invoke();
   }
}
