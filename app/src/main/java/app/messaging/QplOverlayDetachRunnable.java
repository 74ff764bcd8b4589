/*
 * Detaches the LithoView held by a LithoHolder. It calls A13 on the view with the overlay
 * component, then removes the view through the ViewManager obtained from ServiceLocator7.
 */
package app.messaging;

import android.view.ViewManager;

import com.facebook.litho.LithoView;

public final class QplOverlayDetachRunnable implements Runnable {
   public static final String __redex_internal_original_name = "QPLOverlayUiController$detach$1";
   public final LithoHolder controller;

   public QplOverlayDetachRunnable(LithoHolder controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      LithoView view = this.controller.view;
      // Runs before removeView, while the view is still attached.
      view.A13(this.controller.overlayComponent);
      ((ViewManager)ServiceLocator7.get(this.controller.viewManagerHolder)).removeView(view);
   }
}
