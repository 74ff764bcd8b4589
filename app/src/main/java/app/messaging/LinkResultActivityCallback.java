/*
 * Reports a link attempt's result to the user as a toast on the activity's context: onDisable
 * shows success and onEnable shows failure.
 */
package app.messaging;

import com.facebook.messaging.internalprefs.fxpf.FXPFDebugActivity;

public final class LinkResultActivityCallback implements ToggleCallback2 {
   public final FXPFDebugActivity activity;

   public LinkResultActivityCallback(FXPFDebugActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDisable() {
      // The message strings are literals, not resources.
      UiHelpers.showToast(this.activity.context, "Linking successful", 1);
   }

   @Override
   public void onEnable() {
      UiHelpers.showToast(this.activity.context, "Linking unsuccessful", 1);
   }
}
