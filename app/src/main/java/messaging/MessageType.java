package messaging;

/** The kind of a message that menus act on by kind. */
public enum MessageType {
    AUDIO_CLIP
}
