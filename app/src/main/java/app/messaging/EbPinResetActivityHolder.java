package app.messaging;

import com.facebook.messaging.encryptedbackups.pinreset.EbPinResetFlowActivity;

/**
 * Keeps the EbPinResetFlowActivity passed in as a final field that is set once at construction.
 */
public final class EbPinResetActivityHolder {
    public final EbPinResetFlowActivity activity;

    public EbPinResetActivityHolder(EbPinResetFlowActivity ebPinResetFlowActivity) {
        this.activity = ebPinResetFlowActivity;
    }
}
