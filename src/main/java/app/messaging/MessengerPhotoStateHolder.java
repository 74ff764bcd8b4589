/*
 * Wraps one MessengerPhotoState in the final field value, fixed at construction.
 */
package app.messaging;

public final class MessengerPhotoStateHolder {

    public final MessengerPhotoState value;

    public MessengerPhotoStateHolder(MessengerPhotoState messengerPhotoState) {
        this.value = messengerPhotoState;
    }
}
