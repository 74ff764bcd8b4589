/*
 * Forwards the create, pause and stop lifecycle events to whatever PickerEventListener CameraTools
 * currently holds. The listener is read again on each call, and the event is dropped while it is
 * null.
 */
package app.messaging;

public final class PickerEventForwarder implements MediaItemData {
    public final CameraTools delegate;

    public PickerEventForwarder(CameraTools cameraTools) {
        this.delegate = cameraTools;
    }

    @Override // app.messaging.MediaItemData
    public void onCreate() {
        // Reading the field at call time means a listener swapped in later receives events without
        // rebuilding this forwarder.
        PickerEventListener pickerEventListener = this.delegate.listener;
        if (pickerEventListener != null) {
            pickerEventListener.onCreate();
        }
    }

    @Override // app.messaging.MediaItemData
    public void onPause() {
        PickerEventListener pickerEventListener = this.delegate.listener;
        if (pickerEventListener != null) {
            pickerEventListener.onPause();
        }
    }

    @Override // app.messaging.MediaItemData
    public void onStop() {
        PickerEventListener pickerEventListener = this.delegate.listener;
        if (pickerEventListener != null) {
            pickerEventListener.onStop();
        }
    }
}
