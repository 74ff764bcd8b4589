/*
 * Wraps a MediaPicker passed to the constructor in the final field picker.
 */
package app.messaging;

public final class MediaPickerHolder2 {
    public final MediaPicker picker;

    public MediaPickerHolder2(MediaPicker mediaPicker) {
        this.picker = mediaPicker;
    }
}
