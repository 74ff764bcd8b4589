/*
 * Keeps the VoiceClipComposerKeyboardFactoryImplementation handed to the constructor in a final
 * field; the holder stores only this one reference and cannot point it elsewhere afterwards.
 */
package app.messaging;

import com.facebook.messaging.audio.plugins.voiceclip.keyboard.VoiceClipComposerKeyboardFactoryImplementation;

public final class VoiceClipKeyboardHolder {

    public final VoiceClipComposerKeyboardFactoryImplementation value;

    public VoiceClipKeyboardHolder(VoiceClipComposerKeyboardFactoryImplementation voiceClipComposerKeyboardFactoryImplementation) {
        this.value = voiceClipComposerKeyboardFactoryImplementation;
    }
}
