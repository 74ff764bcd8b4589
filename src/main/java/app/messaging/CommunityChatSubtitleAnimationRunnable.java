/*
 * Deferred task that hands the held MutableStateHolder2 to SwitchFunction3.register, with the
 * fixed code 158, on every run.
 */
package app.messaging;

public final class CommunityChatSubtitleAnimationRunnable implements Runnable {
   public static final String __redex_internal_original_name = "CommunityChatTitleBarSubtitleAnimationComponent$render$runnable$1$1";
   public final MutableStateHolder2 component;

   public CommunityChatSubtitleAnimationRunnable(MutableStateHolder2 component) {
      this.component = component;
   }

   @Override
   public final void run() {
      SwitchFunction3.register(this.component, 158);
   }
}
