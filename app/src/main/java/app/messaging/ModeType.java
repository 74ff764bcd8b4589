/*
 * The mode a call screen runs in: the default one, or voice, which ActionLookup asks a voice
 * card's view model to switch its call state to.
 */
package app.messaging;

public enum ModeType {
    DEFAULT,
    VOICE
}
