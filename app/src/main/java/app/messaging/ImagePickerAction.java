package app.messaging;

/**
 * Marker type that OpenImagePickerAction, SubmitState2 and CloseAction implement; callers hold
 * them under this type.
 */
public interface ImagePickerAction {
}
