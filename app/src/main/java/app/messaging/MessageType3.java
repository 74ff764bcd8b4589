/*
 * The kinds of message a thread item can be, used as keys when renderers and features are
 * registered per kind.
 */
package app.messaging;

public enum MessageType3 {
    TEXT,
    PHOTO_MESSAGE,
    VIDEO_MESSAGE,
    AUDIO_MESSAGE,
    STICKER_MESSAGE,
    XMA_MESSAGE,
    NT_XMA_MESSAGE,
    EXPIRED_NOTE_REPLY_MESSAGE
}
