/*
 * The composer's input mode in an AI bot thread: text or voice, each with or without a live voice
 * session (the _NULL modes have none). Callers branch on the ordinal: VOICE and VOICE_NULL show
 * the voice card, TEXT the text composer, TEXT_NULL the voice card behind its gate.
 */
package app.messaging;

public enum InputMode {
	VOICE,
	VOICE_NULL,
	TEXT,
	TEXT_NULL;

	public final boolean isVoice() {
		return this == VOICE || this == VOICE_NULL;
	}

	public final boolean isActive() {
		return this == VOICE;
	}
}
