/*
 * Keeps the MediaPicker given at construction in a final field.
 */
package app.messaging;

public final class MediaPickerHolder {
    public final MediaPicker picker;

    public MediaPickerHolder(MediaPicker mediaPicker) {
        this.picker = mediaPicker;
    }
}
