/*
 * Mutable picker state holding an enabled flag, a camera PickerConfiguration, a label and a boxed
 * mode.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.services.uicontrol.PickerConfiguration;

public final class PickerState3 {
   public boolean enabled;
   public PickerConfiguration pickerConfig;
   public String label;
   public Integer mode;

   public PickerState3() {
   }

   /**
    * The int argument is ignored; both constructors leave every field at its default value.
    */
   public PickerState3(int unused) {
   }
}
