package app.messaging;

/**
 * A fragment that hosts the media picker and is told when the picked media was sent.
 */
public interface MediaPickerHostFragment {
    void onMediaSent();
}
