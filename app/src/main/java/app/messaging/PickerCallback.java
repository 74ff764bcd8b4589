package app.messaging;

import com.facebook.cameracore.mediapipeline.services.uicontrol.PickerConfiguration;

/**
 * Callback for picker component lifecycle and selection events.
 */
public interface PickerCallback {
    /**
     * A selection arrives with its source string; cancel and done carry no data.
     */
    void onPick(PickerConfiguration selected, String source);
    void onCancel();
    void onDone();
    void onProgress(int value);
}
