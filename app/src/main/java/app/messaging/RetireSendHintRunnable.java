/*
 * Removes the send hint from view with View.GONE (8) and puts its alpha back to 1 for any later
 * showing.
 */
package app.messaging;

import android.view.View;

public final class RetireSendHintRunnable implements Runnable {
   public final View hint;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerNuxController$retireNux3SendHint$1";

   public RetireSendHintRunnable(View hint) {
      super();
      this.hint = hint;
   }

   @Override
   public final void run() {
      this.hint.setVisibility(8);
      this.hint.setAlpha(1.0F);
   }
}
