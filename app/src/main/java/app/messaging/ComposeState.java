/*
 * The kind of message a compose-message user flow is about (see ComposeMessageUserFlowEvent).
 */
package app.messaging;

public enum ComposeState {
    TEXT,
    AUDIO,
    CAMERA,
    GALLERY
}
