/*
 * A VoiceAction holding voiceId, displayName, locale and previewUrl as mutable fields.
 */
package app.messaging;

public final class VoiceDetails implements VoiceAction {
    public String voiceId;
    public String displayName;
    public String locale;
    public String previewUrl;
}
