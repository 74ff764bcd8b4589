/*
 * Asks the immersive dial picker to post its idle update when run. The object only forwards that
 * one call and keeps a reference to the picker until it runs.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker;

public final class ImmersiveDialSyncRunnable implements Runnable {
   public final MsgrQuicksnapImmersiveDialPicker dial;
   public static final String __redex_internal_original_name = "MsgrQuicksnapComposerDialPickerController$setupImmersiveDialPickerSync$2";

   public ImmersiveDialSyncRunnable(MsgrQuicksnapImmersiveDialPicker dial) {
      super();
      this.dial = dial;
   }

   @Override
   public final void run() {
      this.dial.postIdleUpdate();
   }
}
