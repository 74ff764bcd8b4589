/*
 * Shows a picker from a PickerConfiguration and a String id, hides it, sets the selected int index
 * and registers an OnPickerItemSelectedListener for item selections.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.services.uicontrol.OnPickerItemSelectedListener;
import com.facebook.cameracore.mediapipeline.services.uicontrol.PickerConfiguration;

public interface PickerController2 {
    void showPicker(PickerConfiguration pickerConfiguration, String id);

    void hidePicker();

    void setSelectedIndex(int index);

    void setItemListener(OnPickerItemSelectedListener listener);
}
