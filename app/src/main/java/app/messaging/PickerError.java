package app.messaging;

/** Why a web space's file picker could not give a result. */
public enum PickerError {
    CAMERA_PERMISSION_DENIED,
    PICKER_FAILED
}
