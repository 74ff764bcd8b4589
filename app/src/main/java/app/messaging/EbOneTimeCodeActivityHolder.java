package app.messaging;

import com.facebook.messaging.encryptedbackups.onetimecode.generateflow.EbOneTimeCodeGenerateFlowActivity;

/**
 * Keeps the EbOneTimeCodeGenerateFlowActivity passed in as a final field, so every reader of the
 * holder gets that same activity.
 */
public final class EbOneTimeCodeActivityHolder {
    public final EbOneTimeCodeGenerateFlowActivity activity;

    public EbOneTimeCodeActivityHolder(EbOneTimeCodeGenerateFlowActivity ebOneTimeCodeGenerateFlowActivity) {
        this.activity = ebOneTimeCodeGenerateFlowActivity;
    }
}
