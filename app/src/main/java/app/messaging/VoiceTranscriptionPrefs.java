/*
 * Defines two static preference keys, a voice transcription branch under the root and a nux-shown
 * key inside that branch, plus per-instance session and store slots.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VoiceTranscriptionPrefs {
    public static final PrefKey2 voiceTranscriptionKey;
    public static final PrefKey2 nuxShownKey;
    public FbUserSession userSession;
    public LazyProvider4 prefStore;

    static {
        PrefKey2 prefStore = PrefNamespace.ROOT;
        PrefKey2 voiceTranscription = prefStore.child("voice_transcription/");
        voiceTranscriptionKey = voiceTranscription;
        nuxShownKey = voiceTranscription.child("nux_shown");
    }
}
