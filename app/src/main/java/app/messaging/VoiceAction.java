/*
 * An action or item of the assistant's voice and browser surfaces (browse voices, open Muse, open the
 * credential store, a text, a voice's details, a keyed item) that a ChatMessageStore holds and the
 * routers match by equality.
 */
package app.messaging;

public interface VoiceAction {
}
