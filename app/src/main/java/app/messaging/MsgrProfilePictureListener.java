package app.messaging;

/**
 * The thread settings' profile picture listener for Messenger. Its coroutines' exception handlers
 * log under this class.
 */
public final class MsgrProfilePictureListener {
    private MsgrProfilePictureListener() {
    }
}
