/*
 * Adapts a Kotlin Function0 to Runnable so that APIs taking a Runnable, such as a Handler, can run
 * it. Each run invokes the function once and discards its result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CloseFriendsFeedVideoCaptionRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CloseFriendsFeedVideoCaptionControllerKt$sam$java_lang_Runnable$0";
   public final Function0 function;

   public CloseFriendsFeedVideoCaptionRunnable(Function0 function) {
      this.function = function;
   }

   @Override
   public final void run() {
      this.function.invoke();
   }
}
