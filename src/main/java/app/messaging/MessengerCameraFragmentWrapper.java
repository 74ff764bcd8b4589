/*
 * Carries one MessengerCameraFragment reference in a final field; the wrapper adds no behaviour
 * and stores a null argument as given.
 */
package app.messaging;

public final class MessengerCameraFragmentWrapper {
    public final MessengerCameraFragment messengerCameraFragment;

    public MessengerCameraFragmentWrapper(MessengerCameraFragment messengerCameraFragment) {
        this.messengerCameraFragment = messengerCameraFragment;
    }
}
