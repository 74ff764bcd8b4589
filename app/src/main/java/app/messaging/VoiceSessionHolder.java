package app.messaging;

/**
 * Fetches service 131192 per instance and casts it to DialSettingsWriter.
 */
public final class VoiceSessionHolder {
    public final DialSettingsWriter session = (DialSettingsWriter) ServiceLocator6.getService(131192);
}
