/*
 * The kind of message row a renderer factory is built for (text presence, admin, audio waveform,
 * XMA, view-once photo, ...). Only the constants that files name.
 */
package app.messaging;

public enum PresenceType {
    ADMIN_MESSAGE,
    AUDIO_MESSAGE_WAVEFORM,
    MEDIA_STACK_PHOTO_MESSAGE,
    NONE,
    PRESENCE_MESSAGE,
    PRESENCE_READY,
    STANDARD_DXMA_MESSAGE,
    VIEW_ONCE_PHOTO_MESSAGE,
    XMA_MESSAGE;
}
