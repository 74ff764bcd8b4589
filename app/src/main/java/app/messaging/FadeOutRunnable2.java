/*
 * Resets a fade holder: sets its value to LazyMode.FIRST, runs and drops any stored one-shot
 * action, and then restores full opacity.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FadeOutRunnable2 implements Runnable {
   public final ViewIntegerActionHolder holder;
   public static final String __redex_internal_original_name = "MsgrQuicksnapCaptionEditorFade$fadeOut$1";

   public FadeOutRunnable2(ViewIntegerActionHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void run() {
      ViewIntegerActionHolder holder = this.holder;
      holder.value = LazyMode.FIRST;
      Function0 action = holder.action;
      if (action != null) {
         action.invoke();
      }

      // The action is nulled after it runs, so a second run cannot call it again.
      holder.action = null;
      View view = holder.view;
      // A visible view (0) animates back to alpha 1; a hidden one is set there directly.
      if (view.getVisibility() == 0) {
         ViewConstants2.animateAlpha(view, 1.0F).start();
      } else {
         view.setAlpha(1.0F);
      }

   }
}
