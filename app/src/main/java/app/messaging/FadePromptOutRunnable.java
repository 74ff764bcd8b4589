/*
 * Hides the resting prompt's view with visibility 4 (View.INVISIBLE), which keeps its layout
 * space, unlike View.GONE.
 */
package app.messaging;

public final class FadePromptOutRunnable implements Runnable {
   public final CaptionRestingPrompt prompt;
   public static final String __redex_internal_original_name = "MsgrQuicksnapCaptionRestingPrompt$fadePromptOut$1";

   public FadePromptOutRunnable(CaptionRestingPrompt prompt) {
      super();
      this.prompt = prompt;
   }

   @Override
   public final void run() {
      this.prompt.view.setVisibility(4);
   }
}
