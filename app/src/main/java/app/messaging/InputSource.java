package app.messaging;

/**
 * Where an input comes from: a conversation starter's prompt mode (REASONING, TEXT, VOICE, in the
 * order of the prompt modes it is mapped from) or a TOUCH on the screen.
 */
public enum InputSource {
    REASONING,
    TEXT,
    VOICE,
    TOUCH
}
