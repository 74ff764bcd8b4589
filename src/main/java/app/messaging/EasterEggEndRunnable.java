/*
 * Calls endEasterEgg on the composer animation helper when run, so the end of the easter egg can
 * be scheduled as a separate step.
 */
package app.messaging;

public final class EasterEggEndRunnable implements Runnable {
   public final ComposerAnimationHelper helper;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerAnimationHelper$playCaptionEasterEgg$3";

   public EasterEggEndRunnable(ComposerAnimationHelper helper) {
      super();
      this.helper = helper;
   }

   @Override
   public final void run() {
      this.helper.endEasterEgg();
   }
}
