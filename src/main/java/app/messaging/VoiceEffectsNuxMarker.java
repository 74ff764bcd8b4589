/*
 * Marks the voice effects pre-recording nux as seen by setting, in the preferences, the flag that
 * the session's config source returns for the voice_effects_pre_recording_nux_seen name.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class VoiceEffectsNuxMarker {

    public final LazyProvider4 prefsProvider;

    public VoiceEffectsNuxMarker() {
        this.prefsProvider = ContextUtil.getPrefs();
    }

    public final void markNuxSeen(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        PrefsWriter.setFlag(LazyProvider4.getPrefs(this.prefsProvider), ((ConfigSource) ServiceLocator.get(fbUserSession, 131131)).get("voice_effects_pre_recording_nux_seen"));
    }
}
