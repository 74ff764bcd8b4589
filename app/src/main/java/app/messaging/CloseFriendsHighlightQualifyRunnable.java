/*
 * Wraps a Kotlin Function0 as a Runnable so it can be posted or delayed. Every call to run invokes
 * the function exactly once and ignores its return value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CloseFriendsHighlightQualifyRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedHighlightSeenTracker$render$1$qualify$1";
   public final Function0 function;

   public CloseFriendsHighlightQualifyRunnable(Function0 function) {
      this.function = function;
   }

   @Override
   public final void run() {
      this.function.invoke();
   }
}
