package app.messaging;

/**
 * What a conference call tells its manager: that the call ended, with the reason, its code and a
 * flag that is false when the app ends the call itself.
 */
public interface ConferenceCallManager {
    void onCallEnded(ConferenceCallState call, String reason, int reasonCode, boolean flag);
}
