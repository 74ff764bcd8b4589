/*
 * Contract for composer input state: the current attachment mode, recording and sending flags,
 * mute, preview URL, draft text, and starting, stopping or cancelling a recording.
 */
package app.messaging;

public interface ComposerInputState {
    InputMode getAttachment();

    boolean isRecording();

    boolean isSending();

    void setAttachment(InputMode inputMode);

    void setMuted(boolean z);

    void setPreviewUrl(String str);

    void startRecording();

    void stopRecording();

    void updateDraft(String str, String str2);

    void cancelRecording();
}
